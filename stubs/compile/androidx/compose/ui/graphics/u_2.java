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

    /** color.copy(alpha = alpha), as R8 outlined it. */
    public static long b(float alpha, long color) { throw new UnsupportedOperationException(); }

    /** A boxed Color (Color.box-impl). */
    public u_2(long value) { }

    /** Color equality of two packed colours (equals-impl0). */
    public static boolean c(long a, long b) { throw new UnsupportedOperationException(); }
}
