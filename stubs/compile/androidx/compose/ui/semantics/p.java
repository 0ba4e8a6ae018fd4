package androidx.compose.ui.semantics;

/** Compile-only stand-in for compose-ui's SemanticsNode as R8 left it (mapping: compose-ui-semantics.txt): g = its id. */
public class p {
    public int g;
}
