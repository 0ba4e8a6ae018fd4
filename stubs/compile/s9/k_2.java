package s9;

/** Compile-only stand-in for kotlin.jvm.functions.Function1, raw as the sources use it (mapping: kotlin.txt). */
@SuppressWarnings("rawtypes")
public interface k_2 extends kotlin.jvm.functions.Function1, f9.e_2 {
}
