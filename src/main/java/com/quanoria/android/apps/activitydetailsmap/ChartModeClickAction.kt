package com.quanoria.android.apps.activitydetailsmap

import analytics.AnalyticsTracker
import logging.logEvent
import com.quanoria.android.apps.tracker.coremodel.chart.ChartMode

// Click action that passes a chart mode to its callback
class ChartModeClickAction private constructor(
    private val kind: Int,
    private val callback: s9.k_2,
    private val mode: ChartMode
) : s9.a_2 {
    /** kind 0: logs the chart type and calls callback(mode) */
    constructor(mode: ChartMode, callback: s9.k_2) : this(0, callback, mode)
    /** kind 1: calls callback(mode) only */
    constructor(callback: s9.k_2, mode: ChartMode) : this(1, callback, mode)

    /**
     * The two constructors differ only in argument order, and that order selects the kind.
     */
    override fun invoke(): Any {
        return when (kind) {
            0 -> {
                // Kind 0 logs "ActionChartType" with ChartType set to the enum name before
                // invoking the callback, so the event is sent even if the callback then throws.
                val modeName = mode.name
                val pair = Pair("ChartType", modeName)
                AnalyticsTracker.logEvent("ActionChartType", mapOf(pair))
                callback.invoke(mode)
                f9.u_2.a
            }
            else -> {
                callback.invoke(mode)
                f9.u_2.a
            }
        }
    }
}
