package I;

/** Compile-only stand-in for androidx.core's ContextCompat.Api30Impl: b getAttributionTag, a createAttributionContext (mapping: androidx-core.txt). */
public final class e_2 {
    public static String b(android.content.Context context) {
        throw new UnsupportedOperationException();
    }

    public static android.content.Context a(android.content.Context context, String attributionTag) {
        throw new UnsupportedOperationException();
    }
}
