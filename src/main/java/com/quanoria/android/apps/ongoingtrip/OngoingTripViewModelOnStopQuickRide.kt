/*
 * Stops the current quick ride by delegating to the ride session.
 */
package com.quanoria.android.apps.ongoingtrip

internal suspend fun OngoingTripViewModel.onStopQuickRide() {
    rideSession.stopQuickRide()
}
