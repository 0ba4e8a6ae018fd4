package functions;

/** Compile-only stand-in for kotlin.jvm.functions.Function0 under an invented name (mapping: kotlin.txt). */
@SuppressWarnings("rawtypes")
public interface Func0 extends kotlin.jvm.functions.Function0, base.FunctionType {
}
