package base;

/** Compile-only stand-in for kotlin.Function under an invented name (mapping: kotlin.txt). */
@SuppressWarnings("rawtypes")
public interface FunctionType extends kotlin.Function {
}
