package androidx.compose.foundation.layout;

/** Compile-only stand-in for BoxScopeInstance (mapping: compose-foundation.txt). */
public final class o {
    /** INSTANCE. */
    public static o a;

    /** align(Modifier, Alignment). */
    public androidx.compose.ui.p a(androidx.compose.ui.p modifier, androidx.compose.ui.Alignment alignment) { throw new UnsupportedOperationException(); }
}
