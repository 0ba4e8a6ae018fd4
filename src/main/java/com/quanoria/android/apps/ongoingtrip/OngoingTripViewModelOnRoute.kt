/*
 * Hides the reset button; disables send-me unless it already is.
 */
package com.quanoria.android.apps.ongoingtrip

internal suspend fun OngoingTripViewModel.onRoute() {
    showResetButton.value = false
    if (sendMeDisabled.value != true) {
        sendMeDisabled.emit(true)
    }
}
