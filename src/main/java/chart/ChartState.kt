package chart

import com.quanoria.android.apps.datatrip.TrackPoint
import com.quanoria.android.apps.tracker.coremodel.base.Unit
import com.quanoria.android.apps.tracker.coremodel.chart.ChartMode
import com.quanoria.android.apps.uichart.HighestLowestMiddle

/**
 * A charted trip as the map screen's panel and map show it: the chart's [mode], its [entries]
 * between [xRange] and within [yRange], in the units of [labels], the selected point, and for the
 * map the whole track ([waypoints]) and the charted part of it ([boundaries]).
 */
interface ChartState {
    val mode: ChartMode
    val entries: List<ChartPoint>
    val xRange: ClosedFloatingPointRange<Double>
    val yRange: HighestLowestMiddle
    val labels: Unit
    val selectedTripPointId: String?
    val waypoints: List<TrackPoint>
    val boundaries: List<TrackPoint>
}
