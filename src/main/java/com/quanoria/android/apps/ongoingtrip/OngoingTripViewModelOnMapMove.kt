/*
 * On map movement, re-enables send-me and shows the reset button.
 */
package com.quanoria.android.apps.ongoingtrip

internal suspend fun OngoingTripViewModel.onMapMove() {
    sendMeDisabled.emit(false)
    showResetButton.emit(true)
}
