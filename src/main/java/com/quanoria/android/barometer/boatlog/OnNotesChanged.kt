/*
 * Sends note text to nameInput, the same flow that initEquipment writes to.
 */
package com.quanoria.android.barometer.boatlog

internal suspend fun BoatLogViewModel.onNotesChanged(notes: String) {
    nameInput.emit(notes)
}
