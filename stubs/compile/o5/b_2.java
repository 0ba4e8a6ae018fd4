package o5;

/**
 * Compile-only stand-in for the app's icons under R8's name (icons.AppIcons; mapping:
 * app-statics.txt): the login form's back arrow (c); d, f, g, m, the icons of the premium
 * ScreenContentLambda's variants 7 and 26 to 28, name no icon the tree holds, so they map to
 * placeholders (unknown-scopes.txt).
 */
public final class b_2 {
    public static androidx.compose.ui.graphics.vector.f_2 c;
    public static androidx.compose.ui.graphics.vector.f_2 d;
    public static androidx.compose.ui.graphics.vector.f_2 f;
    public static androidx.compose.ui.graphics.vector.f_2 g;
    public static androidx.compose.ui.graphics.vector.f_2 m;
}
