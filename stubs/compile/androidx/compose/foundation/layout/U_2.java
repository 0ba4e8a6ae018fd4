package androidx.compose.foundation.layout;

/** Compile-only stand-in for RowScopeInstance (mapping: compose-foundation.txt). */
public final class U_2 implements T_2 {
    /** INSTANCE. */
    public static U_2 a;

    /** weight(Modifier, weight, fill). */
    public androidx.compose.ui.p b(androidx.compose.ui.p modifier, float weight, boolean fill) { throw new UnsupportedOperationException(); }
}
