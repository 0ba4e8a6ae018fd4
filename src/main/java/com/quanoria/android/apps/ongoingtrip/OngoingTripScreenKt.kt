/*
 * Draws the screen for a trip in progress and wires it to OngoingTripViewModel. OngoingTripRoute
 * supplies the view model, binds some of its methods as callbacks, and on Android 13 and later
 * asks for the notification permission. OngoingTripScreen collects the view model's flows and
 * picks a boat layout, a map layout or a details layout from the trip's display type. The map
 * layout stacks TripMap, a column of round action buttons and a bottom column holding an options
 * menu and TripControls. It keeps its open and closed flags in remembered state, so its dialogs
 * and sheets survive recomposition. Helper composables build menu rows, stat grids and log-entry
 * lists, and two plain functions call composables with a composer passed in.
 */
@file:JvmName("OngoingTripScreenKt")

package com.quanoria.android.apps.ongoingtrip

import android.Manifest
import android.os.Build
import android.widget.Toast
import androidx.activity.compose.rememberLauncherForActivityResult
import androidx.activity.result.PickVisualMediaRequest
import androidx.activity.result.contract.ActivityResultContracts
import androidx.compose.animation.AnimatedVisibility
import androidx.compose.animation.core.LinearOutSlowInEasing
import androidx.compose.animation.core.tween
import androidx.compose.animation.fadeIn
import androidx.compose.animation.fadeOut
import androidx.compose.foundation.Image
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.AddLocation
import androidx.compose.material.icons.filled.DirectionsBoat
import androidx.compose.material.icons.filled.LocationSearching
import androidx.compose.material.icons.filled.MyLocation
import androidx.compose.material.icons.filled.Route
import androidx.compose.material.icons.filled.Sos
import androidx.compose.material.icons.outlined.Delete
import androidx.compose.material3.ButtonDefaults
import androidx.compose.material3.CircularProgressIndicator
import androidx.compose.material3.FilledTonalIconButton
import androidx.compose.material3.HorizontalDivider
import androidx.compose.material3.Icon
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Scaffold
import androidx.compose.material3.Text
import androidx.compose.material3.TextButton
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.runtime.CompositionLocalProvider
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.mutableFloatStateOf
import androidx.compose.runtime.mutableIntStateOf
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.ColorFilter
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.layout.onSizeChanged
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import androidx.hilt.navigation.compose.hiltViewModel
import androidx.lifecycle.compose.LocalLifecycleOwner
import androidx.lifecycle.compose.collectAsStateWithLifecycle
import com.quanoria.android.apps.corelocation.LocationTracker
import com.quanoria.android.apps.tracker.coremodel.TripUIDisplayType
import com.quanoria.android.apps.tracker.coremodel.trip.TripState
import com.quanoria.android.apps.uitrip.ActivityTypeSheet
import com.quanoria.android.apps.webcam.coredesignsystem.component.ConfirmationDialog
import com.quanoria.android.apps.webcam.coredesignsystem.component.InputDialog
import com.quanoria.android.apps.webcam.coredesignsystem.component.ItemsGrid
import com.quanoria.android.apps.webcam.coredesignsystem.component.PrimaryButton
import com.google.accompanist.permissions.ExperimentalPermissionsApi
import com.google.accompanist.permissions.isGranted
import com.google.accompanist.permissions.rememberPermissionState
import com.testtracker.coreui.R
import icons.AppIcons
import kotlinx.coroutines.flow.Y_2
import kotlinx.coroutines.launch
import app.navigation3.RouteNavigationLambda
import app.navigation3.RouteRegistration
import app.navigation3.ScreenNavigation
import app.navigation3.SequentialRunner
import org.osmdroid.tileprovider.modules.p
import stats.TripStat
import tripdata.Trip
import tripdata.TripPosition
import app.ui.screens.DisplayUnits
import app.ui.compose.localizedActivityType
import java.text.DateFormat
import logstore.LogEntity

