package callbacks;

/** Compile-only stand-in for kotlin.jvm.functions.Function2 under an invented name (mapping: kotlin.txt). */
@SuppressWarnings("rawtypes")
public interface TwoArgCallback extends kotlin.jvm.functions.Function2 {
}
