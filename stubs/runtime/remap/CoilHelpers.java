package remap;

import android.graphics.Bitmap;
import android.graphics.drawable.Drawable;

import coil3.size.Scale;
import coil3.size.Size;
import coil3.util.DrawableUtils;

/** Runtime helper: DrawableUtils.convertToBitmap called statically, as R8 left it with the object's INSTANCE dropped. */
public final class CoilHelpers {
    private CoilHelpers() {
    }

    public static Bitmap convertToBitmap(Drawable drawable, Bitmap.Config config, Size size, Scale scale, boolean allowInexactSize) {
        return DrawableUtils.INSTANCE.convertToBitmap(drawable, config, size, scale, allowInexactSize);
    }
}
