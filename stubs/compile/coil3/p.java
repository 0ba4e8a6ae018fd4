package coil3;

/** Compile-only stand-in for coil3.Image_androidKt (mapping: coil.txt). */
public final class p {
    public static l_2 c(android.graphics.drawable.Drawable drawable) {
        return null;
    }
}
