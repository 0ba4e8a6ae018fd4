package remap;

import androidx.compose.runtime.Composer;
import androidx.compose.ui.Alignment;
import androidx.compose.ui.Modifier;
import androidx.navigation.NavHostController;
import androidx.navigation.compose.NavHostKt;
import kotlin.jvm.functions.Function1;

/**
 * Runtime helper for navigation-compose's NavHost as its restart lambda calls it
 * (app/navigation3/ComposableContent kind 1; mapping: androidx-navigation.txt): R8's form takes one
 * changed-flags word, the library's two; the second, for the graph builder, is passed as 0
 * (uncertain), which makes the composer compare that argument.
 */
public final class NavHostHelpers {
    private NavHostHelpers() {
    }

    @SuppressWarnings({"rawtypes", "unchecked"})
    public static void navHost(NavHostController navController, String startDestination, Modifier modifier, Alignment contentAlignment, String route,
            Function1 enterTransition, Function1 exitTransition, Function1 popEnterTransition, Function1 popExitTransition, Function1 sizeTransform,
            Function1 builder, Composer composer, int changed, int defaults) {
        NavHostKt.NavHost(navController, startDestination, modifier, contentAlignment, route, enterTransition, exitTransition, popEnterTransition,
                popExitTransition, sizeTransform, builder, composer, changed, 0, defaults);
    }
}
