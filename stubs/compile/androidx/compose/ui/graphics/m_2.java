package androidx.compose.ui.graphics;

/** Compile-only stand-in for BlendModeColorFilter, made as R8 left ColorFilter.tint: colour, blend mode, Android filter (mapping: compose-ui.txt). */
public final class m_2 {
    public m_2(long color, int blendMode, android.graphics.ColorFilter nativeFilter) { }
}
