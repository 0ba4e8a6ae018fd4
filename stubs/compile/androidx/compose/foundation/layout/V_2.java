package androidx.compose.foundation.layout;

/** Compile-only stand-in for SizeKt (mapping: compose-foundation.txt). */
public final class V_2 {
    /** fillMaxWidth(Modifier, fraction). */
    public static androidx.compose.ui.p e(androidx.compose.ui.p modifier, float fraction) { throw new UnsupportedOperationException(); }

    /** height(Modifier, Dp): height-3ABfNKs. */
    public static androidx.compose.ui.p g(androidx.compose.ui.p modifier, float height) { throw new UnsupportedOperationException(); }

    /** size(Modifier, Dp): size-3ABfNKs. */
    public static androidx.compose.ui.p n(androidx.compose.ui.p modifier, float size) { throw new UnsupportedOperationException(); }

    /** FillWholeMaxSize: fillMaxSize() as R8 left it. */
    public static androidx.compose.ui.p c;
}
