/*
 * Forwards the follow-location action to the view model's onFollowLocation.
 */
package com.quanoria.android.apps.ongoingtrip

internal class OngoingTripScreenFollowLocation(
    private val receiver: OngoingTripViewModel,
) : () -> Unit {
    override fun invoke() {
        receiver.onFollowLocation()
    }
}
