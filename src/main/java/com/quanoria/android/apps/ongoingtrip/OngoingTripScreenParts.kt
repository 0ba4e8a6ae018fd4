/*
 * Builds the pieces of the ongoing-trip screen in Compose. tripStats turns a TripStatsUiState into
 * four TripStat cells, which the details and boat layouts pass to TripStatsGrid. Both layouts end
 * with the private TripControls, which connects the trip's state to the view model's pause, resume
 * and discard, and runs the given registration on save. TripMap reads LocalFollowing to decide
 * whether each new position recentres the map. sendSos reads the stored settings once and starts
 * either a messaging activity or a share activity. GpsDetailsDialog lists the collected (label id,
 * text) rows while it is shown.
 */
package com.quanoria.android.apps.ongoingtrip

import androidx.compose.foundation.layout.Arrangement
import android.content.Context
import android.content.Intent
import android.net.Uri
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.ExperimentalLayoutApi
import androidx.compose.foundation.layout.FlowRow
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.verticalScroll
import androidx.compose.material3.AlertDialog
import androidx.compose.material3.FilterChip
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.material3.TextButton
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.ToggleOff
import androidx.compose.material.icons.filled.ToggleOn
import androidx.compose.runtime.Composable
import uimodel.EquipmentUiState
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.compositionLocalOf
import androidx.compose.runtime.getValue
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.platform.LocalDensity
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import app.navigation3.RouteNavigationLambda
import app.navigation3.RouteRegistration
import app.navigation3.ScreenNavigation
import app.navigation3.SequentialRunner
import app.ui.compose.localizedActivityType
import app.ui.screens.DisplayUnits
import com.evritec.osmandcompose.CameraProperty
import com.evritec.osmandcompose.MapState
import com.evritec.osmandcompose.OsmMapView
import com.evritec.osmandcompose.PolylineCap
import com.evritec.osmandcompose.PolylineOverlay
import com.quanoria.android.apps.tracker.coredatastore.TripDataStore
import com.quanoria.android.apps.tracker.coredatastore.TripPreferenceKeys
import com.quanoria.android.apps.tracker.coremodel.base.SpeedUnit
import com.testtracker.coreui.R
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.Y_2
import kotlinx.coroutines.flow.first
import org.osmdroid.util.GeoPoint
import stats.TripStat
import tripdata.Trip
import tripdata.TripPosition
import uimodel.TripStatsUiState

/** The trip's totals as the stats grid shows them: distance, time, average and top speed. */
@Composable
fun tripStats(details: TripStatsUiState?): List<TripStat> = if (details == null) emptyList() else listOf(
    TripStat(stringResource(R.string.distance), details.distance),
    TripStat(stringResource(R.string.time), details.duration),
    TripStat(stringResource(R.string.average_speed), "${details.speedAvg.first} ${details.speedAvg.second}"),
    TripStat(stringResource(R.string.max_speed), "${details.speedMax.first} ${details.speedMax.second}"),
)

/** One cell of the stats grid: the value, its label under it. */
@Composable
fun TripStatCell(stat: TripStat) {
    // The centred column lines up the value over its label within each grid cell.
    Column(Modifier.padding(8.dp), horizontalAlignment = Alignment.CenterHorizontally) {
        Text(stat.value, style = MaterialTheme.typography.titleLarge)
        Text(stat.label, style = MaterialTheme.typography.labelMedium)
    }
}

/** The trip's pause, resume, save and discard, acting on [viewModel]; save opens the save screen. */
@Composable
private fun TripControls(data: Trip, viewModel: OngoingTripViewModel, onSave: RouteRegistration?, modifier: Modifier) =
    TripControls(data.state, viewModel::onPause, viewModel::onResume, { onSave?.invoke() }, viewModel::onDiscard, modifier)

