package com.quanoria.android.apps.datatrip

import kotlinx.coroutines.flow.Flow
import model.Trip as TripRow
import tripmodel.Trip

/** The stored trips: the history list, one trip with its points, saving and deleting. */
interface TripsRepository {

    /** Stores [trip] with its points, replacing a stored trip of the same id. */
    suspend fun saveTrip(trip: Trip, upload: Boolean)

    suspend fun deleteTrip(tripId: String)

    /** The finished trips, newest first, again after each change. */
    fun observeTrips(): Flow<List<TripRow>>

    /** The trip [tripId] with its points, or null when there is none, again after each change. */
    fun observeTrip(tripId: String): Flow<Trip?>
}
