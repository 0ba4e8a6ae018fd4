package com.quanoria.android.apps.webcam.coremodel.nmea

/**
 * The NMEA 0183 sentences the app reads, with the values it keeps from each. A value the sentence
 * did not carry is null. Distances are meters, speeds as the sentence names them, angles degrees.
 */
sealed class NmeaFrame {
    /** Fix data: position, altitude, horizontal dilution of precision and geoidal height. */
    data class GGA(
        val latitude: Double,
        val longitude: Double,
        val altitude: Float?,
        val horizontalDop: Float?,
        val geoidalHeight: Float?,
    ) : NmeaFrame()

    /** True heading. */
    data class HDT(val heading: Float?) : NmeaFrame()

    /** Water temperature in degrees Celsius. */
    data class MTW(val temperature: Float?) : NmeaFrame()

    /** Wind direction and speed (speed in m/s and in knots). */
    data class MWD(
        val windSpeed: Float?,
        val windSpeedKnots: Float?,
        val trueWindDirection: Float?,
        val magneticWindDirection: Float?,
    ) : NmeaFrame()

    /** Recommended minimum data: position, speed over ground in knots and course. */
    data class RMC(
        val latitude: Double,
        val longitude: Double,
        val speed: Float?,
        val course: Float?,
    ) : NmeaFrame()

    /** Water speed and heading. */
    data class VHW(
        val trueHeading: Float?,
        val magneticHeading: Float?,
        val speedInKph: Float?,
        val speedInKnots: Float?,
    ) : NmeaFrame()
}
