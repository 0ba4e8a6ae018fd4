package functions;

/** Compile-only stand-in for kotlin.jvm.functions.Function2 under an invented name (mapping: kotlin.txt). */
@SuppressWarnings("rawtypes")
public interface Func2 extends kotlin.jvm.functions.Function2 {
}
