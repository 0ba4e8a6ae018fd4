/*
 * Callable from the route; it only calls the view model's onPause.
 */
package com.quanoria.android.apps.ongoingtrip

internal class OngoingTripScreenPauseFromRoute(
    private val receiver: OngoingTripViewModel,
) : () -> Unit {
    override fun invoke() {
        receiver.onPause()
    }
}
