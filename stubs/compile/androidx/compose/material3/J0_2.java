package androidx.compose.material3;

/** Compile-only stand-in for material3's SurfaceKt (mapping: compose-material3.txt). */
public final class J0_2 {
    /** LocalAbsoluteTonalElevation. */
    public static androidx.compose.runtime.D0_2 a;

    /** Surface-T9BRK9s. */
    public static void a(androidx.compose.ui.p modifier, androidx.compose.ui.graphics.Shape shape, long color, long contentColor, float tonalElevation, float shadowElevation, androidx.compose.foundation.BorderStroke border, kotlin.jvm.functions.Function2 content, androidx.compose.runtime.j_2 composer, int changed, int defaults) { throw new UnsupportedOperationException(); }
}
