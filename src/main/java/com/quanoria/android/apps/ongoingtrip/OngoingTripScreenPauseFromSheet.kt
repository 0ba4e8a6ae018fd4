/*
 * Callable from the sheet; it only calls the view model's onPause.
 */
package com.quanoria.android.apps.ongoingtrip

internal class OngoingTripScreenPauseFromSheet(
    private val receiver: OngoingTripViewModel,
) : () -> Unit {
    override fun invoke() {
        receiver.onPause()
    }
}
