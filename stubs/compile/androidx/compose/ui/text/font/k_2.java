package androidx.compose.ui.text.font;

/** Compile-only stand-in for FontWeight, with its Companion constants as static fields (mapping: compose-ui.txt). */
public final class k_2 {
    /** FontWeight.Medium. */
    public static FontWeight Z;
    /** FontWeight.SemiBold. */
    public static FontWeight l0;
    /** FontWeight.W500. */
    public static FontWeight Q;
    /** FontWeight.Bold. */
    public static FontWeight m0;
}
