package kotlin.collections;

/** Compile-only stand-in for kotlin.collections.MapsKt (mapping: kotlin.txt). */
public final class y_2 {
    /** emptyMap() */
    public static java.util.Map Q() { return null; }
}
