/*
 * Starts a quick ride through the ride session with argument false.
 */
package com.quanoria.android.apps.ongoingtrip

internal suspend fun OngoingTripViewModel.onStartQuickRide() {
    rideSession.startQuickRide(false)
}
