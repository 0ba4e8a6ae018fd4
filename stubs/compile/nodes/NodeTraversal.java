package nodes;

/** Compile-only stand-in for the node traversal helpers of compose-ui's DelegatableNode.kt (mapping: compose-ui.txt). */
public final class NodeTraversal {
    /** The vector's last node, removed; null for a null or empty vector. */
    public static androidx.compose.ui.o pop(androidx.compose.runtime.collection.d_2 stack) { throw new UnsupportedOperationException(); }

    /** Pushes the heads of the node's layout node's children. */
    public static void addLayoutChildren(androidx.compose.runtime.collection.d_2 stack, androidx.compose.ui.o node) { throw new UnsupportedOperationException(); }
}
