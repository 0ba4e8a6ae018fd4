package y9;

/** Compile-only stand-in for kotlin.ranges.ClosedRange, made by rangeTo (mapping: kotlin-stdlib.txt). */
public final class g_2<T extends Comparable<? super T>> {
    /** getStart(). */
    public final T c = null;
    /** getEndInclusive(). */
    public final T H = null;

    public g_2(T start, T endInclusive) { throw new UnsupportedOperationException(); }
}
