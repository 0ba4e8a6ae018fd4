/*
 * Callable from the panel; it only calls the view model's onDiscard.
 */
package com.quanoria.android.apps.ongoingtrip

internal class OngoingTripScreenDiscardFromPanel(
    private val receiver: OngoingTripViewModel,
) : () -> Unit {
    override fun invoke() {
        receiver.onDiscard()
    }
}
