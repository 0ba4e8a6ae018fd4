package com.quanoria.android.apps.datatrip

import com.quanoria.android.apps.roomtrip.ActivityLocalDataSource
import com.quanoria.android.apps.roomtrip.TripsLocalDataSource
import javax.inject.Inject
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.mapLatest
import tripmodel.Trip

/** The trips in Room ("bike_db"): the `trip` rows through [trips], their points through [points]. */
class TripsRepositoryImpl @Inject constructor(
    private val trips: TripsLocalDataSource,
    private val points: ActivityLocalDataSource,
) : TripsRepository {

    /** Bumped after each write, so that the observers read the tables again. */
    private val changes = MutableStateFlow(0)

    override suspend fun saveTrip(trip: Trip, upload: Boolean) {
        trips.saveTrip(trip.trip)
        points.savePoints(trip.points)
        changes.value++
    }

    override suspend fun deleteTrip(tripId: String) {
        trips.deleteTrip(tripId)
        changes.value++
    }

    override fun observeTrips(): Flow<List<model.Trip>> = changes.mapLatest { trips.getTrips() }

    override fun observeTrip(tripId: String): Flow<Trip?> = changes.mapLatest {
        trips.getTrips().firstOrNull { it.tripId == tripId }?.let { Trip(it, points.getPoints(tripId)) }
    }
}
