/*
 * Places a text waypoint, passing the clock, only while in trip.
 */
package com.quanoria.android.apps.ongoingtrip

internal suspend fun OngoingTripViewModel.onWaypoint(text: String) {
    if (activeTrip.tripSession.isInTrip) {
        activeTrip.placeWaypoint(text, clock)
    }
}
