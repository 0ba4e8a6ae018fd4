package com.quanoria.android.barometer.corenmea

import net.sf.marineapi.nmea.util.Units

/** Converts the distances that NMEA sentences carry in their own units. */
interface NmeaUnitsConverter {
    fun getDistanceInMeters(value: Float, units: Units): Float
}
