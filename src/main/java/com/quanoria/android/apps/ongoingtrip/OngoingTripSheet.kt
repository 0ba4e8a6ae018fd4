package com.quanoria.android.apps.ongoingtrip

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import android.location.Location
import app.ui.screens.DisplayFormatter
import app.ui.screens.DisplayUnits
import com.quanoria.android.apps.tracker.coremodel.base.Unit as UnitSystem
import com.quanoria.android.apps.datatrip.TrackPoint
import com.testtracker.coreui.R
import tripui.TripModel

/** A place the user heads to. */
data class DirectionDestination(val latitude: Double, val longitude: Double)

/** The route to [destination] that the trip follows: guidance needs at least two [points]. */
data class DirectionRoute(val destination: DirectionDestination, val points: List<TrackPoint>) {
    val isGuidanceAvailable: Boolean get() = points.size > 1
}

/** The ongoing trip sheet's header: the activity being recorded. */
@Composable
fun OngoingTripSheetHeader(tripModel: TripModel) = TripStatusHeader(tripModel, LocalContext.current).invoke()

/**
 * The sheet's body: the running totals, the SOS action and, while a route to a destination is
 * followed, its length in [units] and the action that stops following it.
 */
@Composable
fun OngoingTripSheetBody(
    tripModel: TripModel,
    units: DisplayUnits,
    onSos: () -> Unit,
    destination: MutableState<DirectionDestination?>,
    route: MutableState<DirectionRoute?>,
) {
    Column(Modifier.padding(vertical = 8.dp), verticalArrangement = Arrangement.spacedBy(8.dp)) {
        TripStatsGrid(tripStats(tripModel.stats))
        MenuRow(onClick = onSos, content = { Text(stringResource(R.string.sos)) })
        route.value?.let { followed ->
            // The route's length, along its points
            val meters = followed.points.zipWithNext { a, b ->
                FloatArray(1).also { Location.distanceBetween(a.latitude, a.longitude, b.latitude, b.longitude, it) }[0]
            }.sum()
            Text((units as DisplayFormatter).formatDistance(UnitSystem.METRIC, meters, null), Modifier.padding(horizontal = 16.dp))
            MenuRow(
                onClick = {
                    route.value = null
                    destination.value = null
                },
                content = { Text(stringResource(R.string.cancel)) },
            )
        }
    }
}

/** The sheet's pause, resume, save and discard, as the trip's state offers them. */
@Composable
fun OngoingTripControls(
    tripModel: TripModel,
    onPause: () -> Unit,
    onResume: () -> Unit,
    onSave: () -> Unit,
    onDiscard: () -> Unit,
) = Column(Modifier.padding(16.dp), horizontalAlignment = Alignment.CenterHorizontally) {
    TripControls(tripModel.tripState, onPause, onResume, onSave, onDiscard)
}
