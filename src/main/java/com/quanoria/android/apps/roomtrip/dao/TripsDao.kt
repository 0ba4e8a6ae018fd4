package com.quanoria.android.apps.roomtrip.dao

import model.Trip

interface TripsDao {

    suspend fun insertTrip(trip: Trip)

    suspend fun deleteTrip(tripId: String)

    /**
     * Trips whose in_progress flag equals [inProgress], whose activity type name is one of
     * [activityTypes] and whose date lies in [from]..[to], newest first.
     */
    suspend fun getTrips(inProgress: Int, activityTypes: List<String>, from: Long, to: Long): List<Trip>

    suspend fun update(trip: Trip) {
        val impl = this as TripsDaoImpl
        // Delete must come first; inserting before it would let the delete remove the new row.
        impl.deleteTrip(trip.tripId)
        impl.insertTrip(trip)
    }
}
