/*
 * Calls onDismiss when the view model's trip session has no current trip; otherwise it does
 * nothing.
 */
package com.quanoria.android.apps.ongoingtrip

internal suspend fun dismissIfNoTrip(
    viewModel: OngoingTripViewModel, onDismiss: () -> Unit
) {
    val tripSession = viewModel.tripSession
    if (tripSession.currentTrip == null)
        onDismiss()
}
