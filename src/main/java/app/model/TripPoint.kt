package app.model

/**
 * One row of the `trip_point` table. [primaryId] is the row key that SQLite assigns when it is
 * null; [id] is the point's index within its trip.
 */
data class TripPoint(
    val primaryId: Long?,
    val id: Int,
    val tripId: String,
    val quickTripId: Int?,
    val timestamp: Long,
    val latitude: Double,
    val longitude: Double,
    val elevation: Float,
    val minElevation: Float,
    val maxElevation: Float,
    val time: Long,
    val avgSpeed: Float,
    val maxSpeed: Float,
    val minSpeed: Float,
    val distance: Float,
    val horizontalAccuracy: Float?,
    val verticalAccuracy: Float?,
)
