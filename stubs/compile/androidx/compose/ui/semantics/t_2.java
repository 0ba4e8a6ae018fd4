package androidx.compose.ui.semantics;

/** Compile-only stand-in for SemanticsPropertiesKt (mapping: compose-ui-semantics.txt). */
public final class t_2 {
    /** contentDescription's setter. */
    public static void f(SemanticsPropertyReceiver receiver, String value) { throw new UnsupportedOperationException(); }
}
