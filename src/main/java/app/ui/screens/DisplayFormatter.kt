package app.ui.screens

import android.content.Context
import com.quanoria.android.apps.tracker.coremodel.base.CoordinatesDisplayFormat
import com.quanoria.android.apps.tracker.coremodel.base.DistanceUnit
import com.quanoria.android.apps.tracker.coremodel.base.SpeedUnit
import com.quanoria.android.apps.tracker.coremodel.base.Unit
import com.quanoria.android.apps.tracker.coremodel.trip.DataItemType
import com.testtracker.coreui.R
import trip.TripViewState
import trips.TripRecord
import java.util.Locale
import kotlin.math.abs
import kotlin.math.cos
import kotlin.math.floor
import kotlin.math.roundToInt
import kotlin.math.sin
import kotlin.math.sqrt
import kotlin.math.tan

/**
 * The app's formatter: distances come in metres, speeds in m/s, elevations in metres, paces in
 * minutes per kilometre, durations in milliseconds. A boat unit, where given, wins over the
 * metric or imperial setting.
 */
class DisplayFormatter(val context: Context) : DisplayUnits {

    /** A speed as (value, unit label), e.g. 5 m/s metric gives ("18.0", "km/h"). */
    fun formatSpeed(unit: Unit, metersPerSecond: Float, boatUnit: SpeedUnit?): Pair<String, String> {
        val speedUnit = boatUnit ?: if (unit == Unit.IMPERIAL) SpeedUnit.MILES_PER_HOUR else SpeedUnit.KILOMETERS_PER_HOUR
        val (factor, label) = when (speedUnit) {
            SpeedUnit.KNOTS -> 1.943844f to context.getString(R.string.unit_kn)
            SpeedUnit.METERS_PER_SECOND -> 1f to context.getString(R.string.unit_ms)
            SpeedUnit.FEET_PER_SECOND -> 3.28084f to context.getString(R.string.unit_fts)
            SpeedUnit.KILOMETERS_PER_HOUR -> 3.6f to context.getString(R.string.unit_kmh)
            SpeedUnit.MILES_PER_HOUR -> 2.236936f to context.getString(R.string.unit_mph)
        }
        return decimal(metersPerSecond * factor, 1) to label
    }

    /** The speed and its unit in one text, e.g. "9.7 kn". */
    fun formatSpeedText(unit: Unit, metersPerSecond: Float, boatUnit: SpeedUnit?): String =
        formatSpeed(unit, metersPerSecond, boatUnit).let { "${it.first} ${it.second}" }

    /** A distance with its unit: kilometres, miles or nautical miles, e.g. "12.40 km". */
    fun formatDistance(unit: Unit, meters: Float, boatUnit: DistanceUnit?): String {
        val (divisor, label) = when (boatUnit ?: if (unit == Unit.IMPERIAL) DistanceUnit.IMPERIAL else DistanceUnit.METRIC) {
            DistanceUnit.METRIC -> 1000f to context.getString(R.string.unit_km)
            DistanceUnit.IMPERIAL -> 1609.344f to context.getString(R.string.unit_mi)
            DistanceUnit.NAUTICAL_MILES -> 1852f to context.getString(R.string.unit_nmi)
        }
        return "${decimal(meters / divisor, 2)} $label"
    }

    /** A short length or height with its unit, metres or feet, e.g. "250 m"; used for radii and chart axes. */
    fun format(unit: Unit, meters: Float, boatUnit: DistanceUnit? = null): String =
        (if (boatUnit == DistanceUnit.IMPERIAL) Unit.IMPERIAL else unit).let { "${formatElevation(it, meters)} ${elevationUnitLabel(it)}" }

    /** An elevation as a whole number of metres or feet, without its unit (see [elevationUnitLabel]). */
    fun formatElevation(unit: Unit, meters: Float): String =
        (if (unit == Unit.IMPERIAL) meters * 3.28084f else meters).roundToInt().toString()

    /** An elevation not known yet shows "-". */
    fun formatElevation(unit: Unit, meters: Float?): String = meters?.let { formatElevation(unit, it) } ?: "-"

    fun elevationUnitLabel(unit: Unit): String =
        context.getString(if (unit == Unit.IMPERIAL) R.string.unit_ft else R.string.unit_m)

