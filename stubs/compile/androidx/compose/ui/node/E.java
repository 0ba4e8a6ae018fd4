package androidx.compose.ui.node;

/** Compile-only stand-in for compose-ui's LayoutNodeKt: a is requireOwner (mapping: compose-ui.txt). */
public final class E {
    public static Object a(Object layoutNode) {
        throw new UnsupportedOperationException();
    }
}
