package com.quanoria.android.apps.datatrip

import kotlinx.coroutines.flow.Flow
import model.Trip
import trips.TripRecord

/** The stored trips. */
interface TripsRepository {
    /** Stores [trip] with its points and waypoints; with [upload], sends it to the backend first. */
    suspend fun saveTrip(trip: TripRecord, upload: Boolean)

    suspend fun deleteTrip(tripId: String)

    /** Stores [name] as the trip's name and sends the renamed trip to the backend; stored as synchronized only when it took it. */
    suspend fun renameTrip(tripId: String, name: String)

    /** The finished trips, newest first, again after each change. */
    fun observeTrips(): Flow<List<Trip>>

    /** The trip [tripId] with its points, or null when there is none, again after each change. */
    fun observeTrip(tripId: String): Flow<TripRecord?>
}
