package androidx.compose.ui.graphics;

/** Compile-only stand-in for GraphicsLayerModifierKt (mapping: compose-ui.txt). */
public final class E {
    /** graphicsLayer(Modifier, block). */
    public static androidx.compose.ui.p w(androidx.compose.ui.p modifier, kotlin.jvm.functions.Function1 block) { throw new UnsupportedOperationException(); }

    /** Color.toArgb. */
    public static int J(long color) { throw new UnsupportedOperationException(); }

    /** BlendMode.toPorterDuffMode. */
    public static android.graphics.PorterDuff.Mode N(int blendMode) { throw new UnsupportedOperationException(); }

    /** RectangleShape. */
    public static Shape a;
}
