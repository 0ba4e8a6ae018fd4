package com.quanoria.android.apps.roomtrip

import app.model.QuickTrip
import com.quanoria.android.apps.roomtrip.dao.TripAdapterDao

/** The trips kept on the device as their adapters read them, through [tripAdapterDao]. */
class TripAdapterLocalDataSource(private val tripAdapterDao: TripAdapterDao) {

    suspend fun saveQuickTrips(quickTrips: List<QuickTrip>) {
        tripAdapterDao.insertQuickTrips(quickTrips)
    }

    suspend fun getQuickTrips(tripId: String): List<QuickTrip> = tripAdapterDao.getQuickTrips(tripId)
}
