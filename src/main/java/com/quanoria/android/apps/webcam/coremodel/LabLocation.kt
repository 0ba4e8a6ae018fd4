package com.quanoria.android.apps.webcam.coremodel

/**
 * A location fix as the app uses it: degrees, altitude in meters, speed in m/s and heading in
 * degrees, the fix time in epoch milliseconds and the accuracies in meters when known.
 */
data class LabLocation(
    val latitude: Double,
    val longitude: Double,
    val altitude: Float,
    val speed: Float?,
    val heading: Float?,
    val isAccurateAltitude: Boolean,
    val time: Long,
    val horizontalAccuracy: Float?,
    val verticalAccuracy: Float?,
    val source: LabLocationSource,
)
