package com.quanoria.android.apps.tracker.coremodel.chart

/** Which value a chart plots over which axis. */
enum class ChartMode {
    ELEVATION_OVER_DISTANCE,
    ELEVATION_OVER_TIME,
    ELEVATION_OVER_DURATION,
    SPEED_OVER_DISTANCE,
    SPEED_OVER_TIME,
    SPEED_OVER_DURATION,
    DISTANCE_OVER_DAYS
}
