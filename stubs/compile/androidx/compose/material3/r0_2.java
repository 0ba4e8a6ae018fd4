package androidx.compose.material3;

/** Compile-only stand-in for material3's ProgressIndicatorKt (mapping: compose-material3.txt). */
public final class r0_2 {
    /** CircularProgressIndicator(modifier, color, strokeWidth, trackColor, strokeCap) as R8 reordered it. */
    public static void a(float strokeWidth, int strokeCap, int changed, int defaults, long color, long trackColor, androidx.compose.runtime.Composer composer, androidx.compose.ui.p modifier) { throw new UnsupportedOperationException(); }
}
