/*
 * Callable from the panel; it only calls the view model's onPause.
 */
package com.quanoria.android.apps.ongoingtrip

internal class OngoingTripScreenPauseFromPanel(
    private val receiver: OngoingTripViewModel,
) : () -> Unit {
    override fun invoke() {
        receiver.onPause()
    }
}
