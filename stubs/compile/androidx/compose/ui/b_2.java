package androidx.compose.ui;

/** Compile-only stand-in for Alignment, with its Companion constants as static fields (mapping: compose-ui.txt). */
public final class b_2 {
    /** Alignment.Center. */
    public static Alignment c;
    /** The alignment of a lone progress indicator in its box (both uses): Center. */
    public static Alignment P;
    /** Alignment.Top. */
    public static Alignment.Vertical l0;
    /** Alignment.CenterVertically. */
    public static Alignment.Vertical m0;

    /** Alignment.Start. */
    public static Alignment.Horizontal o0;
    /** Alignment.Bottom. */
    public static Alignment.Vertical n0;
    /** Alignment.CenterHorizontally. */
    public static Alignment.Horizontal p0;
}
