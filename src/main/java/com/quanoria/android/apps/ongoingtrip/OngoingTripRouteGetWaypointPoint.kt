/*
 * Stores the location's current value as the view model's waypoint point and prints it to standard
 * output.
 */
package com.quanoria.android.apps.ongoingtrip

internal class OngoingTripRouteGetWaypointPoint(
    private val receiver: OngoingTripViewModel,
) : () -> Unit {
    override fun invoke() {
        // The also block assigns waypointPoint before the string is built, so the stored and
        // printed values are the same.
        println("========== onGetWaypointPoint ${receiver.lastLocation.currentLocation().also { receiver.waypointPoint = it }}")
    }
}
