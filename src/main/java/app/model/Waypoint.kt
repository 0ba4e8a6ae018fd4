package app.model

/** One row of the `waypoint` table: a described place marked at one point of a trip. */
data class Waypoint(
    val primaryId: Long?,
    val id: Int,
    val tripId: String,
    val description: String,
    val tripPointId: Int,
    val timestamp: Long,
    val latitude: Double,
    val longitude: Double,
    val elevation: Float,
)
