package com.quanoria.android.apps.networktrip.model

import androidx.annotation.Keep
import com.google.gson.annotations.SerializedName

/**
 * A trip summary as api/tripSummary/ lists it. start_timestamp and activity_type are the fields
 * that the paged query's start_timestamp_after/before and activity_type filter on.
 */
@Keep
data class TripApi(
    @SerializedName("id") val id: String,
    @SerializedName("name") val name: String?,
    @SerializedName("activity_type") val activityType: String?,
    @SerializedName("start_timestamp") val startTimestamp: String?,
    @SerializedName("modify_time") val modifyTime: Long?,
    @SerializedName("time_elapsed") val timeElapsed: Long?,
    @SerializedName("total_distance") val totalDistance: Double?,
    @SerializedName("avg_speed") val avgSpeed: Double?,
    @SerializedName("max_speed") val maxSpeed: Double?,
    @SerializedName("calories") val calories: Double?,
    @SerializedName("lowest_elevation") val lowestElevation: Double?,
    @SerializedName("highest_elevation") val highestElevation: Double?,
)
