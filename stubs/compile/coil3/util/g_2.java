package coil3.util;

/** Compile-only stand-in for coil3.util.DrawableUtils, whose INSTANCE R8 dropped (mapping: coil.txt, helper remap/CoilHelpers). */
public final class g_2 {
    public static android.graphics.Bitmap c(android.graphics.drawable.Drawable drawable, android.graphics.Bitmap.Config config, coil3.size.Size size, coil3.size.Scale scale, boolean allowInexactSize) {
        return null;
    }
}
