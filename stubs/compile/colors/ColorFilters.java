package colors;

/** Compile-only stand-in: ColorFilter.tint(color) as R8 merged it (mapping: compose-ui.txt). */
public final class ColorFilters {
    public static androidx.compose.ui.graphics.ColorFilter tint(long color) { throw new UnsupportedOperationException(); }
}
