package androidx.compose.ui.node;

/** Compile-only stand-in for DelegatingNode (mapping: compose-ui.txt). */
public abstract class k_2 extends androidx.compose.ui.o {
    /** delegate: the first node it delegates to. */
    public androidx.compose.ui.o q0_3;
}
