package k0;

/** Compile-only stand-in for androidx.compose.ui.geometry.Offset, boxed (mapping: compose-ui.txt). */
public final class b_2 {
    public long a;

    public static float e(long packed) {
        throw new UnsupportedOperationException();
    }
}
