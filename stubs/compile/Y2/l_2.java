package Y2;

/** Compile-only stand-in for kotlin.ranges.RangesKt (mapping: kotlin.txt). */
public final class l_2 {
    /** coerceAtLeast(value, minimum). */
    public static float j(float value, float minimum) { throw new UnsupportedOperationException(); }

    /** coerceAtMost(value, maximum). */
    public static float k(float value, float maximum) { throw new UnsupportedOperationException(); }

    /** coerceIn(value, minimum, maximum). */
    public static float m(float value, float minimum, float maximum) { throw new UnsupportedOperationException(); }
}
