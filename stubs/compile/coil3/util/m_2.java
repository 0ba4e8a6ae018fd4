package coil3.util;

/** Compile-only stand-in for coil3.util.Utils_androidKt (mapping: coil.txt). */
public final class m_2 {
    public static android.graphics.Bitmap.Config[] a;
}
