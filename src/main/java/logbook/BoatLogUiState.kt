package logbook

import com.quanoria.android.apps.tracker.coremodel.boat.SailType
import logstore.LogEntity

/**
 * A boat log entry as its screen shows it: the entry itself ([log], what is saved) and its values
 * as texts in the user's units; the equipment the boat has decides which emoji buttons it offers.
 */
data class BoatLogUiState(
    val log: LogEntity,
    val isEditMode: Boolean,
    val time: String,
    val latitude: String,
    val longitude: String,
    val bearing: Pair<String, String>,
    val elapsedTime: String,
    val elapsedDistance: Pair<String, String>,
    val engineHours: String,
    val weather: Weather?,
    val sails: List<SailType>,
    val hasAnchor: Boolean,
    val hasEngine: Boolean,
    val hasMooringLines: Boolean,
) {
    val notes: String get() = log.notes
    val fuelNotes: String get() = log.engine.fuelNotes
    val timestamp: Long get() = log.date.time
    val lat: Double get() = log.latitude
    val lon: Double get() = log.longitude
    val isEngineOn: Boolean get() = log.engine.isOn

    /** The weather at the entry as (value, unit); a value not known is null. */
    data class Weather(
        val temperature: Pair<String, String>,
        val windSpeed: Pair<String, String>?,
        val windDirection: Pair<String, String>?,
        val cloudiness: Pair<String, String>?,
        val humidity: Pair<String, String>?,
        val pressure: Pair<String, String>?,
    )
}
