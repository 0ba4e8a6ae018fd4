package com.quanoria.android.apps.corelocation

import android.location.Location
import kotlin.Pair

/**
 * A null location is returned as null; nmea never changes the result.
 */
internal class LocationFlowSelector {

    // the nmea value only triggers a new emission; the location is passed on as is
    suspend operator fun invoke(location: Location?, nmea: Pair<Double, Long>?): Location? = location
}
