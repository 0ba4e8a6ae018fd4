package androidx.compose.ui.text.style;

/** Compile-only stand-in for the boxed androidx.compose.ui.text.style.TextAlign (mapping: compose-ui.txt). */
public final class h_2 {
    public h_2() { }

    /** The boxed value (TextAlign.box-impl). */
    public h_2(int value) { }
}
