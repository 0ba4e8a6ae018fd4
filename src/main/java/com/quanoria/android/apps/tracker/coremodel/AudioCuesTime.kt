package com.quanoria.android.apps.tracker.coremodel

/** How often, by time elapsed, the trip announces its progress. */
enum class AudioCuesTime {
    NONE,
    EVERY_1_MIN,
    EVERY_5_MIN,
    EVERY_15_MIN,
    EVERY_30_MIN,
    EVERY_HOUR
}
