/*
 * Callable from the route; it only calls the view model's onResume.
 */
package com.quanoria.android.apps.ongoingtrip

internal class OngoingTripScreenResumeFromRoute(
    private val receiver: OngoingTripViewModel,
) : () -> Unit {
    override fun invoke() {
        receiver.onResume()
    }
}
