/*
 * Passes trip points straight through to the ActivityDao. savePoints stores a list and getPoints
 * reads one trip's points back, with no mapping in between.
 */
package com.quanoria.android.apps.roomtrip

import app.model.TripPoint
import com.quanoria.android.apps.roomtrip.dao.ActivityDao

/** The recorded points of the stored trips. */
class ActivityLocalDataSource(private val activityDao: ActivityDao) {

    suspend fun savePoints(points: List<TripPoint>) {
        activityDao.insertPoints(points)
    }

    suspend fun getPoints(tripId: String): List<TripPoint> = activityDao.getPoints(tripId)
}
