package androidx.compose.material3;

/** Compile-only stand-in for material3's ButtonDefaults, its members as statics (mapping: compose-material3.txt). */
public final class j_2 {
    /** ContentPadding. */
    public static androidx.compose.foundation.layout.J_2 a;

    /** buttonColors(containerColor, contentColor) with its defaults mask, as R8 left it. */
    public static ButtonColors d(long containerColor, long contentColor, androidx.compose.runtime.j_2 composer, int defaults) { throw new UnsupportedOperationException(); }
}
