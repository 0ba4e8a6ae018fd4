package coil3.util;

/** Compile-only stand-in for coil3.util.DrawableUtils, whose INSTANCE R8 dropped, merged with Collections_jvmCommonKt (f) (mapping: coil.txt, helper remap/CoilHelpers). */
public final class g_2 {
    public static android.graphics.Bitmap c(android.graphics.drawable.Drawable drawable, android.graphics.Bitmap.Config config, coil3.size.Size size, coil3.size.Scale scale, boolean allowInexactSize) {
        return null;
    }

    /** Collections_jvmCommonKt.toImmutableList. */
    public static java.util.List f(java.util.List list) { return null; }
}
