package androidx.compose.ui.graphics;

/** Compile-only stand-in for androidx.compose.ui.graphics.Color, boxed, with its Companion constants as static fields (mapping: compose-ui.txt). */
public final class u_2 {
    /** Color.Black. */
    public static long b;
    /** Color.DarkGray. */
    public static long c;
    /** Color.Transparent. */
    public static long k;
    /** Color.LightGray. */
    public static long e;
    /** Color.White. */
    public static long f;
    /** Color.Unspecified. */
    public static long l;
}
