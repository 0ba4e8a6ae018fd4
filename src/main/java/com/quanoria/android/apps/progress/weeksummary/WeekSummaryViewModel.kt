/*
 * Keeps the summary of the current week. On each emission of stored trips it finds the week's
 * first day for the default locale, totals the trips of each of the seven days, and totals the
 * whole week. It stays Loading until the trips first arrive, and the clock fixes the week again at
 * each emission.
 */
package com.quanoria.android.apps.progress.weeksummary

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.quanoria.android.apps.datatrip.TripsRepository
import com.quanoria.android.apps.progress.ProgressTotals
import com.quanoria.android.apps.progress.startDay
import dagger.hilt.android.lifecycle.HiltViewModel
import java.time.LocalDate
import java.time.temporal.WeekFields
import java.util.Locale
import javax.inject.Inject
import kotlinx.coroutines.flow.SharingStarted
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.flow.stateIn
import weekdata.WeekData

/** This week's totals, day by day, over the stored trips, again after each change. */
@HiltViewModel
class WeekSummaryViewModel @Inject constructor(tripRepository: TripsRepository) : ViewModel() {

    val state: StateFlow<WeekSummaryState> = tripRepository.observeTrips().map { trips ->
        val weekStart = LocalDate.now().with(WeekFields.of(Locale.getDefault()).dayOfWeek(), 1)
        // Offsets 0 to 6 give one totals entry per day, in order from weekStart. A day with no
        // trips gets totals over an empty list.
        val days = (0L until 7L).map { offset ->
            ProgressTotals.of(trips.filter { it.startDay() == weekStart.plusDays(offset) })
        }
        // The inclusive range from weekStart to six days later covers the same seven days as the
        // list above.
        WeekSummaryContent(WeekData(weekStart, days, ProgressTotals.of(trips.filter { it.startDay() in weekStart..weekStart.plusDays(6) })))
    }.stateIn(viewModelScope, SharingStarted.Eagerly, WeekSummaryState.Loading)
}
