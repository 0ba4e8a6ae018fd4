package com.quanoria.android.apps.tracker.coremodel

/** How often, by distance covered, the trip announces its progress. */
enum class AudioCuesDistance {
    NONE,
    EVERY_100_M,
    EVERY_200_M,
    EVERY_500_M,
    EVERY_1_KM,
    EVERY_2_KM,
    EVERY_5_KM,
    EVERY_10_KM
}