/** The details layout: the activity, the running totals and the trip's controls. */
@Composable
fun TripDetailsContent(
    data: Trip,
    details: TripStatsUiState?,
    viewModel: OngoingTripViewModel,
    onActivityDetails: RouteRegistration?,
    onAccessTokenDialog: SequentialRunner?,
    onActivityList: RouteRegistration?,
    modifier: Modifier,
) {
    val context = LocalContext.current
    Column(modifier.fillMaxSize().padding(16.dp), verticalArrangement = Arrangement.spacedBy(16.dp)) {
        // localizedActivityType takes the Context from LocalContext to resolve the heading text.
        Text(data.activityType.localizedActivityType(context), style = MaterialTheme.typography.headlineSmall)
        // While details is still null, tripStats returns an empty list and the grid shows no
        // cells.
        TripStatsGrid(tripStats(details))
        // On save, the controls run onActivityDetails. Modifier.align centres them inside this
        // Column's scope.
        TripControls(data, viewModel, onActivityDetails, Modifier.align(Alignment.CenterHorizontally))
    }
}

/** The boat layout: the totals, the boat's switches, the speed unit and the trip's controls. */
@Composable
fun BoatTripContent(
    data: Trip,
    viewModel: OngoingTripViewModel,
    onActivityDetails: RouteRegistration?,
    onAccessTokenDialog: SequentialRunner?,
    scope: CoroutineScope,
    onGoToPremium: RouteRegistration?,
    onCapture: RouteRegistration?,
    onNmea: () -> Unit,
    onShareLocation: () -> Unit,
    onEquipment: (String) -> Unit,
    onSpeedUnitSelected: (Int) -> Unit,
    onTracker: ScreenNavigation?,
    onStartWaterTrip: RouteNavigationLambda?,
    modifier: Modifier,
) {
    // Both flows are collected as Compose state, so each new value recomposes this layout.
    val details by viewModel.details.collectAsState()
    val switches by viewModel.switches.collectAsState()
    // This effect is keyed on the view model. It fills switches from the session's switch list
    // when the layout enters composition, and again for a new view model. Later values come from
    // onEquipment, which writes the same flow.
    LaunchedEffect(viewModel) { viewModel.switches.value = viewModel.activeTrip.session.switchList().items }
    Column(modifier.fillMaxSize().verticalScroll(rememberScrollState()).padding(16.dp), verticalArrangement = Arrangement.spacedBy(12.dp)) {
        TripStatsGrid(tripStats(details))
        // Each switch gets one EquipmentItem. Its icon is ToggleOn or ToggleOff depending on isOn,
        // and a tap passes the switch's type to onEquipment.
        switches.forEach { switch ->
            val icon = if (switch.isOn()) Icons.Filled.ToggleOn else Icons.Filled.ToggleOff
            EquipmentItem(EquipmentUiState(icon, switch.type), { onEquipment(switch.type) }, Modifier.fillMaxWidth())
        }
        Row(horizontalArrangement = Arrangement.spacedBy(4.dp)) {
            // Each SpeedUnit entry gets one chip, and its callback receives the entry's ordinal.
            // onSpeedUnitSelected maps the ordinal back through SpeedUnit.entries, so both must
            // use the same order.
            SpeedUnit.entries.forEach { unit ->
                FilterChip(selected = false, onClick = { onSpeedUnitSelected(unit.ordinal) }, label = { Text(unit.name) })
            }
        }
        Row(horizontalArrangement = Arrangement.spacedBy(8.dp)) {
            // The SOS and GPS details buttons pass their taps straight to the caller's callbacks.
            TextButton(onClick = onShareLocation) { Text(stringResource(R.string.sos)) }
            TextButton(onClick = onNmea) { Text(stringResource(R.string.gps_details)) }
        }
        TripControls(data, viewModel, onActivityDetails, Modifier.align(Alignment.CenterHorizontally))
    }
}

/** Whether the map layout's map follows the rider ([OngoingTripViewModel._following]), as the screen hands it to [TripMap]. */
val LocalFollowing = compositionLocalOf { true }

