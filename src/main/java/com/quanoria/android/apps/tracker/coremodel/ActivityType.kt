package com.quanoria.android.apps.tracker.coremodel

/**
 * The kind of activity a trip records. A trip row stores the ordinal (`activity_type`) and the
 * name (`activity_type_enum`), so the order of the constants is part of the stored data.
 */
enum class ActivityType {
    WALKING,
    RUNNING,
    HIKING,
    CYCLING,
    SKIING,
    SKITOURING,
    SNOWBOARDING,
    SPLITBOARDING,
    ROAD_BIKE,
    MTB,
    E_BIKE,
    GRAVEL_BIKE,
    DOWNHILL,
    BOAT,
    CANOEING,
    KAYAKING,
    SUP
}
