package com.legacy.legacylabtrip

/** One point of a watch trip: [timestamp] in epoch milliseconds, [speed] in meters per second. */
class LABTripPoint(
    val timestamp: Long?,
    val latitude: Double,
    val longitude: Double,
    val altitude: Float,
    val speed: Float,
    val accuracy: Float,
    val altitudeAccuracy: Float,
)
