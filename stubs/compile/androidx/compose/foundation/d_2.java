package androidx.compose.foundation;

/** Compile-only stand-in for ImageKt (mapping: compose-foundation.txt). */
public final class d_2 {
    /** Image(Painter, contentDescription, modifier, alignment, contentScale, alpha, colorFilter). */
    public static void c(androidx.compose.ui.graphics.painter.c_2 painter, String contentDescription, androidx.compose.ui.p modifier,
            androidx.compose.ui.Alignment alignment, androidx.compose.ui.layout.ContentScale contentScale, float alpha,
            androidx.compose.ui.graphics.ColorFilter colorFilter, androidx.compose.runtime.Composer composer, int changed, int defaults) {
        throw new UnsupportedOperationException();
    }
}