    /** A pace as (minutes:seconds, unit label) per kilometre or per mile. */
    fun formatPace(unit: Unit, minutesPerKm: Float, boatUnit: DistanceUnit?): Pair<String, String> {
        val imperial = (boatUnit ?: if (unit == Unit.IMPERIAL) DistanceUnit.IMPERIAL else DistanceUnit.METRIC) != DistanceUnit.METRIC
        val seconds = ((if (imperial) minutesPerKm * 1.609344f else minutesPerKm) * 60).roundToInt()
        val label = context.getString(if (imperial) R.string.unit_pace_mi else R.string.unit_pace_km)
        return String.format(Locale.US, "%d:%02d", seconds / 60, seconds % 60) to label
    }

    /** A duration as h:mm:ss, e.g. 3_725_000 ms gives "1:02:05". */
    fun formatDuration(millis: Long?): String {
        val seconds = (millis ?: 0L) / 1000
        return String.format(Locale.US, "%d:%02d:%02d", seconds / 3600, seconds / 60 % 60, seconds % 60)
    }

    /**
     * [type]'s value for [trip] as a summary shows it (label, value, unit), in the settings' units;
     * a boat unit, where given, wins. Items the recording doesn't measure (climbs, descents,
     * segments) show "-".
     */
    fun formatItem(
        type: DataItemType, trip: TripRecord, distanceUnit: Unit, speedUnit: Unit, elevationUnit: Unit,
        boatDistanceUnit: DistanceUnit?, boatSpeedUnit: SpeedUnit?,
    ): TripViewState {
        val details = trip.details
        val elevation = { meters: Float -> formatElevation(elevationUnit, meters) to elevationUnitLabel(elevationUnit) }
        val (value, unit) = when (type) {
            DataItemType.TOTAL_TIME -> formatDuration(details.duration) to ""
            DataItemType.REST_TIME -> formatDuration(details.restTime) to ""
            DataItemType.TOTAL_DISTANCE -> formatDistance(distanceUnit, details.distance, boatDistanceUnit).let { it.substringBeforeLast(' ') to it.substringAfterLast(' ') }
            DataItemType.AVG_SPEED -> formatSpeed(speedUnit, details.averageSpeed, boatSpeedUnit)
            DataItemType.MAX_SPEED -> formatSpeed(speedUnit, details.maxSpeed, boatSpeedUnit)
            DataItemType.AVG_PACE -> formatPace(distanceUnit, details.pace, boatDistanceUnit)
            DataItemType.CURRENT_ALTITUDE -> trip.points.lastOrNull()?.let { elevation(it.altitude) } ?: ("-" to "")
            DataItemType.ELEVATION_GAIN -> elevation(details.elevationGain)
            DataItemType.HIGHEST_ALTITUDE -> elevation(details.highestElevation)
            DataItemType.LOWEST_ALTITUDE -> elevation(details.lowestElevation)
            DataItemType.BURNED_CALORIES -> details.calories.roundToInt().toString() to ""
            else -> "-" to ""
        }
        return TripViewState(TripViewState.labelFor(type, context), value, unit)
    }

    /** The compass point of a bearing in degrees, one of 16 (N, NNE, NE...). */
    fun formatDirection(degrees: Float): String =
        COMPASS[((degrees % 360 + 360) % 360 / 22.5f).roundToInt() % 16]

    override fun formatTemperature(context: Context, celsius: Float, unit: Unit): String =
        if (unit == Unit.IMPERIAL) "${(celsius * 9 / 5 + 32).roundToInt()}°F" else "${celsius.roundToInt()}°C"

    fun formatLatitude(format: CoordinatesDisplayFormat, latitude: Double, longitude: Double): String =
        when (format) {
            CoordinatesDisplayFormat.UTM, CoordinatesDisplayFormat.MGRS -> gridReference(format, latitude, longitude).first
            else -> angle(format, latitude, if (latitude >= 0) "N" else "S")
        }

    fun formatLongitude(format: CoordinatesDisplayFormat, latitude: Double, longitude: Double): String =
        when (format) {
            CoordinatesDisplayFormat.UTM, CoordinatesDisplayFormat.MGRS -> gridReference(format, latitude, longitude).second
            else -> angle(format, longitude, if (longitude >= 0) "E" else "W")
        }

