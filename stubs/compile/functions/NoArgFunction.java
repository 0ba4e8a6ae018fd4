package functions;

/** Compile-only stand-in for kotlin.jvm.functions.Function0 under an invented name (mapping: kotlin.txt). */
@SuppressWarnings("rawtypes")
public interface NoArgFunction extends kotlin.jvm.functions.Function0 {
}
