package androidx.compose.ui.layout;

/** Compile-only stand-in for ContentScale, with its Companion constants as static fields (mapping: compose-ui.txt). */
public final class f_2 {
    /** ContentScale.Fit. */
    public static ContentScale b;
    /** ContentScale.FillBounds. */
    public static ContentScale g;
}
