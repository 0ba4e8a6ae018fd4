package s9;

/** Compile-only stand-in for kotlin.jvm.functions.Function2, raw as the sources use it (mapping: kotlin.txt). */
@SuppressWarnings("rawtypes")
public interface n_2 extends kotlin.jvm.functions.Function2, f9.e_2 {
}
