package chart

import com.quanoria.android.apps.datatrip.TrackPoint
import com.quanoria.android.apps.tracker.coremodel.base.Unit
import com.quanoria.android.apps.tracker.coremodel.chart.ChartMode
import com.quanoria.android.apps.uichart.HighestLowestMiddle
import trip.TripViewState

/** One charted point: the trip point's index, its x (meters or seconds) and y (meters or m/s). */
data class ChartPoint(val tripPointId: Long, val x: Double, val y: Double)

/**
 * A trip's (or a segment's) chart in [mode]: its [points], the highest, lowest and middle y in
 * [range], for the map the whole track and the charted segment, and the units it is shown in.
 */
data class ChartData(
    val mode: ChartMode,
    @JvmField val points: List<ChartPoint>,
    val range: HighestLowestMiddle,
    val trackPoints: List<TrackPoint>,
    val segmentPoints: List<TrackPoint>,
    val distanceUnit: Unit = Unit.METRIC,
    val elevationUnit: Unit = Unit.METRIC,
    val speedUnit: Unit = Unit.METRIC,
    /** The charted segment's statistics, as its details' summary shows them. */
    val summaryItems: ArrayList<TripViewState> = arrayListOf(),
) {
    /** The series a chart draws: these points in this mode. */
    val chartSeries: ChartData get() = this
}
