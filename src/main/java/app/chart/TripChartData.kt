package app.chart

import android.location.Location
import chart.ChartData
import chart.ChartPoint
import com.quanoria.android.apps.datatrip.TrackPoint
import com.quanoria.android.apps.tracker.coremodel.ChartTimeMode
import com.quanoria.android.apps.tracker.coremodel.chart.ChartMode
import com.quanoria.android.apps.uichart.HighestLowestMiddle
import trips.TripRecord

/**
 * Charts [segment] (points [from] on of [track]) in [mode]: elevation or speed over the distance
 * covered or over the time, real (since the first point) or active (only the steps that moved).
 */
fun tripChartData(track: List<TrackPoint>, from: Int, segment: List<TrackPoint>, mode: ChartMode, timeMode: ChartTimeMode): ChartData {
    var distance = 0.0
    var activeTime = 0L
    val step = FloatArray(1)
    val points = segment.mapIndexed { i, p ->
        var speed = p.speed.toDouble()
        if (i > 0) {
            val q = segment[i - 1]
            Location.distanceBetween(q.latitude, q.longitude, p.latitude, p.longitude, step)
            distance += step[0]
            if (step[0] > 0) activeTime += p.time - q.time
            if (speed == 0.0 && p.time > q.time) speed = step[0] * 1000.0 / (p.time - q.time)
        }
        val time = if (timeMode == ChartTimeMode.ACTIVITY_TIME) activeTime else p.time - segment[0].time
        val overDistance = mode == ChartMode.ELEVATION_OVER_DISTANCE || mode == ChartMode.SPEED_OVER_DISTANCE
        val ofSpeed = mode == ChartMode.SPEED_OVER_DISTANCE || mode == ChartMode.SPEED_OVER_TIME || mode == ChartMode.SPEED_OVER_DURATION
        ChartPoint((from + i).toLong(), if (overDistance) distance else time / 1000.0, if (ofSpeed) speed else p.altitude.toDouble())
    }
    val highest = points.maxOfOrNull { it.y } ?: 0.0
    val lowest = points.minOfOrNull { it.y } ?: 0.0
    return ChartData(mode, points, HighestLowestMiddle(highest, lowest, (highest + lowest) / 2), track, segment)
}

/** Charts the whole of [trip] in [mode]. */
fun tripChartData(trip: TripRecord, mode: ChartMode, timeMode: ChartTimeMode): ChartData =
    tripChartData(trip.points, 0, trip.points, mode, timeMode)
