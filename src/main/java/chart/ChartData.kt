package chart

import com.quanoria.android.apps.datatrip.TrackPoint
import com.quanoria.android.apps.tracker.coremodel.chart.ChartMode
import com.quanoria.android.apps.uichart.HighestLowestMiddle

/** One charted point: the trip point's index, its x (meters or seconds) and y (meters or m/s). */
data class ChartPoint(val tripPointId: Long, val x: Double, val y: Double)

/**
 * A trip's (or a segment's) chart in [mode]: its [points], the highest, lowest and middle y in
 * [range], and for the map the whole track and the charted segment.
 */
data class ChartData(
    val mode: ChartMode,
    @JvmField val points: List<ChartPoint>,
    val range: HighestLowestMiddle,
    val trackPoints: List<TrackPoint>,
    val segmentPoints: List<TrackPoint>,
)
