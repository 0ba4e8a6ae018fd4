package androidx.compose.ui.graphics.vector;

/** Compile-only stand-in for ImageVector.Builder, its constructor and addPath as R8 left them (mapping: compose-ui.txt). */
public final class e_2 {
    /** Builder(name, width, height, viewportWidth, viewportHeight, tintColor, tintBlendMode, autoMirror) with its defaults mask. */
    public e_2(String name, float width, float height, float viewportWidth, float viewportHeight, long tintColor, int tintBlendMode, boolean autoMirror, int defaults) { }

    /** addPath(pathData, fill = fill) with the other arguments at their defaults. */
    public static void a(e_2 builder, java.util.List<PathNode> pathData, androidx.compose.ui.graphics.Z fill) { throw new UnsupportedOperationException(); }

    /** build(). */
    public f_2 b() { throw new UnsupportedOperationException(); }
}
