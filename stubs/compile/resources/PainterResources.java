package resources;

/** Compile-only stand-in: painterResource as R8 merged it (mapping: compose-ui.txt). */
public final class PainterResources {
    public static androidx.compose.ui.graphics.painter.c_2 painter(int id, int changed, androidx.compose.runtime.Composer composer) { throw new UnsupportedOperationException(); }
}
