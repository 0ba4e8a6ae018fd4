package app.ui.compose

import android.content.Context
import com.quanoria.android.apps.tracker.coremodel.base.SpeedUnit
import com.quanoria.android.apps.tracker.coremodel.base.Unit
import com.testtracker.coreui.R

/**
 * Only KNOT uses the long label form.
 */
fun SpeedUnit.localizedSpeedUnit(context: Context): String = when (this) {
    SpeedUnit.KNOT -> context.getString(R.string.unit_knot_long)
    SpeedUnit.M_S -> context.getString(R.string.unit_ms)
    SpeedUnit.FT_S -> context.getString(R.string.unit_fts)
    SpeedUnit.MPH -> context.getString(R.string.unit_mph)
    SpeedUnit.KM_H -> context.getString(R.string.unit_kmh)
}

/**
 * The when covers both systems with no else, so a new Unit value must be added here.
 */
fun localizedUnitSystem(unit: Unit, context: Context): String = when (unit) {
    Unit.METRIC -> context.getString(R.string.metric)
    Unit.IMPERIAL -> context.getString(R.string.imperial)
}
