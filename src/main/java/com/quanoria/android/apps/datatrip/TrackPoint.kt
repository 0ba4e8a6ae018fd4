package com.quanoria.android.apps.datatrip

/** One recorded or imported position: [time] in epoch milliseconds, [speed] in meters per second. */
data class TrackPoint(
    val latitude: Double,
    val longitude: Double,
    val altitude: Float,
    val time: Long = 0,
    val speed: Float = 0f,
    val horizontalAccuracy: Float? = null,
    val verticalAccuracy: Float? = null,
)
