/*
 * Passes the given string unchanged to the view model's onWaypoint.
 */
package com.quanoria.android.apps.ongoingtrip

internal class OngoingTripScreenWaypoint(
    private val receiver: OngoingTripViewModel,
) : (String) -> Unit {
    override fun invoke(p0: String) {
        receiver.onWaypoint(p0)
    }
}
