package functions;

/** Compile-only stand-in for kotlin.jvm.functions.Function1 under an invented name (mapping: kotlin.txt). */
@SuppressWarnings("rawtypes")
public interface Func1 extends kotlin.jvm.functions.Function1, base.FunctionType {
}
