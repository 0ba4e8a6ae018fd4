package coil3.request;

/** Compile-only stand-in for coil3.request.ImageRequests_androidKt (mapping: coil.txt). */
public final class i {
    public static android.graphics.Bitmap.Config a(m_2 options) {
        return null;
    }
}
