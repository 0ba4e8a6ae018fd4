package androidx.compose.ui.graphics;

/** Compile-only stand-in for ReusableGraphicsLayerScope, the GraphicsLayerScope a graphicsLayer block receives (mapping: compose-ui.txt). */
public final class U_2 implements F_2 {
    /** setAlpha. */
    public void a(float alpha) { throw new UnsupportedOperationException(); }

    /** setScaleX. */
    public void f(float scaleX) { throw new UnsupportedOperationException(); }

    /** setScaleY. */
    public void g(float scaleY) { throw new UnsupportedOperationException(); }
}
