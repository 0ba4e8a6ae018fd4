package com.quanoria.android.apps.tracker.coremodel.base

/** Degrees-minutes-seconds, degrees-decimal minutes, decimal degrees, UTM or MGRS. */
enum class CoordinatesDisplayFormat {
    DMS,
    DMM,
    DD,
    UTM,
    MGRS
}