/**
 * Fades a vertical stack of five tonal icon buttons in and out with showDialog, and owns the
 * waypoint name dialog. That dialog sits outside the fade, so its visibility depends only on its
 * own flag, not on showDialog. Follow-location, route and SOS go straight to their callbacks. The
 * boat button opens a system image picker, and the add-location button captures a point and then
 * asks for a name.
 */
@Composable
fun WaypointDialog(
    showDialog: Boolean,
    openNavigation: Boolean,
    showLoading: Boolean,
    onFollowLocation: () -> Unit,
    onSos: () -> Unit,
    onRoute: () -> Unit,
    onStartWaterTrip: RouteNavigationLambda?,
    onWaypoint: (String) -> Unit,
    onGetWaypointPoint: () -> Unit,
    modifier: Modifier,
) {
    val context = LocalContext.current

    val activityResult = remember { mutableStateOf<Any?>(null) }
    // When a picked photo arrives it is stored and opened on the camera screen, if a callback was
    // given.
    val launcher = rememberLauncherForActivityResult(androidx.fragment.app.U_2(8)) { result ->
        activityResult.value = result
        // A cancelled pick gives null and calls nothing; otherwise the callback receives the
        // result's string form.
        result?.let { onStartWaterTrip?.invoke(it.toString()) }
    }

    // Remembered so the name dialog stays open across recompositions; only the add-location button
    // sets it to true.
    val showWaypointDialog = remember { mutableStateOf(false) }

    // Enter and exit both use 150 ms fades with the same easing; once the exit finishes, the
    // hidden buttons leave the layout.
    AnimatedVisibility(
        visible = showDialog,
        modifier = modifier,
        enter = fadeIn(
            animationSpec = tween(
                durationMillis = 150,
                easing = LinearOutSlowInEasing,
            ),
        ),
        exit = fadeOut(
            animationSpec = tween(
                durationMillis = 150,
                easing = LinearOutSlowInEasing,
            ),
        ),
    ) {
        Column(verticalArrangement = Arrangement.spacedBy(8.dp)) {
            FilledTonalIconButton(onClick = onFollowLocation) {
                // While showLoading is true the icon gives way to a 20 dp spinner, but the button
                // still calls onFollowLocation. TripMapScreen passes true until a position
                // arrives.
                if (showLoading) {
                    CircularProgressIndicator(modifier = Modifier.size(20.dp), strokeWidth = 2.dp)
                } else {
                    // MyLocation is shown when openNavigation is true and LocationSearching
                    // otherwise; TripMapScreen sets openNavigation only while the trip is STARTED.
                    Icon(
                        imageVector = if (openNavigation) Icons.Default.MyLocation else Icons.Default.LocationSearching,
                        contentDescription = null,
                    )
                }
            }
            FilledTonalIconButton(onClick = onRoute) {
                Icon(imageVector = Icons.Default.Route, contentDescription = null)
            }
            FilledTonalIconButton(onClick = onSos) {
                Icon(imageVector = Icons.Default.Sos, contentDescription = null)
            }
            // Asks for images only, so the picker offers no videos; the pick comes back through
            // the launcher callback above.
            FilledTonalIconButton(onClick = { launcher.launch(PickVisualMediaRequest(ActivityResultContracts.PickVisualMedia.ImageOnly)) }) {
                Icon(imageVector = Icons.Default.DirectionsBoat, contentDescription = null)
            }
            // onGetWaypointPoint runs before the dialog opens, so the point is taken at the tap,
            // not when the name is confirmed.
            FilledTonalIconButton(
                onClick = {
                    onGetWaypointPoint()
                    showWaypointDialog.value = true
                },
            ) {
                Icon(imageVector = Icons.Default.AddLocation, contentDescription = null)
            }
        }
    }

    // The title and the two button labels come from string resources, and the two empty strings
    // are passed as they are. onWaypoint receives the entered text, and the dismiss lambda only
    // clears the local flag.
    InputDialog(
        stringResource(R.string.new_waypoint),
        "",
        "",
        stringResource(R.string.add),
        stringResource(R.string.cancel),
        showWaypointDialog.value,
        onWaypoint,
        { showWaypointDialog.value = false },
    )
}

