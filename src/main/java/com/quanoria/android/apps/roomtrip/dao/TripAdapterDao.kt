package com.quanoria.android.apps.roomtrip.dao

import app.model.QuickTrip

/** The quick rides recorded within trips (`quick_trip`). */
interface TripAdapterDao {

    suspend fun insertQuickTrips(quickTrips: List<QuickTrip>)

    suspend fun deleteQuickTrips(quickTrips: List<QuickTrip>)
}
