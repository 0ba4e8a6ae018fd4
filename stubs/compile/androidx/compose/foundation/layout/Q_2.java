package androidx.compose.foundation.layout;

/** Compile-only stand-in for RowKt (mapping: compose-foundation.txt). */
public final class Q_2 {
    /** rowMeasurePolicy. */
    public static androidx.compose.ui.layout.MeasurePolicy a(Arrangement.Horizontal arrangement, androidx.compose.ui.Alignment.Vertical alignment, androidx.compose.runtime.Composer composer, int changed) { throw new UnsupportedOperationException(); }
}
