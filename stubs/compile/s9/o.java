package s9;

/** Compile-only stand-in for kotlin.jvm.functions.Function3, raw as the sources use it (mapping: kotlin.txt). */
@SuppressWarnings("rawtypes")
public interface o extends kotlin.jvm.functions.Function3 {
}
