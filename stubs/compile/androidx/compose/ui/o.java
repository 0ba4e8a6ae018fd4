package androidx.compose.ui;

/** Compile-only stand-in for Modifier.Node, its fields as R8 inlined their getters (mapping: compose-ui.txt). */
public abstract class o {
    /** node: the node itself, or the node it delegates for. */
    public o c;
    /** kindSet. */
    public int L;
    /** aggregateChildKindSet. */
    public int M;
    /** child. */
    public o Q;
    /** isAttached. */
    public boolean o0;
}
