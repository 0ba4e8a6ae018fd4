package com.quanoria.android.apps.tracker.coremodel.trip

/** The state of a trip: being recorded, paused by the user or automatically, or finished. */
enum class TripState {
    STARTED,
    PAUSED,
    AUTOPAUSED,
    HISTORY
}
