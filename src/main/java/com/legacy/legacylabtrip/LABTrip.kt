package com.legacy.legacylabtrip

/**
 * A trip as the watch app sends it (JSON): times in milliseconds, distances and elevations in
 * meters, speeds in meters per second; [activityType] is the ActivityType's ordinal.
 */
class LABTrip(
    val tripId: String,
    val name: String,
    val date: Long,
    val activityType: Int,
    val timeElapsed: Long,
    val restTimeElapsed: Long,
    val totalDistance: Float,
    val caloriesBurned: Float,
    val averageSpeed: Float,
    val maxSpeed: Float,
    val pace: Float,
    val lowestElevation: Float,
    val highestElevation: Float,
    val tripPoints: List<LABTripPoint>,
)
