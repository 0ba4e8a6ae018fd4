package androidx.compose.material3;

/** Compile-only stand-in for material3's IconKt (mapping: compose-material3.txt). */
public final class c0_2 {
    /** Icon(ImageVector, contentDescription, Modifier, tint): Icon-ww6aTOc. */
    public static void b(androidx.compose.ui.graphics.vector.f_2 imageVector, String contentDescription, androidx.compose.ui.p modifier,
            long tint, androidx.compose.runtime.Composer composer, int changed, int defaults) {
        throw new UnsupportedOperationException();
    }
}
