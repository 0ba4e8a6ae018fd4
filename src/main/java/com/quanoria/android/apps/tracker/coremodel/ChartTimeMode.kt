package com.quanoria.android.apps.tracker.coremodel

/** Whether chart time axes count wall-clock time or only the time spent moving. */
enum class ChartTimeMode {
    REAL_TIME,
    ACTIVITY_TIME
}
