/*
 * Acts as a callback whose job depends on kind. Kind 0 stores flag in mutable preferences under a
 * boolean key named by payload. Any other kind turns an integer position into a ChartMode, logs an
 * "ActionChartType" event for recognized positions, and forwards the mode to payload, which must
 * then be another TripSummaryLayout. flag chooses which position table applies.
 */
package app.chart

import analytics.AnalyticsTracker
import com.quanoria.android.apps.tracker.coremodel.chart.ChartMode
import coroutine.UnitValue
import androidx.datastore.preferences.core.MutablePreferences as MutablePrefs
import logging.logEvent
import storagekeys.booleanKey
import summary.TripSummaryLayout

class ChartModeAction(
    val payload: Any?,
    val flag: Boolean,
    val kind: Int
) : TripSummaryLayout {

    /**
     * p1 must match kind, MutablePreferences for kind 0 and Int otherwise, or the cast throws
     * ClassCastException; both branches return UnitValue.INSTANCE.
     */
    override fun invoke(p1: Any?): Any? {
        return when (kind) {
            0 -> {
                p1 as MutablePrefs
                // payload must be a String here, and it is used as the preference key name.
                p1.set(booleanKey(payload as String), flag)
                UnitValue.INSTANCE
            }
            else -> {
                // In this branch payload is the next callback, and it receives the chosen mode
                // after the analytics event.
                p1 as Int
                // With flag true only positions 0 and 1 are speed charts. For example, flag true
                // and p1 3 falls to else, giving SPEED_OVER_DISTANCE with no event logged.
                val mode = if (flag) when (p1) {
                    0 -> {
                        AnalyticsTracker.logEvent(
                            "ActionChartType",
                            mapOf("ChartType" to "SPEED_OVER_DISTANCE")
                        )
                        ChartMode.SPEED_OVER_DISTANCE
                    }
                    1 -> {
                        AnalyticsTracker.logEvent(
                            "ActionChartType",
                            mapOf("ChartType" to "SPEED_OVER_TIME")
                        )
                        ChartMode.SPEED_OVER_TIME
                    }
                    else -> ChartMode.SPEED_OVER_DISTANCE
                } else when (p1) {
                    // Without flag, positions 0–1 are elevation charts and 2–3 are the speed
                    // charts. For example, p1 3 gives SPEED_OVER_TIME.
                    0 -> {
                        AnalyticsTracker.logEvent(
                            "ActionChartType",
                            mapOf("ChartType" to "ELEVATION_OVER_DISTANCE")
                        )
                        ChartMode.ELEVATION_OVER_DISTANCE
                    }
                    1 -> {
                        AnalyticsTracker.logEvent(
                            "ActionChartType",
                            mapOf("ChartType" to "ELEVATION_OVER_TIME")
                        )
                        ChartMode.ELEVATION_OVER_TIME
                    }
                    2 -> {
                        AnalyticsTracker.logEvent(
                            "ActionChartType",
                            mapOf("ChartType" to "SPEED_OVER_DISTANCE")
                        )
                        ChartMode.SPEED_OVER_DISTANCE
                    }
                    3 -> {
                        AnalyticsTracker.logEvent(
                            "ActionChartType",
                            mapOf("ChartType" to "SPEED_OVER_TIME")
                        )
                        ChartMode.SPEED_OVER_TIME
                    }
                    else -> ChartMode.ELEVATION_OVER_DISTANCE
                }

                (payload as TripSummaryLayout).invoke(mode)
                UnitValue.INSTANCE
            }
        }
    }
}
