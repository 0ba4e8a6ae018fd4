package com.quanoria.android.apps.roomtrip

import android.content.Context
import com.quanoria.android.apps.roomtrip.dao.TripsDao
import com.quanoria.android.apps.tracker.coremodel.ActivityType
import model.Trip

/** The trips stored on the device, with their summaries. */
class TripsLocalDataSource(private val tripsDao: TripsDao, private val context: Context) {

    /** Stores [trip], replacing the stored trip with the same id. */
    suspend fun saveTrip(trip: Trip) {
        tripsDao.update(trip)
    }

    suspend fun deleteTrip(tripId: String) {
        tripsDao.deleteTrip(tripId)
    }

    /** The finished trips of every activity type, newest first. */
    suspend fun getTrips(): List<Trip> =
        tripsDao.getTrips(0, ActivityType.entries.map { it.name }, 0L, Long.MAX_VALUE)
}
