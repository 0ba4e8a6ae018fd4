/*
 * Callable from the sheet; it only calls the view model's onDiscard.
 */
package com.quanoria.android.apps.ongoingtrip

internal class OngoingTripScreenDiscardFromSheet(
    private val receiver: OngoingTripViewModel,
) : () -> Unit {
    override fun invoke() {
        receiver.onDiscard()
    }
}
