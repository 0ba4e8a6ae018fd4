package com.quanoria.android.barometer.boatlog

import android.content.Context
import app.ui.screens.DisplayFormatter
import app.ui.screens.DisplayUnits
import com.quanoria.android.apps.datatrip.TripFlowRepository
import com.quanoria.android.apps.tracker.coremodel.base.CoordinatesDisplayFormat
import com.quanoria.android.apps.tracker.coremodel.base.DistanceUnit
import com.quanoria.android.apps.tracker.coremodel.base.SpeedUnit
import com.quanoria.android.apps.tracker.coremodel.base.Unit
import equipment.AnchorEquipment
import equipment.EngineEquipment
import equipment.Equipment
import equipment.MooringLinesEquipment
import equipment.SailEquipment
import java.text.DateFormat
import java.util.Date
import java.util.Locale
import java.util.UUID
import kotlin.math.roundToInt
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.first
import logbook.BoatLogUiState
import logstore.LabelEntity
import logstore.LogEntity
import logstore.WeatherEntity
import trips.TripRecord
import weatherdata.WeatherData

/*
 * The bodies of the boat log's three combines (the Java flows' combiners call them): each takes the
 * combined values, the five settings last (coordinates format, boat distance unit, boat speed unit,
 * speed unit, temperature unit), and emits the screen's state; the boat's switches decide the
 * equipment offered.
 */

/** A new entry of the ongoing trip from the inputs: notes, engine on, engine time, fuel notes, ..., date. */
internal suspend fun emitNewLog(
    collector: FlowCollector<BoatLogUiState?>, values: Array<Any?>, context: Context, units: DisplayUnits, logId: UUID,
    trip: TripRecord, heading: Float?, weather: WeatherData?, trips: TripFlowRepository,
) {
    val point = trip.points.lastOrNull()
    val log = LogEntity(
        logId.toString(), trip.details.id, values[9] as Date, point?.latitude ?: 0.0, point?.longitude ?: 0.0,
        values[0] as String, heading, trip.details.duration, trip.details.distance,
        LabelEntity(values[1] as Boolean, values[2] as Long, values[3] as String),
        weather?.let {
            WeatherEntity(it.pressure, it.temperature, it.humidity, it.windSpeed, it.windDirection, it.cloudCover)
        },
    )
    collector.emit(uiState(log, true, values.copyOfRange(4, 9), trips.switchList().items, context, units))
}

/** A stored entry of the ongoing trip; null while it is not stored. */
internal suspend fun emitOngoingLog(
    collector: FlowCollector<BoatLogUiState?>, values: Array<Any?>, trip: TripRecord, context: Context, units: DisplayUnits,
    isNewLog: Boolean, trips: TripFlowRepository, logId: UUID,
) {
    val log = trips.logs(trip.details.id).first().firstOrNull { it.id == logId.toString() }
    collector.emit(log?.let { uiState(it, isNewLog, values, trips.switchList().items, context, units) })
}

/** A stored entry of a finished trip (values[0], the trip); null while the trip or entry is missing. */
internal suspend fun emitHistoricLog(
    collector: FlowCollector<BoatLogUiState?>, values: Array<Any?>, logId: UUID, context: Context, units: DisplayUnits,
) {
    val log = (values[0] as TripRecord?)?.logs?.firstOrNull { it.id == logId.toString() }
    collector.emit(log?.let { uiState(it, false, values.copyOfRange(1, 6), emptyList(), context, units) })
}

private fun uiState(
    log: LogEntity, isEditMode: Boolean, settings: Array<Any?>, switches: List<Equipment>, context: Context, units: DisplayUnits,
): BoatLogUiState {
    val formatter = units as DisplayFormatter
    val coordinates = settings[0] as CoordinatesDisplayFormat
    val speedUnit = settings[2] as SpeedUnit
    fun split(text: String) = text.substringBeforeLast(' ') to text.substringAfterLast(' ', "")
    fun direction(degrees: Float) = formatter.formatDirection(degrees) to "${degrees.roundToInt()}°"
    fun number(value: Float?, unit: String) = value?.let { String.format(Locale.US, "%.0f", it) to unit }
    val weather = log.weather?.let { w ->
        BoatLogUiState.Weather(
            w.temperature?.let { split(formatter.formatTemperature(context, it, settings[4] as Unit).replace("°", " °")) } ?: ("-" to ""),
            w.windSpeed?.let { formatter.formatSpeed(settings[3] as Unit, it, speedUnit) },
            w.windDirection?.let { direction(it) },
            number(w.cloudiness, "%"),
            number(w.humidity, "%"),
            number(w.pressure, "hPa"),
        )
    }
    return BoatLogUiState(
        log, isEditMode,
        DateFormat.getDateTimeInstance(DateFormat.MEDIUM, DateFormat.SHORT).format(log.date),
        formatter.formatLatitude(coordinates, log.latitude, log.longitude),
        formatter.formatLongitude(coordinates, log.latitude, log.longitude),
        log.heading?.let { direction(it) } ?: ("-" to ""),
        formatter.formatDuration(log.elapsedTime),
        split(formatter.formatDistance(Unit.METRIC, log.elapsedDistance, settings[1] as DistanceUnit)),
        formatter.formatDuration(log.engine.time),
        weather,
        switches.filterIsInstance<SailEquipment>().map { it.sailType },
        switches.any { it is AnchorEquipment },
        switches.any { it is EngineEquipment },
        switches.any { it is MooringLinesEquipment },
    )
}
