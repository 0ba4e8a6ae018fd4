/*
 * Ski-resort calls where getRaw returns one wrapper result object while search returns a bare
 * list, both from caller-built absolute URLs.
 */
package com.quanoria.android.apps.networktrip

import com.quanoria.android.apps.networktrip.model.SkiResortApi
import com.quanoria.android.apps.networktrip.model.SkiResortsResultApi
import retrofit2.Response
import retrofit2.http.GET
import retrofit2.http.Url

interface ApiSkiResorts {
    @GET
    suspend fun getRaw(@Url url: String): Response<SkiResortsResultApi>

    @GET
    suspend fun search(@Url url: String): Response<List<SkiResortApi>>
}
