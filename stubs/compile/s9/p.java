package s9;

/** Compile-only stand-in for kotlin.jvm.functions.Function4, raw as the sources use it (mapping: kotlin.txt). */
@SuppressWarnings("rawtypes")
public interface p extends kotlin.jvm.functions.Function4 {
}
