/*
 * Deletes the current trip record, then emits true on the discard flow.
 */
package com.quanoria.android.apps.ongoingtrip

internal suspend fun OngoingTripViewModel.onDiscard() = activeTripHolder.currentTrip()?.run {
    tripRecordRepository.remove(this)
    _discard.emit(true)
}
