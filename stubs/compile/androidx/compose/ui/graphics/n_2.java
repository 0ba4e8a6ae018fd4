package androidx.compose.ui.graphics;

/** Compile-only stand-in for compose-ui's internal BlendModeColorFilterHelper (mapping: compose-ui.txt). */
public final class n_2 {
    /** INSTANCE. */
    public static n_2 a;

    /** BlendModeColorFilter(color, blendMode): Android's filter. */
    public android.graphics.BlendModeColorFilter a(long color, int blendMode) { throw new UnsupportedOperationException(); }
}
