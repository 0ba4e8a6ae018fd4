package app.ui.screens

import android.content.Context
import com.quanoria.android.apps.tracker.coremodel.base.Unit

/** Turns the app's measured values (metric: metres, m/s, degrees Celsius) into display text. */
interface DisplayUnits {
    fun formatTemperature(context: Context, celsius: Float, unit: Unit): String
}
