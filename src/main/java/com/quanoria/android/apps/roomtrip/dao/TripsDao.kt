package com.quanoria.android.apps.roomtrip.dao

import model.Trip

interface TripsDao {

    suspend fun update(trip: Trip) {
        val impl = this as TripsDaoImpl
        // Delete must come first; inserting before it would let the delete remove the new row.
        impl.deleteTrip(trip.tripId)
        impl.insertTrip(trip)
    }
}
