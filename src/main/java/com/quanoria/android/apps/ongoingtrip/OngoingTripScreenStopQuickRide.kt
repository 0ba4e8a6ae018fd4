/*
 * Forwards the stop action to the view model's onStopQuickRide with no arguments.
 */
package com.quanoria.android.apps.ongoingtrip

internal class OngoingTripScreenStopQuickRide(
    private val receiver: OngoingTripViewModel,
) : () -> Unit {
    override fun invoke() {
        receiver.onStopQuickRide()
    }
}
