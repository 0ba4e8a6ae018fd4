package androidx.compose.ui.focus;

/** Compile-only stand-in for FocusTransactionsKt (mapping: compose-ui.txt). */
public final class a_2 {
    /** requestFocus(target). */
    public static boolean m(v_2 target) { throw new UnsupportedOperationException(); }
}
