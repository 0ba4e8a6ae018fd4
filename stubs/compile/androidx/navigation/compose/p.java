package androidx.navigation.compose;

/** Compile-only stand-in for navigation-compose functions R8 merged into one class (mapping: androidx-navigation.txt). */
public final class p {
    public static androidx.navigation.NavHostController i(android.content.Context context) { return null; }

    /** NavHostKt.NavHost with R8's one changed-flags word (remap/NavHostHelpers). */
    public static void c(androidx.navigation.NavHostController navController, String startDestination, androidx.compose.ui.p modifier,
            androidx.compose.ui.e_2 contentAlignment, String route, functions.Handler enterTransition, functions.Handler exitTransition,
            functions.Handler popEnterTransition, functions.Handler popExitTransition, functions.Handler sizeTransform, functions.Handler builder,
            androidx.compose.runtime.j_2 composer, int changed, int defaults) { }
}
