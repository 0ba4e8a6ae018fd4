package androidx.compose.ui.draw;

/** Compile-only stand-in for R8's merge of ShadowKt, PainterModifierKt and DrawModifierKt (mapping: compose-ui.txt, helper remap/ComposeDrawHelpers). */
public final class f_2 {
    /** Modifier.shadow(elevation, shape) with R8's dropped arguments: the flags default the rest. */
    public static androidx.compose.ui.p i(androidx.compose.ui.p modifier, float elevation, androidx.compose.ui.graphics.Shape shape, int defaults) {
        throw new UnsupportedOperationException();
    }

    /** Modifier.paint(painter, alignment, contentScale, alpha, colorFilter) without sizeToIntrinsics, which R8 dropped. */
    public static androidx.compose.ui.p g(androidx.compose.ui.p modifier, androidx.compose.ui.graphics.painter.c_2 painter, androidx.compose.ui.Alignment alignment,
            androidx.compose.ui.layout.ContentScale contentScale, float alpha, androidx.compose.ui.graphics.ColorFilter colorFilter, int defaults) {
        throw new UnsupportedOperationException();
    }

    /** drawBehind(Modifier, onDraw). */
    public static androidx.compose.ui.p e(androidx.compose.ui.p modifier, kotlin.jvm.functions.Function1 onDraw) { throw new UnsupportedOperationException(); }
}
