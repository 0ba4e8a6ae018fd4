package unit;

/** Compile-only stand-in for androidx.compose.ui.unit.Dp, boxed (mapping: compose-ui.txt). */
public final class Dimension {
    public float getValue() { throw new UnsupportedOperationException(); }
}
