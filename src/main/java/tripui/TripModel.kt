package tripui

import com.quanoria.android.apps.ongoingtrip.DirectionRoute
import com.quanoria.android.apps.tracker.coremodel.ActivityType
import com.quanoria.android.apps.tracker.coremodel.TripUIDisplayType
import com.quanoria.android.apps.tracker.coremodel.trip.TripState
import uimodel.TripStatsUiState

/**
 * The ongoing trip as its sheet shows it: the [activityType] being recorded, its [tripState], the
 * layout it is shown in ([displayType]), its running totals ([stats]) and the route it follows, if
 * any ([tripDetails]).
 */
data class TripModel(
    val activityType: ActivityType,
    val tripState: TripState = TripState.STARTED,
    val displayType: TripUIDisplayType = TripUIDisplayType.ADVANCED,
    val stats: TripStatsUiState? = null,
    val tripDetails: DirectionRoute? = null,
) {
    /** Recording, neither paused nor finished. */
    val isTracking: Boolean get() = tripState == TripState.STARTED
}
