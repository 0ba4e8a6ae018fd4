package com.quanoria.android.apps.tracker.coremodel.base

/** The measurement system used to show elevations, distances and speeds. */
enum class Unit {
    METRIC,
    IMPERIAL
}
