/*
 * Routes fuel note text into descriptionInput rather than nameInput, through a suspending emit.
 */
package com.quanoria.android.barometer.boatlog

internal suspend fun BoatLogViewModel.onFuelNotesChanged(notes: String) {
    descriptionInput.emit(notes)
}
