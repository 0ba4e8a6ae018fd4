package com.quanoria.android.apps.networktrip

import com.quanoria.android.apps.networktrip.model.TripApi
import com.quanoria.android.apps.networktrip.model.TripWithDataApi
import result.Result

/** The backend's copy of the user's trips. */
interface TripsNetworkDataSource {
    /** The summaries of the trips changed since lastSynchronize. */
    suspend fun getTripsSummary(lastSynchronize: String): Result<List<TripApi>>

    suspend fun getTripsPage(
        activityType: String,
        startAfter: String,
        startBefore: String,
        page: Int?,
        pageLimit: Int?,
    ): Result<List<TripApi>>

    suspend fun getTrip(id: String): Result<TripWithDataApi>

    /** Creates the trip or replaces the backend's copy; the saved trip comes back. */
    suspend fun saveTrip(trip: TripWithDataApi): Result<TripWithDataApi>

    suspend fun updateTrip(trip: TripWithDataApi): Result<TripWithDataApi>

    suspend fun deleteTrip(id: String): Result<Unit>
}
