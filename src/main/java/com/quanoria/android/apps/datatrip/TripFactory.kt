package com.quanoria.android.apps.datatrip

import android.location.Location
import app.model.TripPoint
import com.quanoria.android.apps.tracker.coremodel.ActivityType
import java.util.UUID
import tripmodel.Trip

/**
 * Builds a finished trip from imported points: each point's distance and time from the start, and
 * the trip's totals (distance, time, climbing and descending, speeds, lowest and highest elevation).
 */
class TripFactory {

    fun create(points: List<TrackPoint>, activityType: ActivityType, userId: Long, name: String?): Trip {
        val tripId = UUID.randomUUID().toString()
        val start = points.firstOrNull()?.time ?: System.currentTimeMillis()
        var distance = 0f
        var uphill = 0f
        var downhill = 0f
        var uphillTime = 0L
        var downhillTime = 0L
        var maxSpeed = 0f
        val rows = ArrayList<TripPoint>()
        val result = FloatArray(1)
        points.forEachIndexed { index, point ->
            val time = (point.time ?: start) - start
            var speed = 0f
            if (index > 0) {
                val previous = points[index - 1]
                Location.distanceBetween(previous.lat, previous.lng, point.lat, point.lng, result)
                val step = result[0]
                distance += step
                val stepTime = time - ((previous.time ?: start) - start)
                if (stepTime > 0) speed = step / (stepTime / 1000f)
                maxSpeed = maxOf(maxSpeed, speed)
                if (point.alt > previous.alt) { uphill += step; uphillTime += stepTime }
                if (point.alt < previous.alt) { downhill += step; downhillTime += stepTime }
            }
            val avgSpeed = if (time > 0) distance / (time / 1000f) else 0f
            rows.add(
                TripPoint(
                    null, index, tripId, null, start + time, point.lat, point.lng, point.alt,
                    rows.minOfOrNull { it.minElevation }?.coerceAtMost(point.alt) ?: point.alt,
                    rows.maxOfOrNull { it.maxElevation }?.coerceAtLeast(point.alt) ?: point.alt,
                    time, avgSpeed, maxSpeed, speed, distance, null, null,
                )
            )
        }
        val elapsed = rows.lastOrNull()?.time ?: 0L
        val avgSpeed = if (elapsed > 0) distance / (elapsed / 1000f) else 0f
        val pace = if (distance > 0) (elapsed / 60_000f) / (distance / 1000f) else 0f
        val trip = model.Trip(
            tripId, userId.toInt(), 0, false, 0, name ?: "", start, System.currentTimeMillis(),
            activityType.ordinal, activityType.name, elapsed, downhillTime, uphillTime, 0L,
            distance, uphill, downhill, 0f, avgSpeed, maxSpeed, pace, null, null,
            points.minOfOrNull { it.alt } ?: 0f, points.maxOfOrNull { it.alt } ?: 0f,
        )
        return Trip(trip, rows)
    }
}
