package trips

import app.model.QuickTrip
import com.quanoria.android.apps.datatrip.TrackPoint
import com.quanoria.android.apps.tracker.coremodel.ActivityType
import com.quanoria.android.apps.tracker.coremodel.trip.TripState
import java.util.Date
import logstore.LogEntity

/**
 * A trip as the app records and stores it: its [details] (the running totals), the [points]
 * recorded, the [waypoints] marked on it, the [quickTrips] ridden within it and the boat [logs]
 * written on it; [summary] dates it for the lists.
 */
data class TripRecord(
    @JvmField val details: Details,
    val points: List<TrackPoint> = emptyList(),
    val waypoints: List<Waypoint> = emptyList(),
    val quickTrips: List<QuickTrip> = emptyList(),
    val logs: List<LogEntity> = emptyList(),
) {
    @JvmField val summary = Summary(details.startDate)

    /** The trip's summary: when the trip took place. */
    class Summary(@JvmField val date: Date)

    /**
     * Times in milliseconds, distances and elevations in meters, speeds in meters per second;
     * [userId] is the signed-in user's (0 for none), [fromWatch] tells a trip the watch sent, with
     * its [restTime] (ms), [calories], [finishDate], and average speed and pace (min/km) as sent;
     * otherwise both follow from the distance and duration.
     */
    data class Details(
        val id: String,
        val name: String,
        val activityType: ActivityType,
        val state: TripState,
        val startDate: Date,
        val duration: Long = 0,
        val distance: Float = 0f,
        val maxSpeed: Float = 0f,
        val elevationGain: Float = 0f,
        val lowestElevation: Float = 0f,
        val highestElevation: Float = 0f,
        val userId: Long = 0,
        val fromWatch: Boolean = false,
        val restTime: Long = 0,
        val calories: Float = 0f,
        val finishDate: Date? = null,
        val sentAverageSpeed: Float? = null,
        val sentPace: Float? = null,
        /** Drops the details top bar's segments button; nothing the app stores sets it. */
        @JvmField val segmentsHidden: Boolean = false,
    ) {
        val averageSpeed: Float get() = sentAverageSpeed ?: if (duration > 0) distance * 1000f / duration else 0f
        val pace: Float get() = sentPace ?: if (distance > 0) duration / 60000f / (distance / 1000f) else 0f
    }

    /** A described place marked at the trip's point [pointIndex]. */
    data class Waypoint(val description: String, val pointIndex: Int, val point: TrackPoint)
}
