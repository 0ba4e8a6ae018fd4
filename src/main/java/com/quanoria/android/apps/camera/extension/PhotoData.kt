/*
 * Builds the caption data for a trip photo: a coordinate line plus a list of labeled stat lines.
 * Each stat is added only when its TripDataStore setting is on, and it is formatted by
 * DisplayFormatter in the unit the store returns, with its label taken from string resources.
 */
package com.quanoria.android.apps.camera.extension

import android.content.Context
import app.ui.screens.DisplayFormatter
import trips.TripRecord
import com.quanoria.android.apps.tracker.coredatastore.TripDataStore
import com.testtracker.coreui.R

suspend fun TripRecord.toPhotoData(
    context: Context,
    title: String?,
    displayFormatter: DisplayFormatter,
    tripDataStore: TripDataStore,
    enabled: Boolean
): Pair<String, MutableList<String>>? {

    // With no points the function returns null. Otherwise the first point supplies the altitude
    // and the coordinates.
    val point = points.firstOrNull() ?: return null

    val photoData = mutableListOf<String>()
    val stats = details

    // The order of these checks sets the order of the lines in the list.
    if (tripDataStore.showDistance()) {
        photoData.add(
            "${context.getString(R.string.distance)}: ${displayFormatter.formatDistance(
                tripDataStore.distanceUnit(),
                stats.distance,
                null
            )}"
        )
    }

    if (tripDataStore.showElevationGain()) {
        photoData.add(
            "${context.getString(R.string.elevation_gain)}: ${displayFormatter.formatElevation(
                tripDataStore.elevationUnit(),
                stats.elevationGain,
            )}"
        )
    }

    if (tripDataStore.showPace()) {
        val paceInfo = displayFormatter.formatPace(
            tripDataStore
                .speedUnit(), stats.pace, null
        )
        // formatPace returns a pair, and its two parts are joined with a space.
        photoData.add("${context.getString(R.string.data_pace)}: ${paceInfo.first} ${paceInfo.second}")
    }

    if (tripDataStore.showAverageSpeed()) {
        val averageSpeedInfo = displayFormatter.formatSpeed(
            tripDataStore
                .speedUnit(), stats.averageSpeed, null
        )
        photoData.add("${context.getString(R.string.average_speed)}: $averageSpeedInfo")
    }

    // This elevation is the first point's altitude, not a figure from the trip stats.
    if (tripDataStore.showElevation()) {
        photoData.add(
            "${context.getString(R.string.elevation)}: ${displayFormatter.formatElevation(
                tripDataStore.elevationUnit(),
                point.altitude
            )}"
        )
    }

    // The title needs both the setting and a non-null value.
    if (tripDataStore.showTitle() && title != null) {
        photoData.add(title)
    }

    val latitudeText = displayFormatter.formatLatitude(
        tripDataStore.coordinatesFormat(),
        point.latitude,
        point.longitude
    )
    val longitudeText = displayFormatter.formatLongitude(
        tripDataStore.coordinatesFormat(),
        point.latitude,
        point.longitude
    )
    // The coordinate line is always returned, whatever the settings.
    return Pair(
        "LAT: $latitudeText | LON: $longitudeText", photoData
    )
}
