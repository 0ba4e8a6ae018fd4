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
    @JvmField val elevationByDistance: ChartData,
    @JvmField val elevationByTime: ChartData,
    @JvmField val speedByDistance: ChartData,
    @JvmField val speedByTime: ChartData,
    @JvmField val primaryUnit: Unit,
    @JvmField val secondaryUnit: Unit,
    @JvmField val tertiaryUnit: Unit,
    @JvmField val chartOptions: DistanceUnit?,
    @JvmField val speedUnit: SpeedUnit?,
)
