package app.model

/**
 * One row of the `boat_log` table: a log entry of a boat trip with its position, elapsed time and
 * distance, engine state and the weather when known.
 */
data class BoatLogEntry(
    val logId: String,
    val tripId: String,
    val date: Long,
    val latitude: Double,
    val longitude: Double,
    val notes: String,
    val heading: Float?,
    val elapsedTime: Long,
    val elapsedDistance: Float,
    val engineIsOn: Boolean,
    val engineTime: Long,
    val engineFuelNotes: String,
    val temperature: Float?,
    val windSpeed: Float?,
    val windDirection: Float?,
    val cloudiness: Float?,
    val humidity: Float?,
    val pressure: Float?,
)
