package lambdas;

/** Compile-only stand-in for kotlin.jvm.functions.Function0 under an invented name (mapping: kotlin.txt). */
@SuppressWarnings("rawtypes")
public interface Callback extends kotlin.jvm.functions.Function0 {
}
