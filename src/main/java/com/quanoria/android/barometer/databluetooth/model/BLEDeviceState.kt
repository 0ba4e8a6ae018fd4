package com.quanoria.android.barometer.databluetooth.model

/** A cadence and speed sensor's link and its latest readings: [speed] in m/s, [cadence] in rpm. */
data class BLEDeviceState(val connected: Boolean = false, val speed: Float? = null, val cadence: Float? = null)
