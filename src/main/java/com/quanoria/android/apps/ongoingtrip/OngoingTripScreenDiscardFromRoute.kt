/*
 * Callable from the route; it only calls the view model's onDiscard.
 */
package com.quanoria.android.apps.ongoingtrip

internal class OngoingTripScreenDiscardFromRoute(
    private val receiver: OngoingTripViewModel,
) : () -> Unit {
    override fun invoke() {
        receiver.onDiscard()
    }
}
