package navigation

import android.content.Context
import android.content.Intent
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.currentComposer
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.rememberCoroutineScope
import app.navigation3.ScreenNavigation
import app.ui.screens.ScreenRenderer
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.compose.LocalLifecycleOwner
import com.quanoria.android.apps.webcam.coredesignsystem.component.OnLifecycleEvent
import app.premium.PremiumScreen
import com.quanoria.android.apps.activitydetails.ActivityDetailsScreen
import com.quanoria.android.apps.activitydetails.ActivityDetailsUiState
import com.quanoria.android.apps.activitydetails.ExportMenuComposableLambda
import com.quanoria.android.apps.activitydetails.TripDetailsModel
import com.quanoria.android.apps.activitydetails.ActivityDetailsViewModel
import com.quanoria.android.apps.activitydetails.ExportFormat
import com.quanoria.android.apps.activitydetails.ExportPickerSheet
import com.quanoria.android.apps.activitydetailscharts.ChartsScreen
import com.quanoria.android.apps.activitydetailscharts.LifecycleScreenObserver
import com.quanoria.android.apps.activitydetails.ActivityDetailsComponents
import com.quanoria.android.apps.activitydetailsquickrides.QuickRidesContent
import com.quanoria.android.apps.activitydetailsquickrides.QuickRidesViewModel
import androidx.compose.material3.Scaffold
import app.premium.UiLambdaDispatcher
import app.navigation3.ParameterizedInvoker
import java.util.UUID
import kotlinx.coroutines.launch
import androidx.hilt.navigation.compose.hiltViewModel
import androidx.navigation.NavGraphBuilder
import androidx.navigation.NavType
import androidx.navigation.compose.composable
import androidx.navigation.navArgument
import androidx.navigation.navigation
import app.navigation3.RouteNavigationLambda
import app.navigation3.RouteRegistration
import com.quanoria.android.apps.webcam.coredesignsystem.component.ScreenContentLambda
import com.quanoria.android.apps.camera.CameraScreen
import com.quanoria.android.apps.corelocation.PermissionsHandler
import com.quanoria.android.apps.main.MainDestinationContent
import com.quanoria.android.apps.offlinemaps.OfflineMapsScreen
import com.quanoria.android.apps.settings.SettingsScreen
import com.quanoria.android.apps.settings.additionalsensors.cadenceandspeed.CadenceAndSpeedRoute
import com.quanoria.android.apps.tracker.dataaccount.ScopedAccountRepository
import com.quanoria.android.apps.uitrip.TripService
import com.quanoria.android.apps.webpanel.WebPanelRoute
import com.quanoria.android.barometer.boatlog.BoatLogRoute
import devices.DeviceDestination
import offlinemap.OfflineMapDestination
import routes.RouteContent

/**
 * The routes of the app's nav host. app/navigation3/NavHostLambda (kind 0) registers every route
 * with its screen; it can't compile (app/navigation/ContentLambda shows the quick rides screen,
 * whose restart lambdas can't compile, README), so the routes whose screens are in the build are
 * registered here, with the same routes, nesting and arguments: the main, history, settings and
 * park resorts tabs, a park's details, the web panel, premium, offline maps, the account, the
 * camera, the additional sensors with cadence and speed, the boat log, the ongoing trip and its
 * save screen, and a trip's details, charts, map, quick rides, segments and segment details. Where NavHostLambda's content class is in the build (routes.RouteContent,
 * the history's ScreenContentLambda), the route shows its screen through it, with the same
 * arguments.
 */
