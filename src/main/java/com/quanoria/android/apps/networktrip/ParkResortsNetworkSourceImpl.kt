/*
 * Lists and searches bike parks on the backend. Both calls check connectivity on the context
 * before sending anything, and both build their address from the single base URL in the companion.
 * Offline, each returns Failure.NetworkConnection without a request.
 */
package com.quanoria.android.apps.networktrip

import android.content.Context
import android.net.Uri
import com.quanoria.android.apps.networktrip.model.ParkResortApi
import com.quanoria.android.apps.tracker.coredatastore.TripDataStore
import com.quanoria.android.apps.tracker.coremodel.base.Failure
import com.quanoria.android.apps.tracker.corenetwork.AuthenticationInfo
import com.quanoria.android.apps.tracker.corenetwork.BaseApiDataSource
import result.Result

/** Bike parks through ApiParkResorts; offline gives Failure.NetworkConnection without a request. */
class ParkResortsNetworkSourceImpl(
    private val api: ApiParkResorts,
    val authInfo: AuthenticationInfo,
    val tripDataStore: TripDataStore,
    private val context: Context,
) : BaseApiDataSource(), ParkResortsNetworkSource {

    /**
     * Requests the base URL itself, with no query string.
     */
    override suspend fun getParkResorts(): Result<List<ParkResortApi>> =
        if (context.isNetworkAvailable()) request(api.getRaw(URL)) { it!! }
        else Result.Error(Failure.NetworkConnection)

    /**
     * Uri.encode percent-encodes the query before it goes into the search parameter, so spaces or
     * ampersands stay inside one value; for example, "big air" is sent as big%20air.
     */
    override suspend fun search(query: String): Result<List<ParkResortApi>> =
        if (context.isNetworkAvailable()) request(api.search("$URL?search=${Uri.encode(query)}")) { it!! }
        else Result.Error(Failure.NetworkConnection)

    /**
     * Holds the base address shared by both requests.
     */
    private companion object {
        // search appends its query string directly after this value.
        const val URL = "https://app.backend.example/api/park_resorts/"
    }
}
