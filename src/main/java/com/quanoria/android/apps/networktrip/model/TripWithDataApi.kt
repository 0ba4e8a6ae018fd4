/*
 * Gson models of a full trip and its points, both sent and received by the trip endpoints. Every
 * trip field except id may be null, while all four fields of each point are required.
 */
package com.quanoria.android.apps.networktrip.model

import androidx.annotation.Keep
import com.google.gson.annotations.SerializedName

/** A whole trip, as api/trip/{id}/ and create_or_replace send and return it: the summary and its points. */
@Keep
data class TripWithDataApi(
    @SerializedName("id") val id: String,
    @SerializedName("name") val name: String?,
    @SerializedName("activity_type") val activityType: String?,
    @SerializedName("start_timestamp") val startTimestamp: String?,
    @SerializedName("modify_time") val modifyTime: Long?,
    @SerializedName("time_elapsed") val timeElapsed: Long?,
    @SerializedName("total_distance") val totalDistance: Double?,
    @SerializedName("points") val points: List<TripPointApi>?,
)

/**
 * One recorded point: a Long timestamp, with position and elevation as doubles.
 */
@Keep
data class TripPointApi(
    @SerializedName("timestamp") val timestamp: Long,
    @SerializedName("latitude") val latitude: Double,
    @SerializedName("longitude") val longitude: Double,
    @SerializedName("elevation") val elevation: Double,
)
