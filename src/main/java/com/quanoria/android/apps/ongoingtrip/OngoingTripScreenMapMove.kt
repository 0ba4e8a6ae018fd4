/*
 * Forwards a map-move event to the view model's onMapMove with no arguments.
 */
package com.quanoria.android.apps.ongoingtrip

internal class OngoingTripScreenMapMove(
    private val receiver: OngoingTripViewModel,
) : () -> Unit {
    override fun invoke() {
        receiver.onMapMove()
    }
}
