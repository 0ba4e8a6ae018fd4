/*
 * Supplies one segment of a trip to the segment details screen. The trip id and the segment's
 * start point come from the saved navigation arguments. The state flow recomputes from the
 * repository's trip and the chosen chart mode, starting as Loading until the first combination
 * arrives. It uses segmentStarts, the same segment boundaries as the segments list. The selected
 * point is kept apart and does not feed the state.
 */
package com.quanoria.android.apps.activitydetailssegmentdetails

import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import app.chart.tripChartData
import app.ui.screens.DisplayUnits
import chart.ChartData
import com.quanoria.android.apps.activitydetailssegments.segmentStarts
import com.quanoria.android.apps.activitydetailssegments.segmentSummary
import app.ui.screens.DisplayFormatter
import com.quanoria.android.apps.tracker.coredatastore.TripDataStore
import com.quanoria.android.apps.datatrip.TripsRepository
import com.quanoria.android.apps.tracker.coremodel.ChartTimeMode
import com.quanoria.android.apps.tracker.coremodel.chart.ChartMode
import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.SharingStarted
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.combine
import kotlinx.coroutines.flow.stateIn

/** The segment of the trip "tripId" that starts at its point "tripPointId", charted. */
@HiltViewModel
class SegmentDetailsRouteViewModel @Inject constructor(
    val displayUnits: DisplayUnits,
    savedStateHandle: SavedStateHandle,
    tripsRepository: TripsRepository,
    private val preferences: TripDataStore,
) : ViewModel() {

    /**
     * checkNotNull throws when an argument is missing, so the view model can't be created without
     * both ids.
     */
    private val tripId: String = checkNotNull(savedStateHandle["tripId"])
    private val tripPointId: Long = checkNotNull(savedStateHandle["tripPointId"])

    /** The selector's order: elevation and speed, each over distance and over time. */
    private val chartMode = MutableStateFlow(ChartMode.ELEVATION_OVER_DISTANCE)
    val selectedTripPointId = MutableStateFlow<Long?>(null)

    val state: StateFlow<SegmentDetailsState> = combine(tripsRepository.observeTrip(tripId), chartMode) { trip, mode ->
        val points = trip?.points.orEmpty()
        // The point id is used as an index into the trip's points and must be one of the segment
        // starts.
        val start = tripPointId.toInt()
        val starts = segmentStarts(points)
        // A missing trip, or any id that isn't a start, gives the error state instead of an empty
        // chart.
        if (trip == null || start !in starts) return@combine Error("Segment not found")
        // A segment ends where the next one starts, and the last segment ends at the final point:
        // with starts [0, 4, 9] and 12 points, start 4 spans points 4..9 and start 9 spans points
        // 9..11.
        val end = starts.getOrNull(starts.indexOf(start) + 1) ?: points.lastIndex
        val summary = segmentSummary(points, start, end, displayUnits as DisplayFormatter, preferences.distanceUnit(), preferences.elevationUnit(), true)
        // subList's end is exclusive, so end + 1 keeps the segment's last point in the chart.
        Success(tripChartData(points, start, points.subList(start, end + 1), mode, ChartTimeMode.REAL_TIME).copy(summaryItems = summary))
    }.stateIn(viewModelScope, SharingStarted.Eagerly, Loading)

    fun onChartModeSelected(index: Int) {
        // The index follows the selector's order, and any index outside 0..3 throws.
        chartMode.value = listOf(
            ChartMode.ELEVATION_OVER_DISTANCE, ChartMode.ELEVATION_OVER_TIME,
            ChartMode.SPEED_OVER_DISTANCE, ChartMode.SPEED_OVER_TIME,
        )[index]
    }

    fun onSelectedTripPointId(id: Long?) {
        selectedTripPointId.value = id
    }
}

/** What the segment details screen shows: loading, the segment's chart, or an error. */
interface SegmentDetailsState

data object Loading : SegmentDetailsState

data class Success(val data: ChartData) : SegmentDetailsState
