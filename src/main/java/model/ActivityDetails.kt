package model

import chart.ChartData
import com.quanoria.android.apps.tracker.coremodel.base.DistanceUnit
import com.quanoria.android.apps.tracker.coremodel.base.SpeedUnit
import com.quanoria.android.apps.tracker.coremodel.base.Unit

/**
 * A trip's chart and the units it is drawn in: distances, elevations and lengths (the speeds'
 * distance) in the unit system; a boat's own distance ([paceUnit]) and speed ([speedUnit]) units,
 * or null.
 */
data class ActivityDetails(
    val chart: ChartData,
    val distanceUnit: Unit,
    val elevationUnit: Unit,
    val lengthUnit: Unit,
    val paceUnit: DistanceUnit?,
    val speedUnit: SpeedUnit?,
)
