package kotlin.collections;

/** Compile-only stand-in for kotlin.collections.CollectionsKt (mapping: kotlin.txt). */
public final class p {
    /** firstOrNull */
    public static Object x0(Iterable<?> iterable) { return null; }

    /** asSequence */
    public static seq.BaseSequence m0(Iterable<?> iterable) { return null; }

    /** plus */
    public static java.util.List<Object> L0(Iterable<?> iterable, java.util.Collection<?> elements) { return null; }

    /** takeLast, the count first */
    public static java.util.List<Object> s0(int n, java.util.List<?> list) { return null; }

    /** dropLast, the count first */
    public static java.util.List<Object> Y0(int n, java.util.List<?> list) { return null; }

    /** getOrNull, the index first */
    public static Object z0(int index, java.util.List<?> list) { return null; }

    /** singleOrNull(iterable). */
    public static Object S0(Iterable<?> iterable) { return null; }

    /** toList(iterable). */
    public static java.util.List f1(Iterable<?> iterable) { return null; }
}
