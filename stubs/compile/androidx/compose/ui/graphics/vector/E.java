package androidx.compose.ui.graphics.vector;

/** Compile-only stand-in for VectorKt (mapping: compose-ui.txt). */
public final class E {
    /** EmptyPath. */
    public static java.util.List<PathNode> a;
}
