package u9;

/** Compile-only stand-in for kotlin.math.MathKt (mapping: kotlin.txt). */
public final class a_2 {
    /** roundToInt(double). */
    public static int A(double x) { return 0; }
}
