/*
 * Updates the view model's gpsDetails holder in place from an optional location fix and one
 * altitude reading, formatting each value with the units read from dataStore, then returns that
 * same holder. Each field is a pair whose first part is kept and whose text is replaced, and a
 * field whose input is missing or not ready keeps its previous pair.
 */
package com.quanoria.android.apps.ongoingtrip

import com.quanoria.android.apps.tracker.coremodel.base.ApplicationType
import com.quanoria.android.apps.webcam.coremodel.Altitude
import com.quanoria.android.apps.webcam.coremodel.AltitudeType
import com.quanoria.android.apps.webcam.coremodel.LabLocation

internal suspend fun OngoingTripViewModel.gpsDetailsFlow(
    location: LabLocation?,
    lab: Altitude,
) = gpsDetails.run {
    // lab has a single type, so at most one of these four values is non-null; a reading that is
    // off or still loading gives null and leaves its altitude field unchanged.
    val selected = lab.takeIf { it.type == AltitudeType.AVERAGE && it.isOn && !it.isLoading }?.value
    val selectedLabAlt = lab.takeIf { it.type == AltitudeType.GPS && it.isOn && !it.isLoading }?.value
    val selectedOsmAlt = lab.takeIf { it.type == AltitudeType.NETWORK && it.isOn && !it.isLoading }?.value
    val selectedBarometerAlt = lab.takeIf { it.type == AltitudeType.BAROMETER && it.isOn && !it.isLoading }?.value

    val format = dataStore.coordinatesFormat()
    val elevationUnit = dataStore.elevationUnit()
    val distanceUnit = dataStore.distanceUnit()

    val speedUnit = dataStore.speedUnit()
    // The boat speed unit is read only for the boat application type, otherwise formatSpeed gets
    // null.
    val boatSpeedUnit = if (applicationType == ApplicationType.BOAT.value) {
        dataStore.boatSpeedUnit()
    } else {
        null
    }
    // Only the displayed text changes; each pair keeps its first component.
    if (location != null) {
        latitude = latitude.first to display.formatLatitude(format, location.latitude, location.longitude)
        longitude = longitude.first to display.formatLongitude(format, location.latitude, location.longitude)
        // Heading is truncated, not rounded, so 87.9 becomes "87°", and a null heading stores null
        // text.
        heading = heading.first to location.heading?.let { "${it.toInt()}°" }
        speed = speed.first to location.speed?.let { speed ->
            display.formatSpeed(speedUnit, speed, boatSpeedUnit)
        }
    }
    selected?.let { avg ->
        averageAltitude = averageAltitude.first to display.formatElevation(elevationUnit, avg)
    }
    selectedLabAlt?.let { labAlt ->
        gpsAltitude = gpsAltitude.first to display.formatElevation(elevationUnit, labAlt)
    }
    selectedOsmAlt?.let { osmAlt ->
        networkAltitude = networkAltitude.first to display.formatElevation(elevationUnit, osmAlt)
    }
    selectedBarometerAlt?.let { selectedAlt ->
        barometerAltitude = barometerAltitude.first to display.formatElevation(elevationUnit, selectedAlt)
    }
}.run {
    // Returns the view model's gpsDetails, not the result of the first run block.
    gpsDetails
}
