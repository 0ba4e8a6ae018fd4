package app.model

/** One row of the `quick_trip` table: a quick ride recorded within a trip. */
data class QuickTrip(
    val primaryId: Long?,
    val tripId: String,
    val id: Int,
    val timeElapsed: Long,
    val distance: Float,
    val avgSpeed: Float,
    val maxSpeed: Float,
)
