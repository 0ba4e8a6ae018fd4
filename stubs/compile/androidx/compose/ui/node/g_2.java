package androidx.compose.ui.node;

/** Compile-only stand-in for ComposeUiNode.Companion, its members as static fields (mapping: compose-ui.txt). */
public final class g_2 {
    /** Constructor. */
    public static s9.a_2 b;
    /** SetModifier. */
    public static s9.n_2 c;
    /** SetResolvedCompositionLocals. */
    public static s9.n_2 e;
    /** SetMeasurePolicy. */
    public static s9.n_2 f;
    /** SetCompositeKeyHash. */
    public static s9.n_2 i;
}
