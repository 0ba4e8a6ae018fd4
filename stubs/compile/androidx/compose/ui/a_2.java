package androidx.compose.ui;

/** Compile-only stand-in for ComposedModifierKt (mapping: compose-ui.txt). */
public final class a_2 {
    /** materializeModifier(Composer, Modifier). */
    public static p d(androidx.compose.runtime.Composer composer, p modifier) { throw new UnsupportedOperationException(); }
}
