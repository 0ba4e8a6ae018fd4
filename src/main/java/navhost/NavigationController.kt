package navhost

import androidx.navigation.NavController
import androidx.navigation.NavDestination
import androidx.navigation.NavHostController

/**
 * The app's name for navigation-compose's controller, the one that the nav host draws (compiled
 * against the shell's name for it, navigation.AppNavController, which the remap step makes
 * NavHostController again).
 */
typealias NavigationController = navigation.AppNavController

/**
 * The code reads the controller's and the destination's members through their implementation
 * part (`impl`), as navigation 2.9 splits them; navigation 2.8.5, which this build uses, keeps
 * them on the classes themselves.
 */
val NavController.impl: NavController get() = this

val NavDestination.impl: NavDestination get() = this
