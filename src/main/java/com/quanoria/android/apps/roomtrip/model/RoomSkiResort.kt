package com.quanoria.android.apps.roomtrip.model

/** One row of the `ski_resort` table. */
data class RoomSkiResort(
    val id: Long,
    val name: String,
)
