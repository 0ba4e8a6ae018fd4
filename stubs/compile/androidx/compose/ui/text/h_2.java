package androidx.compose.ui.text;

/** Compile-only stand-in for AnnotatedStringKt (mapping: compose-ui.txt). */
public final class h_2 {
    /** AnnotatedString(text, spanStyle): the text in one span style. */
    public static g_2 a(String text, SpanStyle spanStyle) { throw new UnsupportedOperationException(); }
}
