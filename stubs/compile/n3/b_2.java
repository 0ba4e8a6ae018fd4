package n3;

/** Compile-only stand-in for androidx.compose.ui.res's painterResource, arguments as R8 left them (mapping: compose-ui.txt). */
public final class b_2 {
    /** painterResource(id) with its $changed before the composer. */
    public static androidx.compose.ui.graphics.painter.c_2 z(int id, int changed, androidx.compose.runtime.Composer composer) { throw new UnsupportedOperationException(); }
}
