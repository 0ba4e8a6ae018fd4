package navigation

import android.content.Context
import androidx.compose.runtime.Composable
import androidx.compose.runtime.rememberCoroutineScope
import androidx.hilt.navigation.compose.hiltViewModel
import androidx.navigation.NavGraphBuilder
import androidx.navigation.compose.composable
import app.navigation3.RouteNavigationLambda
import app.navigation3.RouteRegistration
import app.navigation3.ScreenNavigation
import app.navigation3.SequentialRunner
import com.quanoria.android.apps.corelocation.LocationTracker
import com.quanoria.android.apps.corelocation.PermissionsHandler
import com.quanoria.android.apps.ongoingtrip.OngoingTripRoute
import com.quanoria.android.apps.ongoingtrip.OngoingTripViewModel
import com.quanoria.android.apps.savetrip.SaveTripRoute
import com.quanoria.android.apps.tracker.coremodel.ActivityType
import com.quanoria.android.apps.uitrip.TripService
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.launch

/**
 * The ongoing trip's route and its save screen, with the callbacks app/navigation3/NavHostLambda
 * (kind 0) gives them: the camera, back (the ongoing trip's screen closes), save, the screen's
 * analytics, the boat logs and cadence and speed; the save screen returns to the main route.
 */
fun NavGraphBuilder.ongoingTripDestinations(
    permissionsHandler: PermissionsHandler,
    navigate: (Any, Any) -> Unit,
    onBackClick: () -> Unit,
    onGoToRoot: () -> Unit,
    onCloseOngoingTrip: () -> Unit,
    context: Context,
) {
    composable("ongoing_trip_route") {
        val register = object : functions.BiAction { override fun invoke(p1: Any?, p2: Any?): Any? = navigate(p1!!, p2!!) }
        val close = object : functions.Action { override fun invoke(): Any? = onCloseOngoingTrip() }
        val back = object : functions.Action { override fun invoke(): Any? = onBackClick() }
        OngoingTripRoute(
            RouteNavigationLambda(5, navigate), SequentialRunner(close, back, 0), RouteRegistration(1, register),
            ScreenNavigation(context, 5), RouteRegistration(2, register), RouteRegistration(3, register),
            RouteNavigationLambda(6, navigate), RouteRegistration(4, register), permissionsHandler as LocationTracker,
        )
    }
    composable("save_route") { SaveTripRoute(permissionsHandler as LocationTracker, onGoToRoot, null, null) }
}

/**
 * The main screen's "Start recording": the trip service starts recording the picked activity; the
 * service creates the trip, and once the trip is there the ongoing trip's screen opens.
 */
@Composable
fun rememberStartRecording(
    context: Context,
    onShowOngoingTrip: () -> Unit,
    onNavigateToDestination: (Any?, Any?) -> Unit,
): (ActivityType) -> Unit {
    val trips: OngoingTripViewModel = hiltViewModel()
    val scope = rememberCoroutineScope()
    return { activityType ->
        TripService.start(context, activityType)
        scope.launch {
            trips.tripSession.tripFlow.first { trip -> trip != null }
            onShowOngoingTrip()
            onNavigateToDestination(ongoingtrip.OngoingTripRoute, "ongoing_trip_route")
        }
    }
}
