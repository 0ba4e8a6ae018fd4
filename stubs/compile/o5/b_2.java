package o5;

/**
<<<<<<< HEAD
 * Compile-only stand-in for the app's icons under R8's name: the back arrow (c); it is
 * icons.AppIcons (mapping: app-statics.txt).
 */
public final class b_2 {
    public static androidx.compose.ui.graphics.vector.f_2 c;
=======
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
>>>>>>> 4250a3c5f2f659740403810657f6d374339465b8
}
