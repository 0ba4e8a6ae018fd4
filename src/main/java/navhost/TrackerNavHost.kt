/*
 * Hosts the app's navigation by wrapping NavHost in a composable lambda, which is then run
 * straight away with the caller's composer. Inside it, NavHost draws from the given controller,
 * starts at startDestination or "main_route", and lets trackerDestinations register the routes
 * with the caller's callbacks. Nothing is kept between calls; each call rebuilds the lambda.
 */
package navhost

import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.ui.Modifier
import androidx.compose.ui.p
import androidx.compose.ui.platform.LocalContext
import androidx.navigation.NavHostController
import androidx.navigation.compose.NavHost
import com.quanoria.android.apps.corelocation.PermissionsHandler
import com.quanoria.android.apps.tracker.dataaccount.ScopedAccountRepository
import navigation.trackerDestinations

/**
 * The app's nav host (moved here from app/activity/ui/AbstractSerialDecoder.kt, where R8 had merged
 * it), in the form its caller TrackerAppContent passes the composer to: every route of
 * [trackerDestinations], starting at [startDestination] ("main_route" when null).
 */
fun TrackerNavHost(
    scopedAccountRepository: ScopedAccountRepository,
    permissionsHandler: PermissionsHandler,
    navController: NavHostController,
    onNavigateToDestination: (Any?, Any?) -> Unit,
    onShowOngoingTrip: () -> Unit,
    onCloseOngoingTrip: () -> Unit,
    onBackClick: () -> Unit,
    onGoToRoot: () -> Unit,
    onShowNavMenu: () -> Unit,
    modifier: p?,
    startDestination: String?,
    composer: Composer,
    changed: Int,
    defaults: Int,
) {
    // The context is read inside composition so the destinations get it, and a null modifier falls
    // back to the plain Modifier.
    val content: @Composable () -> Unit = {
        val context = LocalContext.current
        NavHost(
            navController = navController,
            startDestination = startDestination ?: "main_route",
            modifier = (modifier as Modifier?) ?: Modifier,
        ) {
            // The callbacks are passed through unchanged, so each screen's back, menu and navigate
            // actions end up at the caller.
            trackerDestinations(
                permissionsHandler = permissionsHandler,
                onShowNavMenu = onShowNavMenu,
                onBackClick = onBackClick,
                scopedAccountRepository = scopedAccountRepository,
                onGoToRoot = onGoToRoot,
                onShowOngoingTrip = onShowOngoingTrip,
                onNavigateToDestination = onNavigateToDestination,
                context = context,
                onCloseOngoingTrip = onCloseOngoingTrip,
            )
        }
    }
    // Only the lowest bit of changed is passed on, so 7 (0b111) becomes 1 and 6 (0b110) becomes 0.
    @Suppress("UNCHECKED_CAST")
    (content as (Composer, Int) -> Unit)(composer, changed and 0x1)
}
