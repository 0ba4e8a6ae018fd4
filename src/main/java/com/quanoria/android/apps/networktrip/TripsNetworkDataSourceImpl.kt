/*
 * Implements the trips source over ApiTrips. Each method wraps one API call in online, which
 * checks connectivity and runs the call only when connected, passing request a lambda that unwraps
 * the body. The applicationType value goes only to the summary, page and detail reads, never to
 * add, update or delete. The file also defines the Context.isNetworkAvailable extension, which
 * each network source in this package calls before its request.
 */
package com.quanoria.android.apps.networktrip

import android.content.Context
import android.net.ConnectivityManager
import com.quanoria.android.apps.networktrip.model.TripApi
import com.quanoria.android.apps.networktrip.model.TripWithDataApi
import com.quanoria.android.apps.tracker.coredatastore.TripDataStore
import com.quanoria.android.apps.tracker.coremodel.base.Failure
import com.quanoria.android.apps.tracker.corenetwork.AuthenticationInfo
import com.quanoria.android.apps.tracker.corenetwork.BaseApiDataSource
import result.Result

/**
 * Trips on the backend through ApiTrips (the bearer token comes from NetworkModule's client).
 * Every call checks connectivity first and, offline, gives Failure.NetworkConnection without a
 * request; a missing body is a server error.
 */
class TripsNetworkDataSourceImpl(
    private val api: ApiTrips,
    val authInfo: AuthenticationInfo,
    val tripDataStore: TripDataStore,
    private val context: Context,
) : BaseApiDataSource(), TripsNetworkDataSource {

    /**
     * Sent as the application type with getAll, getPaging and getDetails only.
     */
    private val applicationType = "bike"

    override suspend fun getTripsSummary(lastSynchronize: String): Result<List<TripApi>> =
        online { request(api.getAll(applicationType, lastSynchronize)) { it!! } }

    /**
     * page and pageLimit may be null and are passed through unchanged, as are both start bounds.
     */
    override suspend fun getTripsPage(
        activityType: String,
        startAfter: String,
        startBefore: String,
        page: Int?,
        pageLimit: Int?,
    ): Result<List<TripApi>> = online {
        request(api.getPaging(applicationType, activityType, startAfter, startBefore, page, pageLimit)) { it!! }
    }

    override suspend fun getTrip(id: String): Result<TripWithDataApi> =
        online { request(api.getDetails(id, applicationType)) { it!! } }

    override suspend fun saveTrip(trip: TripWithDataApi): Result<TripWithDataApi> =
        online { request(api.add(trip)) { it!! } }

    /**
     * The update goes through updateName, with trip.id as the path id and the whole trip as the
     * body.
     */
    override suspend fun updateTrip(trip: TripWithDataApi): Result<TripWithDataApi> =
        online { request(api.updateName(trip.id, trip)) { it!! } }

    /**
     * A delete has no body to read, so its mapping lambda simply yields Unit.
     */
    override suspend fun deleteTrip(id: String): Result<Unit> =
        online { request(api.delete(id)) {} }

    /**
     * Because this function is inline, the call lambda runs inside the suspending caller and may
     * itself call suspend functions. When offline, call is never invoked.
     */
    private inline fun <T> online(call: () -> Result<T>): Result<T> =
        if (context.isNetworkAvailable()) call() else Result.Error(Failure.NetworkConnection)
}

/** No active network, where activeNetworkInfo is null, counts as offline. */
internal fun Context.isNetworkAvailable(): Boolean =
    (getSystemService(Context.CONNECTIVITY_SERVICE) as ConnectivityManager).activeNetworkInfo?.isConnected ?: false
