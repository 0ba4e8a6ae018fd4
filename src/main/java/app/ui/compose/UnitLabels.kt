/*
 * Maps speed units and unit systems to localized labels from the core UI string resources. The
 * mappings are offered both as top-level functions and through the UnitLabels object.
 */
package app.ui.compose

import android.content.Context
import com.quanoria.android.apps.tracker.coremodel.base.SpeedUnit
import com.quanoria.android.apps.tracker.coremodel.base.Unit
import com.testtracker.coreui.R

/**
 * Only KNOTS uses the long label form.
 */
fun SpeedUnit.localizedSpeedUnit(context: Context): String = when (this) {
    SpeedUnit.KNOTS -> context.getString(R.string.unit_knot_long)
    SpeedUnit.METERS_PER_SECOND -> context.getString(R.string.unit_ms)
    SpeedUnit.FEET_PER_SECOND -> context.getString(R.string.unit_fts)
    SpeedUnit.MILES_PER_HOUR -> context.getString(R.string.unit_mph)
    SpeedUnit.KILOMETERS_PER_HOUR -> context.getString(R.string.unit_kmh)
}

/**
 * Unit here is the imported unit-system type, which shadows kotlin.Unit throughout this file.
 */
fun localizedUnitSystem(unit: Unit, context: Context): String = when (unit) {
    Unit.METRIC -> context.getString(R.string.metric)
    Unit.IMPERIAL -> context.getString(R.string.imperial)
}

/** The labels as the screens call them: UnitLabels.localizedSpeedUnit(unit, context) and localizedUnitSystem(unit, context). */
object UnitLabels {
    fun localizedSpeedUnit(unit: SpeedUnit, context: Context): String = unit.localizedSpeedUnit(context)

    /**
     * The qualified name is needed because an unqualified call would resolve to this member itself
     * and recurse without end.
     */
    fun localizedUnitSystem(unit: Unit, context: Context): String = app.ui.compose.localizedUnitSystem(unit, context)
}
