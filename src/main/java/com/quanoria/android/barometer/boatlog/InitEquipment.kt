/*
 * Pushes the given text into the view model's nameInput flow, suspending until it is emitted.
 */
package com.quanoria.android.barometer.boatlog

internal suspend fun BoatLogViewModel.initEquipment(notes: String) {
    nameInput.emit(notes)
}
