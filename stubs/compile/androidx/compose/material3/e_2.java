package androidx.compose.material3;

/** Compile-only stand-in for material3's ButtonKt as R8 merged it, with IconButtonKt (mapping: compose-material3.txt). */
public final class e_2 {
    /** Button. */
    public static void b(kotlin.jvm.functions.Function0 onClick, androidx.compose.ui.p modifier, boolean enabled, androidx.compose.ui.graphics.Shape shape, ButtonColors colors, ButtonElevation elevation, androidx.compose.foundation.BorderStroke border, androidx.compose.foundation.layout.PaddingValues contentPadding, androidx.compose.foundation.interaction.MutableInteractionSource interactionSource, kotlin.jvm.functions.Function3 content, androidx.compose.runtime.j_2 composer, int changed, int defaults) { throw new UnsupportedOperationException(); }

    /** IconButton (IconButtonKt, merged in). */
    public static void f(kotlin.jvm.functions.Function0 onClick, androidx.compose.ui.p modifier, boolean enabled, IconButtonColors colors, androidx.compose.foundation.interaction.MutableInteractionSource interactionSource, kotlin.jvm.functions.Function2 content, androidx.compose.runtime.j_2 composer, int changed, int defaults) { throw new UnsupportedOperationException(); }

    /** TextButton. */
    public static void g(kotlin.jvm.functions.Function0 onClick, androidx.compose.ui.p modifier, boolean enabled, androidx.compose.ui.graphics.Shape shape, ButtonColors colors, ButtonElevation elevation, androidx.compose.foundation.BorderStroke border, androidx.compose.foundation.layout.PaddingValues contentPadding, androidx.compose.foundation.interaction.MutableInteractionSource interactionSource, kotlin.jvm.functions.Function3 content, androidx.compose.runtime.j_2 composer, int changed, int defaults) { throw new UnsupportedOperationException(); }

    /** HorizontalDivider (DividerKt, merged in). */
    public static void d(androidx.compose.ui.p modifier, float thickness, long color, androidx.compose.runtime.j_2 composer, int changed, int defaults) { throw new UnsupportedOperationException(); }
}
