package com.quanoria.android.apps.networktrip.model

import androidx.annotation.Keep
import com.google.gson.annotations.SerializedName

/** A ski resort (the ski_resort table keeps id and name). */
@Keep
data class SkiResortApi(
    @SerializedName("id") val id: Long,
    @SerializedName("name") val name: String,
    @SerializedName("latitude") val latitude: Double?,
    @SerializedName("longitude") val longitude: Double?,
)

/** One page of ski resorts; next is the URL of the following page. */
@Keep
data class SkiResortsResultApi(
    @SerializedName("next") val next: String?,
    @SerializedName("results") val results: List<SkiResortApi>,
)