/**
 * Lays the trip map over the whole Scaffold, with the action buttons at the top right and a bottom
 * column holding the optional options menu above TripControls. Opening the menu from the map hides
 * the action buttons. The menu's entries raise flags for the activity-type sheet and the GPS
 * details dialog, which are composed after the Scaffold.
 */
@Composable
fun TripMapScreen(
    data: Trip,
    position: TripPosition?,
    gpsDetails: Y_2<*>,
    display: DisplayUnits,
    onSos: () -> Unit,
    onMapMove: () -> Unit,
    onFollowLocation: () -> Unit,
    onRoute: () -> Unit,
    onStartWaterTrip: RouteNavigationLambda?,
    onWaypoint: (String) -> Unit,
    onActivityType: (TripUIDisplayType) -> Unit,
    onDismiss: () -> Unit,
    onPause: () -> Unit,
    onResume: () -> Unit,
    onSave: () -> Unit,
    onDiscard: () -> Unit,
    onGetWaypointPoint: () -> Unit,
    onGoToPremium: () -> Unit,
    onStartQuickRide: () -> Unit,
    onStopQuickRide: () -> Unit,
    permissionsHandler: LocationTracker,
    modifier: Modifier,
) {
    // Height in pixels of the bottom column, written by onSizeChanged and passed to TripMap as
    // bottomPadding. It is 0f until the first measure; a column measured at 420 px gives 420f.
    val sheetHeight = remember { mutableFloatStateOf(0f) }
    // Page index handed to TripMap; it starts at 0.
    val selectedPage = remember { mutableIntStateOf(0) }
    // Read in three places: the map's menu toggle flips it, the action buttons show only while it
    // is false, and the options menu shows only while it is true.
    val showTripMenu = remember { mutableStateOf(false) }
    val showActivityTypeSheet = remember { mutableStateOf(false) }
    val showGpsDetails = remember { mutableStateOf(false) }

    Scaffold { paddingValues ->
        Box(
            modifier = modifier
                .fillMaxSize()
                .padding(paddingValues),
        ) {
            // onMenu negates the flag, so a second tap on the map's menu closes the menu again.
            TripMap(
                data = data,
                position = position,
                display = display,
                selectedPage = selectedPage.intValue,
                bottomPadding = sheetHeight.floatValue,
                onMapMove = onMapMove,
                onMenu = { showTripMenu.value = !showTripMenu.value },
                onGoToPremium = onGoToPremium,
                onStartQuickRide = onStartQuickRide,
                onStopQuickRide = onStopQuickRide,
                onBack = onDismiss,
            )

            // Visible only while the options menu is closed, so the buttons and the menu never
            // show together.
            WaypointDialog(
                showDialog = !showTripMenu.value,
                openNavigation = data.state == TripState.STARTED,
                showLoading = position == null,
                onFollowLocation = onFollowLocation,
                onSos = onSos,
                onRoute = onRoute,
                onStartWaterTrip = onStartWaterTrip,
                onWaypoint = onWaypoint,
                onGetWaypointPoint = onGetWaypointPoint,
                modifier = Modifier
                    .align(Alignment.TopEnd)
                    .padding(12.dp),
            )

            // The measured height keeps the map content above the controls
            Column(
                modifier = Modifier
                    .align(Alignment.BottomCenter)
                    .fillMaxWidth()
                    .onSizeChanged { sheetHeight.floatValue = it.height.toFloat() },
            ) {
                if (showTripMenu.value) {
                    // Activity type and GPS details only raise local flags here, while SOS goes
                    // straight to the caller's callback.
                    TripOptionsMenu(
                        data = data,
                        onActivityType = { showActivityTypeSheet.value = true },
                        onSos = onSos,
                        onGpsDetails = { showGpsDetails.value = true },
                    )
                }
                // Composed whether or not the menu is open, so the trip controls stay at the very
                // bottom, under the menu when it shows.
                TripControls(
                    state = data.state,
                    onPause = onPause,
                    onResume = onResume,
                    onSave = onSave,
                    onDiscard = onDiscard,
                )
            }
        }
    }

    // Gets the flag as its visibility, the caller's onActivityType for the choice, and a lambda
    // that clears the flag when it closes.
    ActivityTypeSheet(
        showActivityTypeSheet.value,
        onActivityType,
        { showActivityTypeSheet.value = false },
    )

    // Follows the same pattern: the flag shows it, the view model's gpsDetails is its data, and
    // closing clears the flag.
    GpsDetailsDialog(
        showGpsDetails.value,
        gpsDetails,
        { showGpsDetails.value = false },
    )
}

