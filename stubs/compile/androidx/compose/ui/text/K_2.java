package androidx.compose.ui.text;

/** Compile-only stand-in for androidx.compose.ui.text.TextStyle (mapping: compose-ui.txt). */
public final class K_2 {
    /** The style's span style (TextStyle.toSpanStyle()). */
    public androidx.compose.ui.text.SpanStyle a;

    /** TextStyle.copy with R8's shortened argument list: color, font size and weight, then defaults only. */
    public static K_2 a(K_2 style, long color, long fontSize, androidx.compose.ui.text.font.FontWeight fontWeight, Object fontStyle,
            long letterSpacing, Object textDecoration, int textAlign, long lineHeight, Object textIndent, Object platformStyle, int defaults) {
        throw new UnsupportedOperationException();
    }
}