    private fun decimal(value: Float, digits: Int) = String.format(Locale.US, "%.${digits}f", value)

    /** DD as signed decimal degrees; DMS and DMM with the hemisphere letter, e.g. 47°36′22″N. */
    private fun angle(format: CoordinatesDisplayFormat, value: Double, hemisphere: String): String {
        val degrees = abs(value)
        val whole = floor(degrees).toInt()
        val minutes = (degrees - whole) * 60
        return when (format) {
            CoordinatesDisplayFormat.DMS -> String.format(Locale.US, "%d°%02d′%02d″%s", whole, minutes.toInt(), ((minutes - minutes.toInt()) * 60).roundToInt().coerceAtMost(59), hemisphere)
            CoordinatesDisplayFormat.DMM -> String.format(Locale.US, "%d°%06.3f′%s", whole, minutes, hemisphere)
            else -> String.format(Locale.US, "%.4f", value)
        }
    }

    /**
     * The point on the WGS84 transverse Mercator grid: UTM gives ("10T 553300", "5276250"), MGRS
     * the 100 km square letters after the zone and the last five digits of each figure.
     */
    private fun gridReference(format: CoordinatesDisplayFormat, latitude: Double, longitude: Double): Pair<String, String> {
        val zone = ((longitude + 180) / 6).toInt().coerceIn(0, 59) + 1
        val band = BANDS[((latitude + 80) / 8).toInt().coerceIn(0, BANDS.length - 1)]
        val phi = Math.toRadians(latitude)
        val lambda = Math.toRadians(longitude - (zone * 6 - 183))
        val a = 6378137.0
        val e2 = 0.00669438
        val ep2 = e2 / (1 - e2)
        val n = a / sqrt(1 - e2 * sin(phi) * sin(phi))
        val t = tan(phi) * tan(phi)
        val c = ep2 * cos(phi) * cos(phi)
        val aa = cos(phi) * lambda
        val m = a * ((1 - e2 / 4 - 3 * e2 * e2 / 64 - 5 * e2 * e2 * e2 / 256) * phi -
            (3 * e2 / 8 + 3 * e2 * e2 / 32 + 45 * e2 * e2 * e2 / 1024) * sin(2 * phi) +
            (15 * e2 * e2 / 256 + 45 * e2 * e2 * e2 / 1024) * sin(4 * phi) - 35 * e2 * e2 * e2 / 3072 * sin(6 * phi))
        val easting = 0.9996 * n * (aa + (1 - t + c) * aa * aa * aa / 6 +
            (5 - 18 * t + t * t + 72 * c - 58 * ep2) * aa * aa * aa * aa * aa / 120) + 500000
        var northing = 0.9996 * (m + n * tan(phi) * (aa * aa / 2 + (5 - t + 9 * c + 4 * c * c) * aa * aa * aa * aa / 24 +
            (61 - 58 * t + t * t + 600 * c - 330 * ep2) * aa * aa * aa * aa * aa * aa / 720))
        if (latitude < 0) northing += 10000000
        val e = easting.toLong()
        val nn = northing.toLong()
        if (format == CoordinatesDisplayFormat.UTM) return "$zone$band $e" to "$nn"
        val column = COLUMNS[(zone - 1) % 3][(e / 100000 - 1).toInt().coerceIn(0, 7)]
        val row = ROWS[(nn / 100000 + if (zone % 2 == 0) 5 else 0).toInt() % ROWS.length]
        return String.format(Locale.US, "%d%c%c%c %05d", zone, band, column, row, e % 100000) to String.format(Locale.US, "%05d", nn % 100000)
    }

    private companion object {
        val COMPASS = listOf("N", "NNE", "NE", "ENE", "E", "ESE", "SE", "SSE", "S", "SSW", "SW", "WSW", "W", "WNW", "NW", "NNW")
        const val BANDS = "CDEFGHJKLMNPQRSTUVWX"
        val COLUMNS = listOf("ABCDEFGH", "JKLMNPQR", "STUVWXYZ")
        const val ROWS = "ABCDEFGHJKLMNPQRSTUV"
    }
}