/**
 * Entry point for navigation. It takes the view model from Hilt by default and forwards everything
 * to OngoingTripScreen, binding waypoint, NMEA, share-location, equipment and speed-unit actions
 * to that view model. It also asks for the notification permission on new enough systems.
 */
@OptIn(ExperimentalPermissionsApi::class)
@Composable
fun OngoingTripRoute(
    onStartWaterTrip: RouteNavigationLambda?,
    onAccessTokenDialog: SequentialRunner?,
    onActivityDetails: RouteRegistration?,
    onTracker: ScreenNavigation?,
    onGoToPremium: RouteRegistration?,
    onCapture: RouteRegistration?,
    onTripRecords: RouteNavigationLambda?,
    onActivityList: RouteRegistration?,
    permissionsHandler: LocationTracker,
    modifier: Modifier = Modifier,
    viewModel: OngoingTripViewModel = hiltViewModel(),
) {
    // onNmea and onShareLocation are wrapped in lambdas, and the other view-model actions are
    // passed as method references. Both forms reach the same view model that is also handed over
    // whole.
    OngoingTripScreen(
        onStartWaterTrip = onStartWaterTrip,
        onAccessTokenDialog = onAccessTokenDialog,
        onActivityDetails = onActivityDetails,
        onTracker = onTracker,
        onGetWaypointPoint = viewModel::getWaypointPoint,
        onGoToPremium = onGoToPremium,
        onCapture = onCapture,
        onNmea = { viewModel.onNmea() },
        onShareLocation = { viewModel.onShareLocation() },
        onEquipment = viewModel::onEquipment,
        onActivityList = onActivityList,
        onSpeedUnitSelected = viewModel::onSpeedUnitSelected,
        permissionsHandler = permissionsHandler,
        modifier = modifier,
        viewModel = viewModel,
    )

    // POST_NOTIFICATIONS is a runtime permission only from API 33 (TIRAMISU); below that this
    // block is skipped entirely.
    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
        val notificationPermissionState =
            rememberPermissionState(Manifest.permission.POST_NOTIFICATIONS)

        // Keyed on the remembered permission state, so the check runs when the route enters
        // composition, not on every recomposition.
        LaunchedEffect(notificationPermissionState) {
            // Already granted means no prompt; otherwise the system request dialog is launched.
            if (!notificationPermissionState.status.isGranted) {
                notificationPermissionState.launchPermissionRequest()
            }
        }
    }
}

/**
 * Collects the trip, position, finished flag, details and follow state from the view model and
 * picks a layout from the trip's display type. BOAT and the fallback get their own Scaffold, while
 * MAP uses TripMapScreen's. Side effects turn view-model events into toasts and SOS shares, leave
 * through onAccessTokenDialog when the trip finishes, and forward lifecycle events to the view
 * model.
 */
