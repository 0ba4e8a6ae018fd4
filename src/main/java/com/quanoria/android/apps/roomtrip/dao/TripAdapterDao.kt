package com.quanoria.android.apps.roomtrip.dao

import app.model.QuickTrip

/** The quick rides recorded within trips (`quick_trip`). */
interface TripAdapterDao {

    suspend fun insertQuickTrips(quickTrips: List<QuickTrip>)

    suspend fun deleteQuickTrips(quickTrips: List<QuickTrip>)

    /** The quick rides of the trip [tripId], in the order they were ridden. */
    suspend fun getQuickTrips(tripId: String): List<QuickTrip>
}
