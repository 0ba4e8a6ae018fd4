package androidx.compose.foundation.layout;

/** Compile-only stand-in for BoxKt (mapping: compose-foundation.txt). */
public final class m_2 {
    /** Box(modifier), with no content. */
    public static void a(androidx.compose.ui.p modifier, androidx.compose.runtime.Composer composer, int changed) { throw new UnsupportedOperationException(); }

    /** The Box measure policy for contentAlignment and propagateMinConstraints (maybeCachedBoxMeasurePolicy). */
    public static androidx.compose.ui.layout.MeasurePolicy e(androidx.compose.ui.Alignment alignment, boolean propagateMinConstraints) { throw new UnsupportedOperationException(); }
}
