package androidx.compose.foundation.layout;

/** Compile-only stand-in for an R8 merge of layout top-level functions (mapping: compose-foundation.txt). */
public final class c_2 {
    /** padding(horizontal, vertical) with its defaults mask (PaddingKt.padding-VpY3zN4$default). */
    public static androidx.compose.ui.p o(androidx.compose.ui.p modifier, float horizontal, float vertical, int defaults) { throw new UnsupportedOperationException(); }

    /** Spacer(modifier), arguments as R8 left them. */
    public static void c(androidx.compose.runtime.Composer composer, androidx.compose.ui.p modifier) { throw new UnsupportedOperationException(); }

    /** padding(all): padding-3ABfNKs. */
    public static androidx.compose.ui.p m(androidx.compose.ui.Modifier modifier, float all) { throw new UnsupportedOperationException(); }

    /** padding(all) on a modifier of the app's own compiled chain: padding-3ABfNKs. */
    public static androidx.compose.ui.p m(androidx.compose.ui.p modifier, float all) { throw new UnsupportedOperationException(); }

    /** padding(start, top, end, bottom) with its defaults mask (PaddingKt.padding-qDBjuR0$default). */
    public static androidx.compose.ui.p q(androidx.compose.ui.p modifier, float start, float top, float end, float bottom, int defaults) { throw new UnsupportedOperationException(); }

    /** WindowInsetsSides.Horizontal. */
    public static int g;

    /** padding(start, top, end, bottom): padding-qDBjuR0. */
    public static androidx.compose.ui.p p(androidx.compose.ui.p modifier, float start, float top, float end, float bottom) { throw new UnsupportedOperationException(); }
}
