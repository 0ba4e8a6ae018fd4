package com.quanoria.android.barometer.corenmea

import net.sf.marineapi.nmea.util.Units

class NmeaUnitsConverterImpl : NmeaUnitsConverter {

    // A unit that is no distance fails, so the caller keeps no value for it.
    override fun getDistanceInMeters(value: Float, units: Units): Float = when (units) {
        Units.METER -> value
        Units.FEET -> value * 0.3048f
        Units.FATHOMS -> value * 1.8288f
        Units.INCHES -> value * 0.0254f
        Units.KILOMETERS -> value * 1000f
        Units.NAUTICAL_MILES -> value * 1852f
        Units.STATUTE_MILES -> value * 1609.344f
        else -> throw IllegalArgumentException("Not a distance: $units")
    }
}
