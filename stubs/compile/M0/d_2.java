package M0;

/** Compile-only stand-in for androidx.core.content.ContextCompat (mapping: androidx-core.txt). */
public final class d_2 {
    public static int a(android.content.Context context, String permission) {
        throw new UnsupportedOperationException();
    }
}
