/*
 * Holds what the trip-save screen shows: the stored trip, route data, numeric trip data, the
 * editable name and activity type, whether the activity picker appears, and an optional map image.
 */
package app.trip

import android.graphics.Bitmap
import com.quanoria.android.apps.tracker.coremodel.ActivityType
import records.MapRouteData
import trips.TripRecord

data class SaveTripState(
    val domain: TripRecord?,
    val mapRouteData: MapRouteData?,
    val tripData: List<Number>,
    var name: String?,
    var activityType: ActivityType,
    val showActivityTypeSelect: Boolean,
    /** The map image the save screen shows, if one was taken. */
    val screenshot: Bitmap? = null,
) {
    /**
     * Returns false even when compared with itself, so any equality check treats every instance as
     * different.
     */
    override fun equals(other: Any?): Boolean = false

    /**
     * The text is labelled SaveTripUI and leaves out screenshot.
     */
    override fun toString(): String =
        androidx.datastore.preferences.protobuf.a_2.j(
            StringBuilder("SaveTripUI(domain=").append(domain)
                .append(", mapRouteData=").append(mapRouteData).append(", tripData=").append(tripData)
                .append(", name=").append(name)
                .append(", activityType=").append(activityType).append(", showActivityTypeSelect="),
            showActivityTypeSelect,
            ")"
        )
}
