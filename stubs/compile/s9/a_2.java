package s9;

/** Compile-only stand-in for kotlin.jvm.functions.Function0, raw as the sources use it (mapping: kotlin.txt). */
@SuppressWarnings("rawtypes")
public interface a_2 extends kotlin.jvm.functions.Function0, f9.e_2 {
}