/** The map layout's map: the trip's route over osmdroid's map, kept clear of the bottom sheet. */
@OptIn(ExperimentalLayoutApi::class)
@Composable
fun TripMap(
    data: Trip,
    position: TripPosition?,
    display: DisplayUnits,
    selectedPage: Int,
    bottomPadding: Float,
    onMapMove: () -> Unit,
    onMenu: () -> Unit,
    onGoToPremium: () -> Unit,
    onStartQuickRide: () -> Unit,
    onStopQuickRide: () -> Unit,
    onBack: () -> Unit,
) {
    val start = data.points.firstOrNull()
    // remember keeps this state across recompositions, so the camera is placed only once: at the
    // first recorded point at zoom 15. With no points yet, it starts at latitude 0, longitude 0.
    val mapState = remember { MapState(CameraProperty(GeoPoint(start?.latitude ?: 0.0, start?.longitude ?: 0.0), 15.0)) }
    // bottomPadding is in pixels, and the density converts it to dp so the map stops above the
    // sheet. For example, 300 px at density 2 gives 150 dp.
    val padding = with(LocalDensity.current) { bottomPadding.toDp() }
    // While following, each new position is the map's centre.
    val following = LocalFollowing.current
    // The effect restarts whenever position or following changes. mapView can be null before the
    // view is built, and then nothing is centred.
    LaunchedEffect(position, following) {
        if (following && position != null) mapState.mapView?.controller?.setCenter(GeoPoint(position.latitude, position.longitude))
    }
    Box(Modifier.fillMaxSize().padding(bottom = padding)) {
        OsmMapView(mapState, Modifier.fillMaxSize()) {
            // The route line is rebuilt from every point of the trip, mapped to GeoPoints, on each
            // recomposition.
            PolylineOverlay(data.points.map { GeoPoint(it.latitude, it.longitude) }, Color(0xFFD32F2F).value.toLong(), 8f, PolylineCap.ROUND, true, null, null, null, null)
        }
        // Wraps onto more lines, clear of the side buttons (WaypointDialog: 48 dp wide, 12 dp in from the edge).
        FlowRow(Modifier.align(Alignment.TopStart).padding(start = 8.dp, top = 8.dp, end = 72.dp)) {
            TextButton(onClick = onBack) { Text(stringResource(R.string.close)) }
            TextButton(onClick = onMenu) { Text(stringResource(R.string.trip_layout)) }
            TextButton(onClick = onStartQuickRide) { Text(stringResource(R.string.start_quick_ride)) }
            TextButton(onClick = onStopQuickRide) { Text(stringResource(R.string.stop_quick_ride)) }
        }
    }
}

/**
 * Sends the SOS [link] after the stored rescue message, if any: as a text message to the stored
 * rescue number, or with no number through the share chooser.
 */
suspend fun sendSos(context: Context, settings: TripDataStore, link: String) {
    // first() takes a single snapshot of the preferences, so later changes to the stored message
    // or number don't affect this send.
    val stored = settings.dataStore.data.first()
    // A missing or blank message is dropped. Otherwise the message goes on its own line before the
    // link: a message "Help" gives "Help", a newline, then the link.
    val text = listOfNotNull(stored[TripPreferenceKeys.SOS_MESSAGE]?.takeIf { it.isNotBlank() }, link).joinToString("\n")
    val number = stored[TripPreferenceKeys.SOS_NUMBER]
    // A null or blank number opens the share chooser with the text. Any other number opens an
    // smsto: intent with the text as sms_body.
    context.startActivity(
        if (number.isNullOrBlank()) Intent.createChooser(Intent(Intent.ACTION_SEND).setType("text/plain").putExtra(Intent.EXTRA_TEXT, text), null)
        else Intent(Intent.ACTION_SENDTO, Uri.parse("smsto:$number")).putExtra("sms_body", text),
    )
}

/** While [visible], the last fix's rows (latitude, longitude, altitude, speed, accuracy). */
@Composable
fun GpsDetailsDialog(visible: Boolean, gpsDetails: Y_2<*>, onDismiss: () -> Unit) {
    // The early return comes before the collect call, so the flow is collected only while the
    // dialog is visible.
    if (!visible) return
    val rows by gpsDetails.collectAsState()
    AlertDialog(
        onDismissRequest = onDismiss,
        confirmButton = { TextButton(onClick = onDismiss) { Text(stringResource(R.string.ok)) } },
        title = { Text(stringResource(R.string.gps_details)) },
        text = {
            Column {
                (rows as List<*>).forEach { row ->
                    val (label, text) = row as Pair<*, *>
                    // Each row's first element is a string resource id, which is resolved here
                    // into the label.
                    Text("${stringResource(label as Int)}: $text")
                }
            }
        },
    )
}
