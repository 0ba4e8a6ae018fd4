/*
 * Callable from the panel; it only calls the view model's onResume.
 */
package com.quanoria.android.apps.ongoingtrip

internal class OngoingTripScreenResumeFromPanel(
    private val receiver: OngoingTripViewModel,
) : () -> Unit {
    override fun invoke() {
        receiver.onResume()
    }
}
