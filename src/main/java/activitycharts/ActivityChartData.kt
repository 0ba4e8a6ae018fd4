package activitycharts

import chart.ChartData
import com.quanoria.android.apps.tracker.coremodel.base.DistanceUnit
import com.quanoria.android.apps.tracker.coremodel.base.SpeedUnit
import com.quanoria.android.apps.tracker.coremodel.base.Unit

/**
 * An activity's four charts (elevation and speed, over distance and over time) with the units
 * they are shown in: distance, elevation and speed, and for a boat its own distance and speed
 * units (null otherwise).
 */
data class ActivityChartData(
    val elevationByDistance: ChartData,
    val elevationByTime: ChartData,
    val speedByDistance: ChartData,
    val speedByTime: ChartData,
    val primaryUnit: Unit,
    val secondaryUnit: Unit,
    val tertiaryUnit: Unit,
    val chartOptions: DistanceUnit?,
    val speedUnit: SpeedUnit?,
)
