/*
 * Park-resort calls with identical signatures, so getRaw and search differ only in the absolute
 * URL the caller builds.
 */
package com.quanoria.android.apps.networktrip

import com.quanoria.android.apps.networktrip.model.ParkResortApi
import retrofit2.Response
import retrofit2.http.GET
import retrofit2.http.Url

interface ApiParkResorts {
    @GET
    suspend fun getRaw(@Url url: String): Response<List<ParkResortApi>>

    @GET
    suspend fun search(@Url url: String): Response<List<ParkResortApi>>
}
