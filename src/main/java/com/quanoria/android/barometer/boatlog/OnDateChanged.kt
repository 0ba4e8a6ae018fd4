/*
 * Forwards a picked date to dateInput; the emit suspends until it is accepted.
 */
package com.quanoria.android.barometer.boatlog

import java.util.Date

internal suspend fun BoatLogViewModel.onDateChanged(date: Date) {
    dateInput.emit(date)
}
