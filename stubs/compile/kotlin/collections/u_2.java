package kotlin.collections;

/** Compile-only stand-in for a kotlin.collections function that R8 left under this name (mapping: kotlin.txt). */
public final class u_2 {
    /** CollectionsKt.addAll(destination, elements), called with the elements first. */
    public static void f0(Iterable<?> elements, java.util.Collection<?> destination) { throw new UnsupportedOperationException(); }
}
