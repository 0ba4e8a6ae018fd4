/*
 * Forwards the route action to the view model's onRoute with no arguments.
 */
package com.quanoria.android.apps.ongoingtrip

internal class OngoingTripScreenRoute(
    private val receiver: OngoingTripViewModel,
) : () -> Unit {
    override fun invoke() {
        receiver.onRoute()
    }
}
