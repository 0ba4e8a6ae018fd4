package com.quanoria.android.apps.datatrip

import trips.TripRecord

/** The stored trips. */
interface TripsRepository {
    /** Stores [trip] with its points and waypoints; with [upload], sends it to the backend first. */
    suspend fun saveTrip(trip: TripRecord, upload: Boolean)
}
