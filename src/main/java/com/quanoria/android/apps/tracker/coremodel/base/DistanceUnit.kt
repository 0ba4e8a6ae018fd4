package com.quanoria.android.apps.tracker.coremodel.base

/** Distance units; nautical miles are offered to the boat app. */
enum class DistanceUnit {
    METRIC,
    IMPERIAL,
    NAUTICAL_MILES
}
