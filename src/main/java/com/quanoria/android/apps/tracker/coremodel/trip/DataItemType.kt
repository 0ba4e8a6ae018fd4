package com.quanoria.android.apps.tracker.coremodel.trip

/** One statistic a trip summary can show in a slot of its layout. */
enum class DataItemType {
    TOTAL_TIME,
    TOTAL_DISTANCE,
    AVG_SPEED,
    MAX_SPEED,
    AVG_PACE,
    CURRENT_ALTITUDE,
    ELEVATION_GAIN,
    VERTICAL,
    CLIMBING_DISTANCE,
    CLIMBING_TIME,
    CLIMBS,
    DESCENTS,
    DESCENTS_TIME,
    DESCENTS_DISTANCE,
    REST_TIME,
    BURNED_CALORIES,
    HIGHEST_ALTITUDE,
    LOWEST_ALTITUDE,
    SEGMENTS_TOTAL,
    SEGMENTS_LONGEST_DURATION,
    SEGMENTS_LONGEST_DISTANCE,
    SEGMENTS_BIGGEST_ELEVATION_GAIN
}
