/*
 * Pages through and searches ski resorts on the backend. Like the other sources in this package,
 * each call checks connectivity first and gives Failure.NetworkConnection offline. It implements
 * no interface, so callers depend on this class directly.
 */
package com.quanoria.android.apps.networktrip

import android.content.Context
import android.net.Uri
import com.quanoria.android.apps.networktrip.model.SkiResortApi
import com.quanoria.android.apps.networktrip.model.SkiResortsResultApi
import com.quanoria.android.apps.tracker.coredatastore.TripDataStore
import com.quanoria.android.apps.tracker.coremodel.base.Failure
import com.quanoria.android.apps.tracker.corenetwork.AuthenticationInfo
import com.quanoria.android.apps.tracker.corenetwork.BaseApiDataSource
import result.Result

/** Ski resorts through ApiSkiResorts, a page at a time; offline gives Failure.NetworkConnection. */
class SkiResortsNetworkSource(
    private val api: ApiSkiResorts,
    val authInfo: AuthenticationInfo,
    val tripDataStore: TripDataStore,
    private val context: Context,
) : BaseApiDataSource() {

    /** The first page, or the page that a previous page's next names. */
    suspend fun getSkiResorts(pageUrl: String? = null): Result<SkiResortsResultApi> =
        if (context.isNetworkAvailable()) request(api.getRaw(pageUrl ?: URL)) { it!! }
        else Result.Error(Failure.NetworkConnection)

    /**
     * Search uses a search/ path under the base, with the query percent-encoded in q. It returns a
     * plain list, not a page that carries a next URL.
     */
    suspend fun search(query: String): Result<List<SkiResortApi>> =
        if (context.isNetworkAvailable()) request(api.search("${URL}search/?q=${Uri.encode(query)}")) { it!! }
        else Result.Error(Failure.NetworkConnection)

    /**
     * Holds the base for the first page and for the search path.
     */
    private companion object {
        // A non-null pageUrl replaces this base entirely for later pages.
        const val URL = "https://app.backend.example/api/ski_resorts/"
    }
}
