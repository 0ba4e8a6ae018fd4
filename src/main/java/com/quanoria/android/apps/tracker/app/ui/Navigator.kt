/*
 * Routes navigation requests to the wrapped NavigationController and records each one as a trace
 * section. A top-level destination is navigated to only when its route is not already current,
 * using tab-style options. Any other destination is pushed plainly. A non-null data string
 * replaces the destination's own route.
 */
package com.quanoria.android.apps.tracker.app.ui

import android.os.Trace
import dependencies.Dependencies
import destinations.Destination
import navhost.NavigationController
import navhost.impl
import app.navigation3.TopLevelDestination
import androidx.navigation.navOptions

/** The app's other name for the navigator (the composable's and the drawer's). */
typealias TrackerNavigator = Navigator

class Navigator(
    @JvmField val navController: NavigationController,
    dependencies: Dependencies?,
) {
    fun navigate(destination: Destination, data: String?) {
        Trace.beginSection("Navigation: $destination")
        try {
            if (destination is TopLevelDestination) {
                println("========= nav ${destination.destination} ${navController.impl.currentDestination?.impl?.route}")
                // Top-level destinations are only navigated to when they are not already shown.
                if (navController.impl.currentDestination?.impl?.route != destination.destination) {
                    navController.impl.navigate(
                        data ?: destination.route,
                        navOptions {
                            // Popping back to the start with saveState keeps one back stack per
                            // top-level tab. restoreState brings that stack back when the tab is
                            // chosen again.
                            popUpTo(navController.graph.startDestinationId) { saveState = true }
                            launchSingleTop = true
                            restoreState = true
                        },
                    )
                }
            } else {
                navController.impl.navigate(data ?: destination.createRoute(), null)
            }
        } finally {
            // This sits in finally so the trace section closes even when navigate throws.
            Trace.endSection()
        }
    }
}
