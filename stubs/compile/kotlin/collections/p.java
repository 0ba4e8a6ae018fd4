package kotlin.collections;

/** Compile-only stand-in for kotlin.collections.CollectionsKt (mapping: kotlin.txt). */
public final class p {
    /** firstOrNull */
    public static Object x0(Iterable<?> iterable) { return null; }

    /** asSequence */
    public static seq.BaseSequence m0(Iterable<?> iterable) { return null; }

    /** getOrNull, the index first */
    public static Object z0(int index, java.util.List<?> list) { return null; }

    /** toList(iterable). */
    public static java.util.List f1(Iterable<?> iterable) { return null; }
}
