package androidx.compose.foundation;

/** Compile-only stand-in for ImageKt (mapping: compose-foundation.txt). */
public final class d_2 {
    /** Image(Painter, contentDescription, modifier, alignment, contentScale, alpha, colorFilter). */
    public static void c(androidx.compose.ui.graphics.painter.c_2 painter, String contentDescription, androidx.compose.ui.p modifier,
            androidx.compose.ui.Alignment alignment, androidx.compose.ui.layout.ContentScale contentScale, float alpha,
            androidx.compose.ui.graphics.ColorFilter colorFilter, androidx.compose.runtime.Composer composer, int changed, int defaults) {
        throw new UnsupportedOperationException();
    }

    /** clickable(interactionSource, indication, enabled, role, onClick) with its defaults mask, as R8 left it. */
    public static androidx.compose.ui.p j(androidx.compose.ui.p modifier, androidx.compose.foundation.interaction.l_2 interactionSource,
            androidx.compose.foundation.Indication indication, boolean enabled, androidx.compose.ui.semantics.Role role,
            kotlin.jvm.functions.Function0 onClick, int defaults) {
        throw new UnsupportedOperationException();
    }

    /** Image(ImageVector, contentDescription = null, modifier, alignment, contentScale, alpha, colorFilter), as R8 left it. */
    public static void d(androidx.compose.ui.graphics.vector.f_2 imageVector, androidx.compose.ui.p modifier, androidx.compose.ui.layout.ContentScale contentScale,
            androidx.compose.ui.graphics.m_2 colorFilter, androidx.compose.runtime.Composer composer, int changed, int defaults) {
        throw new UnsupportedOperationException();
    }

    /** clickable(enabled, onClickLabel, onClick) with its defaults mask, as R8 left it (role dropped). */
    public static androidx.compose.ui.p k(androidx.compose.ui.p modifier, boolean enabled, String onClickLabel, functions.NoArgFunction onClick, int defaults) {
        throw new UnsupportedOperationException();
    }

    /** background(color, shape): BackgroundKt.background-bw27NRU. */
    public static androidx.compose.ui.p f(androidx.compose.ui.p modifier, long color, androidx.compose.ui.graphics.Shape shape) { throw new UnsupportedOperationException(); }

    /** Canvas(modifier, onDraw), flags and composer first as R8 left it. */
    public static void b(int changed, androidx.compose.runtime.Composer composer, androidx.compose.ui.p modifier, s9.k_2 onDraw) { throw new UnsupportedOperationException(); }

    /** verticalScroll(state, enabled) with its defaults mask, as R8 left it. */
    public static androidx.compose.ui.p t(androidx.compose.ui.p modifier, androidx.compose.foundation.ScrollState state, boolean enabled, int defaults) { throw new UnsupportedOperationException(); }

    /** rememberScrollState() with its defaults, as R8 left it. */
    public static androidx.compose.foundation.ScrollState q(androidx.compose.runtime.j_2 composer) { throw new UnsupportedOperationException(); }
}
