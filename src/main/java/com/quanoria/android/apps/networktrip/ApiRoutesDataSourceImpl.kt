/*
 * Fetches paddle spot pages from the backend. Connectivity is checked on the context first, and
 * only when connected is the request sent to the given page URL or to a fixed first-page URL.
 */
package com.quanoria.android.apps.networktrip

import android.content.Context
import com.quanoria.android.apps.networktrip.model.PaddleSpotResultApi
import com.quanoria.android.apps.tracker.coremodel.base.Failure
import com.quanoria.android.apps.tracker.corenetwork.BaseApiDataSource
import result.Result

/** Paddle spots through ApiPaddleSpots; offline gives Failure.NetworkConnection without a request. */
class ApiRoutesDataSourceImpl(
    private val api: ApiPaddleSpots,
    private val context: Context,
) : BaseApiDataSource(), ApiRoutesDataSource {

    /**
     * A null pageUrl falls back to the fixed first-page address; any other value is requested as
     * it is, such as a previous page's next.
     */
    override suspend fun getPaddleSpots(pageUrl: String?): Result<PaddleSpotResultApi> =
        if (context.isNetworkAvailable()) request(api.getRaw(pageUrl ?: "https://app.backend.example/api/paddle_spots/")) { it!! }
        else Result.Error(Failure.NetworkConnection)
}