@Composable
fun OngoingTripScreen(
    onStartWaterTrip: RouteNavigationLambda?,
    onAccessTokenDialog: SequentialRunner?,
    onActivityDetails: RouteRegistration?,
    onTracker: ScreenNavigation?,
    onGetWaypointPoint: () -> Unit,
    onGoToPremium: RouteRegistration?,
    onCapture: RouteRegistration?,
    onNmea: () -> Unit,
    onShareLocation: () -> Unit,
    onEquipment: (String) -> Unit,
    onActivityList: RouteRegistration?,
    onSpeedUnitSelected: (Int) -> Unit,
    permissionsHandler: LocationTracker,
    modifier: Modifier,
    viewModel: OngoingTripViewModel,
) {
    val lifecycleOwner = LocalLifecycleOwner.current
    val scope = rememberCoroutineScope()

    // Each flow is collected only while the lifecycle is at least STARTED, and the last value
    // stays readable while collection pauses.
    val trip = viewModel.trip.collectAsStateWithLifecycle()
    val position = viewModel.position.collectAsStateWithLifecycle()
    val tripFinished = viewModel.tripFinished.collectAsStateWithLifecycle()
    val details = viewModel.details.collectAsStateWithLifecycle()
    // Read here only to feed LocalFollowing in the map layout.
    val following = viewModel._following.collectAsStateWithLifecycle()
    val context = LocalContext.current

    // Recomposes into a different layout whenever the collected trip's display type changes.
    when (trip.value.tripDisplayType) {
        TripUIDisplayType.BOAT -> {
            Scaffold { paddingValues ->
                BoatTripContent(
                    data = trip.value,
                    viewModel = viewModel,
                    onActivityDetails = onActivityDetails,
                    onAccessTokenDialog = onAccessTokenDialog,
                    scope = scope,
                    onGoToPremium = onGoToPremium,
                    onCapture = onCapture,
                    onNmea = onNmea,
                    onShareLocation = onShareLocation,
                    onEquipment = onEquipment,
                    onSpeedUnitSelected = onSpeedUnitSelected,
                    onTracker = onTracker,
                    onStartWaterTrip = onStartWaterTrip,
                    modifier = Modifier.padding(paddingValues),
                )
            }
        }

        // Provides the follow state through LocalFollowing, so composables under the map screen
        // read it without a parameter.
        TripUIDisplayType.MAP -> CompositionLocalProvider(LocalFollowing provides following.value) {
            // Several callbacks are remapped here. onDismiss and onSave call the optional
            // navigation hooks, and onGoToPremium calls onTracker; each does nothing when its hook
            // is null.
            TripMapScreen(
                data = trip.value,
                position = position.value,
                gpsDetails = viewModel.gpsDetails,
                display = viewModel.display,
                onSos = viewModel::onSos,
                onMapMove = viewModel::onMapMove,
                onFollowLocation = viewModel::onFollowLocation,
                onRoute = viewModel::onRoute,
                onStartWaterTrip = onStartWaterTrip,
                onWaypoint = viewModel::onWaypoint,
                onActivityType = viewModel::onActivityType,
                onDismiss = { onAccessTokenDialog?.invoke() },
                onPause = viewModel::onPause,
                onResume = viewModel::onResume,
                onSave = { onActivityDetails?.invoke() },
                onDiscard = viewModel::onDiscard,
                onGetWaypointPoint = onGetWaypointPoint,
                onGoToPremium = { onTracker?.invoke() },
                onStartQuickRide = viewModel::onStartQuickRide,
                onStopQuickRide = viewModel::onStopQuickRide,
                permissionsHandler = permissionsHandler,
                modifier = modifier,
            )
        }

        else -> {
            // Any display type other than BOAT and MAP lands here, on the details content.
            Scaffold { paddingValues ->
                TripDetailsContent(
                    data = trip.value,
                    details = details.value,
                    viewModel = viewModel,
                    onActivityDetails = onActivityDetails,
                    onAccessTokenDialog = onAccessTokenDialog,
                    onActivityList = onActivityList,
                    modifier = Modifier.padding(paddingValues),
                )
            }
        }
    }

    // The view model's messages while the screen shows: a snack's text, and the SOS link sent out.
    LaunchedEffect(viewModel) { viewModel.uiEvents.snack.collect { Toast.makeText(context, it, Toast.LENGTH_SHORT).show() } }
    // Both collectors are keyed on the view model, so they start once and restart only if a
    // different view model instance is passed.
    LaunchedEffect(viewModel) { viewModel.uiEvents.shareSos.collect { sendSos(context, viewModel.dataStore, it) } }

    // Keyed on the value, so the effect reruns each time it changes and acts only when it is true.
    // A value that is already true on first composition leaves at once.
    LaunchedEffect(tripFinished.value) {
        if (tripFinished.value) {
            onAccessTokenDialog?.invoke()
        }
    }

    // The lambda given here launches onLifecycleEvent in the screen's coroutine scope on each
    // call, passing the lifecycle owner and onAccessTokenDialog.
    p.b { _, _ ->
        scope.launch {
            viewModel.onLifecycleEvent(lifecycleOwner, onAccessTokenDialog)
        }
    }
}

