package mapping

import com.legacy.legacylabtrip.LABTripPoint
import com.quanoria.android.apps.datatrip.TrackPoint
import java.util.UUID

/** Turns the watch's trip points into the app's. */
object TripPointMappers {
    /** [point] of the trip [tripId] as the app stores it; a point with no time gets 0. */
    @JvmStatic
    fun toTripPoint(point: LABTripPoint, tripId: UUID): TrackPoint = TrackPoint(
        point.latitude, point.longitude, point.altitude, point.timestamp ?: 0L, point.speed,
        point.accuracy, point.altitudeAccuracy,
    )
}
