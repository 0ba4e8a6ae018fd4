/*
 * Builds a finished trip record from imported points in one pass over consecutive pairs. Distance
 * sums the distanceBetween steps, and gain sums only the rises. Top speed is computed from step
 * distance over the time between points rather than from the points' own speeds. The trip's date
 * comes from the first point's time.
 */
package com.quanoria.android.apps.datatrip

import android.location.Location
import com.quanoria.android.apps.tracker.coremodel.ActivityType
import com.quanoria.android.apps.tracker.coremodel.trip.TripState
import java.util.Date
import java.util.UUID
import trips.TripRecord

/**
 * Builds a finished trip from imported points: its distance, time (from the points' times), top
 * speed, elevation gain and lowest and highest elevation.
 */
class TripFactory {

    fun create(points: List<TrackPoint>, activityType: ActivityType, userId: Long, name: String?): TripRecord {
        var distance = 0f
        var gain = 0f
        var maxSpeed = 0f
        // Output array reused for every distanceBetween call; index 0 receives the meters.
        val step = FloatArray(1)
        points.zipWithNext { a, b ->
            Location.distanceBetween(a.latitude, a.longitude, b.latitude, b.longitude, step)
            distance += step[0]
            if (b.altitude > a.altitude) gain += b.altitude - a.altitude
            // Pairs with equal or backward times are skipped, which avoids dividing by zero. For
            // example, 50 m over 10000 ms gives 50 × 1000 / 10000 = 5 m/s.
            if (b.time > a.time) maxSpeed = maxOf(maxSpeed, step[0] * 1000f / (b.time - a.time))
        }
        // A first time of 0, the TrackPoint default, makes the date fall back to the current time.
        val start = points.firstOrNull()?.time ?: 0L
        val details = TripRecord.Details(
            UUID.randomUUID().toString(), name ?: "", activityType, TripState.HISTORY,
            Date(if (start > 0) start else System.currentTimeMillis()), (points.lastOrNull()?.time ?: 0L) - start,
            distance, maxSpeed, gain, points.minOfOrNull { it.altitude } ?: 0f, points.maxOfOrNull { it.altitude } ?: 0f,
        )
        return TripRecord(details, points)
    }
}
