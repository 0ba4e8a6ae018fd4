package tripdata

import com.quanoria.android.apps.datatrip.TrackPoint
import com.quanoria.android.apps.tracker.coremodel.ActivityType
import com.quanoria.android.apps.tracker.coremodel.TripUIDisplayType
import com.quanoria.android.apps.tracker.coremodel.trip.TripState
import trips.TripRecord

/**
 * The trip being recorded as the ongoing-trip screen shows it: its [state], [activityType], the
 * [points] of its route and the layout it is shown in ([tripDisplayType]).
 */
data class Trip(
    val state: TripState,
    val activityType: ActivityType,
    val tripDisplayType: TripUIDisplayType,
    val points: List<TrackPoint> = emptyList(),
) {
    companion object {
        /** The screen's view of [record]; with none, a finished trip with no route. */
        fun of(record: TripRecord?, displayType: TripUIDisplayType) = Trip(
            record?.details?.state ?: TripState.HISTORY,
            record?.details?.activityType ?: ActivityType.entries.first(),
            displayType,
            record?.points ?: emptyList(),
        )
    }
}

/** The last recorded position of the trip, in degrees. */
data class TripPosition(val latitude: Double, val longitude: Double)
