/*
 * Forwards the start action to the view model's onStartQuickRide with no arguments.
 */
package com.quanoria.android.apps.ongoingtrip

internal class OngoingTripScreenStartQuickRide(
    private val receiver: OngoingTripViewModel,
) : () -> Unit {
    override fun invoke() {
        receiver.onStartQuickRide()
    }
}
