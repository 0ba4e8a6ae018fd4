package function;

/** Compile-only stand-in for kotlin.jvm.functions.Function1, a format builder block (mapping: kotlinx-datetime.txt). */
public interface FormatBlock {
}
