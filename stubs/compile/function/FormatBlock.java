package function;

/** Compile-only stand-in for kotlin.jvm.functions.Function1 under an invented name (mapping: kotlin.txt). */
@SuppressWarnings("rawtypes")
public interface FormatBlock extends kotlin.jvm.functions.Function1 {
}
