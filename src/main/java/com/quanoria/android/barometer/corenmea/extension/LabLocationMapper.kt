package com.quanoria.android.barometer.corenmea.extension

import com.quanoria.android.apps.webcam.coremodel.LabLocation
import com.quanoria.android.apps.webcam.coremodel.LabLocationSource
import com.quanoria.android.apps.webcam.coremodel.nmea.NmeaFrame

private const val METERS_PER_SECOND_PER_KNOT = 0.514444f

/** A GGA fix: its altitude counts as accurate when the sentence carried one; its HDOP is the accuracy. */
fun toLabLocation(
    ggaMessage: NmeaFrame.GGA,
    clientTimestamp: Long,
    speedMetersPerSecond: Float?,
    heading: Float?,
): LabLocation = LabLocation(
    ggaMessage.latitude,
    ggaMessage.longitude,
    ggaMessage.altitude ?: 0f,
    speedMetersPerSecond,
    heading,
    ggaMessage.altitude != null,
    clientTimestamp,
    ggaMessage.horizontalDop,
    null,
    LabLocationSource.GPS,
)

/** An RMC fix: speed over ground from knots to m/s, course as the heading. */
fun toLabLocation(
    rmcMessage: NmeaFrame.RMC,
    speedAccuracyMeters: Float?,
    clientTimestamp: Long,
    altitude: Float?,
    accurateAltitude: Boolean,
): LabLocation = LabLocation(
    rmcMessage.latitude,
    rmcMessage.longitude,
    altitude ?: 0f,
    rmcMessage.speed?.times(METERS_PER_SECOND_PER_KNOT),
    rmcMessage.course,
    accurateAltitude,
    clientTimestamp,
    speedAccuracyMeters,
    null,
    LabLocationSource.GPS,
)
