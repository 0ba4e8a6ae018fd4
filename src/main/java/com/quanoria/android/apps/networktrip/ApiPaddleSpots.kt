/*
 * Retrofit call that fetches paddle-spot results as one wrapper object from a caller-supplied
 * absolute URL.
 */
package com.quanoria.android.apps.networktrip

import com.quanoria.android.apps.networktrip.model.PaddleSpotResultApi
import retrofit2.Response
import retrofit2.http.GET
import retrofit2.http.Url

interface ApiPaddleSpots {
    @GET
    suspend fun getRaw(@Url url: String): Response<PaddleSpotResultApi>
}
