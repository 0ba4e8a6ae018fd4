package function;

/** Compile-only stand-in for kotlin.jvm.functions.Function0 under an invented name (mapping: kotlin.txt). */
@SuppressWarnings("rawtypes")
public interface Function0 extends kotlin.jvm.functions.Function0 {
}
