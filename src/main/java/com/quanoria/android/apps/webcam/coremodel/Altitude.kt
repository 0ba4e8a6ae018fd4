package com.quanoria.android.apps.webcam.coremodel

import java.util.Date

/**
 * One altitude reading in meters. [available] is false when the source could not give a value;
 * [isOn] is false when the source is switched off in the settings.
 */
data class Altitude(
    val value: Float?,
    val available: Boolean,
    val type: AltitudeType,
    val ts: Date = Date(),
    val latitude: Double? = null,
    val longitude: Double? = null,
    val isOn: Boolean = true,
    val isLoading: Boolean = false,
) {
    companion object {
        fun notAvailable(type: AltitudeType): Altitude = Altitude(null, false, type)

        fun disabled(type: AltitudeType): Altitude = Altitude(null, false, type, isOn = false)

        fun withValue(
            value: Float,
            available: Boolean,
            type: AltitudeType,
            tsMs: Date = Date(),
            latitude: Double? = null,
            longitude: Double? = null,
        ): Altitude = Altitude(value, available, type, tsMs, latitude, longitude)
    }
}