/**
 * Three full-width rows in fixed order: the trip's activity type as a localized label, then GPS
 * details, then SOS. Each click only calls its callback.
 */
@Composable
fun TripOptionsMenu(
    data: Trip,
    onActivityType: () -> Unit,
    onSos: () -> Unit,
    onGpsDetails: () -> Unit,
    modifier: Modifier = Modifier,
) {
    // Needed because localizedActivityType takes a Context rather than reading resources inside
    // composition.
    val context = LocalContext.current

    Column(modifier = modifier.fillMaxWidth()) {
        MenuRow(
            onClick = { onActivityType() },
            content = { Text(text = data.activityType.localizedActivityType(context)) },
        )
        MenuRow(
            onClick = { onGpsDetails() },
            content = { Text(text = stringResource(R.string.gps_details)) },
        )
        MenuRow(
            onClick = { onSos() },
            content = { Text(text = stringResource(R.string.sos)) },
        )
    }
}

/**
 * Full-width tappable row that puts arbitrary content on the left and a chevron tinted to the
 * theme on the right.
 */
@Composable
fun MenuRow(
    onClick: () -> Unit,
    content: @Composable () -> Unit,
    modifier: Modifier = Modifier,
) {
    Column(modifier = modifier.fillMaxWidth()) {
        // The divider sits above each row, so a stack of rows has a line on top and between rows
        // but none under the last.
        HorizontalDivider()
        // clickable comes before both paddings, so the touch area and ripple cover the padded
        // space, not just the content.
        Row(
            modifier = Modifier
                .fillMaxWidth()
                .clickable { onClick() }
                .padding(vertical = 12.dp)
                .padding(horizontal = 16.dp),
            verticalAlignment = Alignment.CenterVertically,
        ) {
            // The weight takes all the width the fixed 22 dp chevron leaves, pushing the chevron
            // to the end.
            Box(modifier = Modifier.weight(1f)) {
                content()
            }
            // Tinted with the theme's onBackground, so the chevron follows the light or dark
            // scheme.
            Image(
                imageVector = AppIcons.ChevronRight,
                contentDescription = null,
                modifier = Modifier.size(22.dp),
                contentScale = ContentScale.Fit,
                colorFilter = ColorFilter.tint(MaterialTheme.colorScheme.onBackground),
            )
        }
    }
}

/**
 * Wraps each stat in its own composable cell, in list order, and passes the list to ItemsGrid; an
 * empty list gives no cells.
 */
@Composable
fun TripStatsGrid(data: List<TripStat>, modifier: Modifier = Modifier) {
    val items = data.map { stat ->
        @Composable { TripStatCell(stat) }
    }
    ItemsGrid(items, 3, modifier)
}

/**
 * Shows either an end-trip button or, while paused, a delete button with resume and save, and owns
 * the delete confirmation dialog.
 */
