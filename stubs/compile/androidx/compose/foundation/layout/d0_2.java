package androidx.compose.foundation.layout;

/** Compile-only stand-in for WindowInsetsPaddingKt (mapping: compose-foundation.txt). */
public final class d0_2 {
    /** padding(paddingValues) (PaddingKt, merged in). */
    public static androidx.compose.ui.p a(androidx.compose.ui.p modifier, J_2 paddingValues) { throw new UnsupportedOperationException(); }

    /** windowInsetsPadding. */
    public static androidx.compose.ui.p c(androidx.compose.ui.p modifier, X_2 insets) { throw new UnsupportedOperationException(); }
}
