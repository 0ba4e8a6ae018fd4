/*
 * Callable from the sheet; it only calls the view model's onResume.
 */
package com.quanoria.android.apps.ongoingtrip

internal class OngoingTripScreenResumeFromSheet(
    private val receiver: OngoingTripViewModel,
) : () -> Unit {
    override fun invoke() {
        receiver.onResume()
    }
}