@Composable
fun TripControls(
    state: TripState,
    onPause: () -> Unit,
    onResume: () -> Unit,
    onSave: () -> Unit,
    onDiscard: () -> Unit,
    modifier: Modifier = Modifier,
    isLarge: Boolean = false,
) {
    // Remembered so the confirmation stays up across recompositions; it is set by the delete
    // button and cleared by either dialog action.
    val showDeleteDialog = remember { mutableStateOf(false) }

    // Any state other than PAUSED and AUTOPAUSED, such as STARTED, shows the end-trip button,
    // which calls onPause. Once the state becomes PAUSED, the other branch shows delete, resume
    // and save.
    if (state != TripState.PAUSED && state != TripState.AUTOPAUSED) {
        PrimaryButton(
            stringResource(R.string.end_trip),
            { onPause() },
            modifier.padding(vertical = 18.dp),
        )
    } else {
        Column(
            modifier = modifier,
            verticalArrangement = Arrangement.spacedBy(4.dp),
            horizontalAlignment = Alignment.CenterHorizontally,
        ) {
            // isLarge picks the sizes: a 56 dp button with a 32 dp icon, or 34 dp with 20 dp
            // otherwise.
            TextButton(
                colors = ButtonDefaults.textButtonColors(contentColor = MaterialTheme.colorScheme.onBackground),
                modifier = Modifier.height(if (isLarge) 56.dp else 34.dp),
                onClick = { showDeleteDialog.value = true },
            ) {
                Icon(
                    imageVector = Icons.Outlined.Delete,
                    contentDescription = null,
                    modifier = Modifier.size(if (isLarge) 32.dp else 20.dp),
                )
            }
            Row(horizontalArrangement = Arrangement.spacedBy(8.dp)) {
                PrimaryButton(stringResource(R.string.resume), { onResume() })
                PrimaryButton(stringResource(R.string.save), { onSave() })
            }
        }
    }

    // Composed outside both branches, so the dialog stays in place whichever branch shows.
    ConfirmationDialog(
        stringResource(R.string.delete),
        stringResource(R.string.do_you_want_to_delete),
        showDeleteDialog.value,
        {
            // Discard runs before the flag clears, so onDiscard is called while the dialog is
            // still marked open.
            onDiscard()
            showDeleteDialog.value = false
        },
        { showDeleteDialog.value = false },
    )
}

/** The trip's log entries, each its time and its notes. */
@Composable
fun TripEntries(entries: List<LogEntity>, modifier: Modifier) {
    // Uses the default locale's short time format, so only the time of day shows before the two
    // spaces and the notes. An empty list yields an empty column.
    Column(modifier, verticalArrangement = Arrangement.spacedBy(4.dp)) {
        entries.forEach { entry ->
            Text("${DateFormat.getTimeInstance(DateFormat.SHORT).format(entry.date)}  ${entry.notes}")
        }
    }
}

/** [TripEntries] as its restart lambda calls it, with R8's stand-in for the modifier. */
fun TripEntryList(entries: List<LogEntity>, modifier: androidx.compose.ui.p?, composer: Composer, changed: Int) {
    // A null modifier falls back to the plain Modifier before TripEntries is called.
    val list: @Composable () -> Unit = { TripEntries(entries, modifier as Modifier? ?: Modifier) }
    // The composable lambda is called directly with the given composer, and only bit 0 of changed
    // goes on: 0b110 becomes 0 and 0b111 becomes 1.
    @Suppress("UNCHECKED_CAST")
    (list as (Composer, Int) -> Unit)(composer, changed and 0x1)
}

/**
 * [OngoingTripRoute] in the form its compiled restart lambda (app/navigation3/ComposableContent
 * kind 2) calls it: with the composer, its changed flags and the defaults' mask.
 */
fun OngoingTripRoute(
    onStartWaterTrip: RouteNavigationLambda?, onAccessTokenDialog: SequentialRunner?, onActivityDetails: RouteRegistration?,
    onTracker: ScreenNavigation?, onGoToPremium: RouteRegistration?, onCapture: RouteRegistration?, onTripRecords: RouteNavigationLambda?,
    onActivityList: RouteRegistration?, permissionsHandler: LocationTracker, modifier: androidx.compose.ui.p?, viewModel: OngoingTripViewModel?,
    composer: Composer, changed: Int, defaults: Int,
) {
    // A null modifier becomes Modifier, and a null viewModel is resolved with hiltViewModel()
    // inside the lambda, that is, during composition.
    val route: @Composable () -> Unit = {
        OngoingTripRoute(
            onStartWaterTrip, onAccessTokenDialog, onActivityDetails, onTracker, onGoToPremium, onCapture, onTripRecords,
            onActivityList, permissionsHandler, modifier as Modifier? ?: Modifier, viewModel ?: hiltViewModel(),
        )
    }
    // As in TripEntryList, changed is masked to its lowest bit before the call: 7 gives 1 and 6
    // gives 0.
    @Suppress("UNCHECKED_CAST")
    (route as (Composer, Int) -> Unit)(composer, changed and 0x1)
}
