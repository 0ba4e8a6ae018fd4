package androidx.compose.foundation.layout;

/** Compile-only stand-in for ColumnKt (mapping: compose-foundation.txt). */
public final class p {
    /** columnMeasurePolicy. */
    public static androidx.compose.ui.layout.MeasurePolicy a(Arrangement.Vertical arrangement, androidx.compose.ui.Alignment.Horizontal alignment, androidx.compose.runtime.Composer composer, int changed) { throw new UnsupportedOperationException(); }
}
