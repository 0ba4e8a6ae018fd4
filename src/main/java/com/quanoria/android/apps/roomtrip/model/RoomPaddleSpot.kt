package com.quanoria.android.apps.roomtrip.model

/** One row of the `paddle_spot` table; [features] holds the spot's features as JSON. */
data class RoomPaddleSpot(
    val id: Long,
    val title: String,
    val latitude: Double,
    val longitude: Double,
    val bodyOfWater: String?,
    val features: String,
)
