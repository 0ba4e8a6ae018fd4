/*
 * Recomputes the progress card's four totals from the stored trips whenever the repository emits a
 * new list. Trips are grouped by the day they started in the system time zone.
 */
package com.quanoria.android.apps.progress

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.quanoria.android.apps.datatrip.TripsRepository
import dagger.hilt.android.lifecycle.HiltViewModel
import java.time.LocalDate
import java.time.YearMonth
import java.time.temporal.WeekFields
import java.util.Locale
import javax.inject.Inject
import kotlinx.coroutines.flow.SharingStarted
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.flow.stateIn

/** The progress card's totals over the stored trips, again after each change; null while loading. */
@HiltViewModel
class ProgressViewModel @Inject constructor(tripRepository: TripsRepository) : ViewModel() {

    /**
     * Eagerly starts collecting as soon as the view model is created. state stays null until the
     * first list arrives.
     */
    val state: StateFlow<ProgressState?> = tripRepository.observeTrips().map { trips ->
        val today = LocalDate.now()
        // Moves today back to the first day of the locale's week. In a Monday-first locale, a
        // Wednesday goes back to the previous Monday.
        val weekStart = today.with(WeekFields.of(Locale.getDefault()).dayOfWeek(), 1)
        val month = YearMonth.from(today)
        ProgressState(
            week = ProgressTotals.of(trips.filter { !it.startDay().isBefore(weekStart) }),
            month = ProgressTotals.of(trips.filter { YearMonth.from(it.startDay()) == month }),
            year = ProgressTotals.of(trips.filter { it.startDay().year == today.year }),
            allTime = ProgressTotals.of(trips),
        )
    }.stateIn(viewModelScope, SharingStarted.Eagerly, null)
}