fun NavGraphBuilder.trackerDestinations(
    permissionsHandler: PermissionsHandler,
    onShowNavMenu: () -> Unit,
    onBackClick: () -> Unit,
    scopedAccountRepository: ScopedAccountRepository,
    onGoToRoot: () -> Unit,
    onShowOngoingTrip: () -> Unit,
    onNavigateToDestination: (Any?, Any?) -> Unit,
    context: Context,
    onCloseOngoingTrip: () -> Unit,
) {
    val navigate: (Any, Any) -> Unit = { destination, route -> onNavigateToDestination(destination, route) }
    val register = object : functions.BiAction { override fun invoke(p1: Any?, p2: Any?): Any? = navigate(p1!!, p2!!) }
    val back = onBackClick as s9.a_2
    navigation(startDestination = "main_destination", route = "main_route") {
        composable("main_destination") {
            MainDestinationContent(
                viewModel = hiltViewModel(),
                onStartRecording = rememberStartRecording(context, onShowOngoingTrip, onNavigateToDestination),
                // NavHostLambda's camera route (kind 7) behind an interstitial, with no photo yet (MainEventAction kind 0).
                onOpenCamera = { com.quanoria.android.apps.main.MainEventAction(RouteNavigationLambda(7, navigate), 0).invoke() },
            )
            // The main screen's view, reported once as the history reports its own (ScreenNavigation kind 2).
            LaunchedEffect(Unit) { ScreenNavigation(context, 2).invoke() }
        }
    }
    navigation(startDestination = "history_destination", route = "history_route") {
        composable("history_destination") {
            ScreenContentLambda(RouteNavigationLambda(9, navigate), ScreenNavigation(context, 7), onShowNavMenu, RouteRegistration(7, register), 1)
                .invoke(this, it, currentComposer, 0)
        }
    }
    navigation(startDestination = "settings_destination", route = "settings_route") {
        composable("settings_destination") {
            SettingsScreen(
                onMenuClick = onShowNavMenu,
                onOfflineMapsClick = { onNavigateToDestination(OfflineMapDestination, "offline_map_route") },
                onBleSensorsClick = { onNavigateToDestination(DeviceDestination.ADDITIONAL_DEVICES, "additional_devices_route") },
                onScreenView = { ScreenNavigation(context, 8).invoke() },
                onPremiumClick = {},
                modifier = androidx.compose.ui.Modifier,
                viewModel = hiltViewModel(),
            )
        }
    }
    navigation(startDestination = "park_resorts_destination", route = "park_resorts_route") {
        composable("park_resorts_destination") {
            RouteContent(3, RouteNavigationLambda(0, navigate), onShowNavMenu as s9.a_2).invoke(this, it, currentComposer, 0)
        }
    }
    composable("park_resort_details_route/{id}", listOf(navArgument("id") { type = NavType.LongType })) {
        RouteContent(2, ScreenNavigation(context, 0), back).invoke(this, it, currentComposer, 0)
    }
    composable("web_panel_route") { WebPanelRoute(onBackClick, null, null) }
    composable("premium_route") { PremiumScreen(onBackClick) }
    ongoingTripDestinations(permissionsHandler, navigate, onBackClick, onGoToRoot, onCloseOngoingTrip, context)
    composable("offline_map_route") { OfflineMapsScreen(onBackClick, null, null) }
    composable("additional_devices_route") { RouteContent(5, RouteRegistration(5, register), back).invoke(this, it, currentComposer, 0) }
    composable("cadence_and_speed_route") { CadenceAndSpeedRoute(onBackClick, null, null) }
    val text = { name: String -> navArgument(name) { type = NavType.StringType } }
    val flag = { name: String -> navArgument(name) { type = NavType.BoolType } }
    composable("boat_logs_list_route/tripId={tripId}", listOf(text("tripId"))) {
        RouteContent(8, RouteNavigationLambda(8, navigate), back).invoke(this, it, currentComposer, 0)
    }
    composable(
        "boat_log_route/logId={logId}&isOngoing={logIsOngoingId}&tripId={tripId}&equipmentType={equipmentType}&isOn={isOn}",
        listOf(text("logId"), text("tripId"), flag("logIsOngoingId"), text("equipmentType"), flag("isOn")),
    ) { BoatLogRoute(null, onBackClick, null) }
    composable("account_route") { RouteContent(6, scopedAccountRepository, back).invoke(this, it, currentComposer, 0) }
    composable("camera_route/{photoPath}", listOf(navArgument("photoPath") { type = NavType.StringType })) {
        CameraScreen(onBackClick, null, null)
    }
    composable("activity_details_route/{tripId}") { entry ->
        val tripId = UUID.fromString(entry.arguments?.getString("tripId"))
        val viewModel: ActivityDetailsViewModel = hiltViewModel()
        val scope = rememberCoroutineScope()
        val exporting = remember { mutableStateOf(false) }
        val renaming = remember { mutableStateOf(false) }
        val state by viewModel.uiState.collectAsState()
        val account by scopedAccountRepository.observeAccount().collectAsState()
        val model = remember(state, account) { (state as? ActivityDetailsUiState.Loaded)?.let { TripDetailsModel(it.trip, account) } ?: state }
        val rides by hiltViewModel<QuickRidesViewModel>().uiState.collectAsState()
        val share = { format: ExportFormat ->
            scope.launch { viewModel.export(format)?.let { context.startActivity(Intent.createChooser(it, null).addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)) } }
            kotlin.Unit
        }
        ActivityDetailsScreen(
            onBack = onBackClick,
            onShare = { share(ExportFormat.GPX) },
            onEdit = { renaming.value = true },
            onDelete = { scope.launch { viewModel.delete(); onBackClick() } },
            onSeeMore = { RouteNavigationLambda(1, navigate)(tripId) },
            onExport = { exporting.value = true },
            onOpenMap = { RouteNavigationLambda(4, navigate)(tripId) },
            viewModel = viewModel,
            // The first-commit top bar: the account, export (the format sheet) and the trip's segments.
            topBar = {
                ExportMenuComposableLambda(model, back, RouteNavigationLambda(2, navigate) as s9.k_2, exporting as androidx.compose.runtime.Z)
                    .invoke(currentComposer, 0)
            },
            // The quick rides section: the trip's rides, and See more opens the quick rides route.
            quickRides = (rides as? QuickRidesContent)?.let { loaded ->
                { ActivityDetailsComponents.ActivityPhotosSection(loaded.data as ArrayList<stats.RideStats>, { RouteNavigationLambda(3, navigate)(tripId) }) }
            },
        )
        // Export opens the format sheet; the picked format is written and shared.
        ExportPickerSheet(exporting.value, { share(it) }, { exporting.value = false })
        // Edit asks for the trip's name; the new name is stored and sent to the backend.
        (state as? ActivityDetailsUiState.Loaded)?.takeIf { renaming.value }?.let { loaded ->
            com.quanoria.android.apps.activitydetails.RenameTripDialog(loaded.trip.details.name, { scope.launch { viewModel.rename(it) } }, { renaming.value = false })
        }
        // The details' lifecycle (ScreenRenderer kind 3): the in-app review asked as they open, the screen view on each resume.
        val owner = LocalLifecycleOwner.current
        @Suppress("UNCHECKED_CAST")
        OnLifecycleEvent(remember(owner) { ScreenRenderer(3, context, owner) as (LifecycleOwner, Lifecycle.Event) -> Unit })
    }
    composable("activity_details_charts_route/{tripId}") { ChartsScreen(onBackClick, null, null) }
    // The quick rides screen as QuickRidesScreenKt lays it out (its top bar, ScreenRenderer kind 7, over
    // its body, UiLambdaDispatcher kind 2), which can't compile: its restarts are app/premium's.
    composable("activity_details_quick_rides_route/{tripId}", listOf(text("tripId"))) {
        val state by hiltViewModel<QuickRidesViewModel>().uiState.collectAsState()
        Scaffold(topBar = { ScreenRenderer(7, state, back).invoke(currentComposer, 0) }) { padding ->
            UiLambdaDispatcher(2, androidx.compose.ui.Modifier, state).invoke(padding, currentComposer, 0)
        }
        val owner = LocalLifecycleOwner.current
        OnLifecycleEvent(remember(owner) { LifecycleScreenObserver(owner, 2) })
    }
    composable("activity_details_map_route/{tripId}") { RouteContent(7, ScreenNavigation(context, 4), back).invoke(this, it, currentComposer, 0) }
    composable("activity_details_segments_route/{tripId}", listOf(text("tripId"))) {
        val segments = ParameterizedInvoker(1) { destination, route -> navigate(destination!!, route!!) }
        RouteContent(1, segments, back).invoke(this, it, currentComposer, 0)
    }
    composable(
        "activity_details_segment_details_route/{tripId}/{tripPointId}",
        listOf(text("tripId"), navArgument("tripPointId") { type = NavType.LongType }),
    ) { RouteContent(0, ScreenNavigation(context, 3), back).invoke(this, it, currentComposer, 0) }
}
