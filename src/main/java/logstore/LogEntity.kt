package logstore

import app.model.BoatLogEntry
import java.util.Date

/**
 * A boat log entry as the boat log saves it: when and where, the notes, the heading, the trip's
 * elapsed time (ms) and distance (m) then, the engine, and the weather when known.
 */
data class LogEntity(
    val id: String,
    val tripId: String,
    val date: Date,
    val latitude: Double,
    val longitude: Double,
    val notes: String,
    val heading: Float?,
    val elapsedTime: Long,
    val elapsedDistance: Float,
    val engine: LabelEntity,
    val weather: WeatherEntity?,
) {
    /** The row of the `boat_log` table. */
    fun toEntry() = BoatLogEntry(
        id, tripId, date.time, latitude, longitude, notes, heading, elapsedTime, elapsedDistance,
        engine.isOn, engine.time, engine.fuelNotes, weather?.temperature, weather?.windSpeed,
        weather?.windDirection, weather?.cloudiness, weather?.humidity, weather?.pressure,
    )

    companion object {
        fun of(row: BoatLogEntry) = LogEntity(
            row.logId, row.tripId, Date(row.date), row.latitude, row.longitude, row.notes, row.heading,
            row.elapsedTime, row.elapsedDistance, LabelEntity(row.engineIsOn, row.engineTime, row.engineFuelNotes),
            row.temperature?.let {
                WeatherEntity(row.pressure, it, row.humidity, row.windSpeed, row.windDirection, row.cloudiness)
            },
        )
    }
}

/** The engine at the entry: on or off, its running time (ms) and the fuel notes. */
data class LabelEntity(val isOn: Boolean, val time: Long, val fuelNotes: String)

/** The weather at the entry: hPa, degrees Celsius, percent, m/s, degrees and percent of cloud cover. */
data class WeatherEntity(
    val pressure: Float?,
    val temperature: Float?,
    val humidity: Float?,
    val windSpeed: Float?,
    val windDirection: Float?,
    val cloudiness: Float?,
)
