package com.quanoria.android.apps.coredataservices

import com.quanoria.android.apps.coredataservices.model.ServiceHeadingDataSource
import com.quanoria.android.apps.coredataservices.model.ServiceSpeedDataSource
import com.quanoria.android.apps.coredataservices.model.ServiceWindDataSource
import com.quanoria.android.apps.webcam.coremodel.LabLocation

/** The latest location with the speed, heading, weather and wind picked for it. */
data class ServicesData(
    val location: LabLocation,
    val speed: SpeedReading?,
    val heading: HeadingReading?,
    val environment: EnvironmentReading?,
    val wind: WindReading?,
)

/** Speed in m/s. */
data class SpeedReading(val value: Float, val source: ServiceSpeedDataSource)

/** Heading in degrees. */
data class HeadingReading(val degrees: Float, val source: ServiceHeadingDataSource)

data class EnvironmentReading(
    val temperature: Float,
    val humidity: Float,
    val pressure: Float,
    val cloudCover: Float,
    val visibility: Float,
)

/** Wind speed in m/s and the direction it comes from in degrees. */
data class WindReading(val speed: Float, val direction: Float, val source: ServiceWindDataSource)
