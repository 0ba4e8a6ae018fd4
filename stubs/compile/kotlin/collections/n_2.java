package kotlin.collections;

/** Compile-only stand-in for kotlin.collections.ArraysKt (mapping: kotlin.txt). */
public final class n_2 {
    /** asSequence */
    public static seq.BaseSequence J(Object[] array) { return null; }
}
