package T2;

/** Compile-only stand-in for androidx.compose.ui.util's MathHelpersKt (mapping: compose-ui.txt). */
public final class g_2 {
    /** lerp(start, stop, fraction). */
    public static float z(float start, float stop, float fraction) { throw new UnsupportedOperationException(); }

    /** Offset(x, y) packed, as geometry's OffsetKt.Offset makes it. */
    public static long a(float x, float y) { throw new UnsupportedOperationException(); }
}
