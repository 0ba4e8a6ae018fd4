package o5;

/**
 * Compile-only stand-in for the app's icons under R8's name: the back arrow (c); it is
 * icons.AppIcons (mapping: app-statics.txt).
 */
public final class b_2 {
    public static androidx.compose.ui.graphics.vector.f_2 c;
}
