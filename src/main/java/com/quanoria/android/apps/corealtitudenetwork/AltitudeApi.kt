package com.quanoria.android.apps.corealtitudenetwork

import androidx.annotation.Keep
import com.google.gson.annotations.SerializedName
import retrofit2.Response
import retrofit2.http.GET
import retrofit2.http.Path
import retrofit2.http.Query

/** Retrofit API of the elevation service: the ground elevation at "lat,lon" in one dataset. */
interface AltitudeApi {
    @GET("v1/{dataset}")
    suspend fun getElevation(
        @Path("dataset") dataset: String,
        @Query("locations") locations: String,
    ): Response<NetworkElevationResult>
}

@Keep
data class NetworkElevationResult(
    @SerializedName("results") val results: List<NetworkElevation>,
)

/** elevation is null where the dataset has no data. */
@Keep
data class NetworkElevation(
    @SerializedName("elevation") val elevation: Float?,
)
