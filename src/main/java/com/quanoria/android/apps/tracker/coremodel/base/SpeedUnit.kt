package com.quanoria.android.apps.tracker.coremodel.base

/** Speed units offered to the boat app. */
enum class SpeedUnit {
    KNOTS,
    METERS_PER_SECOND,
    FEET_PER_SECOND,
    KILOMETERS_PER_HOUR,
    MILES_PER_HOUR
}
