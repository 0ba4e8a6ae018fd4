package activitymap

import chart.ChartData
import chart.ChartState
import com.quanoria.android.apps.tracker.coremodel.base.Unit

/**
 * A trip on the map: its [title], its chart in the selected mode (whose track the map draws as a
 * polyline from the start to the end marker), the chart point selected on it and the [unit] the
 * chart is shown in.
 */
data class ActivityMapData(
    val title: String,
    val chart: ChartData,
    override val selectedTripPointId: String?,
    val unit: Unit,
) : ChartState {
    override val mode get() = chart.mode
    override val entries get() = chart.points
    override val xRange get() = (chart.points.firstOrNull()?.x ?: 0.0)..(chart.points.lastOrNull()?.x ?: 0.0)
    override val yRange get() = chart.range
    override val labels get() = unit
    override val waypoints get() = chart.trackPoints
    override val boundaries get() = chart.segmentPoints
}
