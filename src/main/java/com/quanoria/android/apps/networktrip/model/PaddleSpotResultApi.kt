package com.quanoria.android.apps.networktrip.model

import androidx.annotation.Keep
import com.google.gson.annotations.SerializedName

/** One page of paddle spots; next is the URL of the following page, as SwitchFunction case 5 maps it. */
@Keep
data class PaddleSpotResultApi(
    @SerializedName("next") val next: String?,
    @SerializedName("results") val results: List<PaddleSpotApi>,
)

@Keep
data class PaddleSpotApi(
    @SerializedName("id") val id: Long,
    @SerializedName("title") val title: String,
    @SerializedName("latitude") val latitude: Double,
    @SerializedName("longitude") val longitude: Double,
    @SerializedName("body_of_water") val bodyOfWater: String?,
    @SerializedName("features") val features: List<PaddleSpotFeatureApi>,
)

@Keep
data class PaddleSpotFeatureApi(
    @SerializedName("id") val id: Long,
    @SerializedName("title") val title: String,
)
