/*
 * Forwards the SOS action to the view model's onSos with no arguments.
 */
package com.quanoria.android.apps.ongoingtrip

internal class OngoingTripScreenSos(
    private val receiver: OngoingTripViewModel,
) : () -> Unit {
    override fun invoke() {
        receiver.onSos()
    }
}
