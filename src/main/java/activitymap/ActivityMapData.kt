package activitymap

import chart.ChartData
import com.quanoria.android.apps.tracker.coremodel.base.Unit

/**
 * A trip on the map: its [title], its chart in the selected mode (whose track the map draws as a
 * polyline from the start to the end marker), the chart point selected on it and the [unit] the
 * chart is shown in.
 */
data class ActivityMapData(
    val title: String,
    val chart: ChartData,
    val selectedTripPointId: String?,
    val unit: Unit,
)
