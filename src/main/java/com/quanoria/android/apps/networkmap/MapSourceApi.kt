/*
 * Retrofit call that fetches the map-source list from whatever absolute URL the caller passes.
 */
package com.quanoria.android.apps.networkmap

import com.quanoria.android.apps.networkmap.model.NetworkMapSource
import retrofit2.Response
import retrofit2.http.GET
import retrofit2.http.Url

interface MapSourceApi {
    @GET
    suspend fun getMapSource(@Url url: String): Response<List<NetworkMapSource>>
}
