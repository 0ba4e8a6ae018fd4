package androidx.compose.ui.layout;

/** Compile-only stand-in for OnRemeasuredModifierKt (mapping: compose-ui.txt). */
public final class p {
    /** Modifier.onSizeChanged(onSizeChanged). */
    public static androidx.compose.ui.p n(androidx.compose.ui.p modifier, kotlin.jvm.functions.Function1 onSizeChanged) { throw new UnsupportedOperationException(); }
}
