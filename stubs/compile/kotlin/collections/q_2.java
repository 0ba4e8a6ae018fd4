package kotlin.collections;

/** Compile-only stand-in for kotlin.collections.CollectionsKt (mapping: kotlin.txt). */
public final class q_2 {
    /** collectionSizeOrDefault */
    public static int b0(Iterable<?> iterable, int defaultSize) { return 0; }
}
