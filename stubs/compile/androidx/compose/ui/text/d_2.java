package androidx.compose.ui.text;

/** Compile-only stand-in for AnnotatedString.Builder (mapping: compose-ui.txt). */
public final class d_2 {
    public d_2() {}

    /** append(AnnotatedString). */
    public void b(g_2 text) { throw new UnsupportedOperationException(); }

    /** toAnnotatedString(). */
    public g_2 c() { throw new UnsupportedOperationException(); }
}
