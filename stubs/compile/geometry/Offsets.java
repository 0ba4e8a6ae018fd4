package geometry;

/** Compile-only stand-in for androidx.compose.ui.geometry.Offset's static accessors (mapping: compose-ui.txt). */
public final class Offsets {
    public static float getX(long offset) {
        throw new UnsupportedOperationException();
    }
}
