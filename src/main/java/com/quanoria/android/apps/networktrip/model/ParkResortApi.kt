/*
 * Gson models of a bike park and its trails. @Keep preserves these classes and their fields under
 * shrinking, so the SerializedName mappings still match the JSON keys.
 */
package com.quanoria.android.apps.networktrip.model

import androidx.annotation.Keep
import com.google.gson.annotations.SerializedName

/** A bike park and its trails, as SwitchFunction case 6 maps them. */
@Keep
data class ParkResortApi(
    @SerializedName("id") val id: Long,
    @SerializedName("latitude") val latitude: Double,
    @SerializedName("longitude") val longitude: Double,
    @SerializedName("name") val name: String,
    @SerializedName("trails") val trails: List<ParkTrailApi>?,
)

/**
 * One trail, with start and end coordinates, its path as an encoded string, distance and vertical
 * as numbers, and an optional color. Since trails is nullable on the park, a park may arrive
 * without any trail list.
 */
@Keep
data class ParkTrailApi(
    @SerializedName("id") val id: Long,
    @SerializedName("name") val name: String,
    @SerializedName("start_latitude") val startLatitude: Double,
    @SerializedName("start_longitude") val startLongitude: Double,
    @SerializedName("end_latitude") val endLatitude: Double,
    @SerializedName("end_longitude") val endLongitude: Double,
    @SerializedName("encoded_path") val encodedPath: String,
    @SerializedName("distance") val distance: Double,
    @SerializedName("vertical") val vertical: Double,
    @SerializedName("color_hex") val colorHex: String?,
)
