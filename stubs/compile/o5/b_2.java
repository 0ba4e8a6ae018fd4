package o5;

/**
 * Compile-only stand-in for an icon set that R8 merged into one class (the icons of the premium
 * ScreenContentLambda's variants 7, 26 to 28 and the login form's link); no file of the tree names
 * the library (mapping: unknown-scopes.txt).
 */
public final class b_2 {
    public static androidx.compose.ui.graphics.vector.f_2 c;
    public static androidx.compose.ui.graphics.vector.f_2 d;
    public static androidx.compose.ui.graphics.vector.f_2 f;
    public static androidx.compose.ui.graphics.vector.f_2 g;
    public static androidx.compose.ui.graphics.vector.f_2 m;
}
