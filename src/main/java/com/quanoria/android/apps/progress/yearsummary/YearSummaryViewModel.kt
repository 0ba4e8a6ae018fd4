/*
 * Keeps the summary of the current calendar year. On each emission of stored trips it keeps the
 * trips that start this year, totals them per month and for the whole year, and publishes the
 * result after an initial Loading. The clock gives the year again at each emission.
 */
package com.quanoria.android.apps.progress.yearsummary

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.quanoria.android.apps.datatrip.TripsRepository
import com.quanoria.android.apps.progress.ProgressTotals
import com.quanoria.android.apps.progress.startDay
import dagger.hilt.android.lifecycle.HiltViewModel
import java.time.LocalDate
import javax.inject.Inject
import kotlinx.coroutines.flow.SharingStarted
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.flow.stateIn
import yeardata.YearData

/** This year's totals, month by month, over the stored trips, again after each change. */
@HiltViewModel
class YearSummaryViewModel @Inject constructor(tripRepository: TripsRepository) : ViewModel() {

    val state: StateFlow<YearSummaryState> = tripRepository.observeTrips().map { trips ->
        val year = LocalDate.now().year
        // Filtering by year first means each monthly filter only checks the month number. A trip
        // from the same month last year therefore never counts.
        val ofYear = trips.filter { it.startDay().year == year }
        // Months 1 to 12 map to list positions 0 to 11, so January's totals are at index 0.
        val months = (1..12).map { month -> ProgressTotals.of(ofYear.filter { it.startDay().monthValue == month }) }
        YearSummaryContent(YearData(year, months, ProgressTotals.of(ofYear)))
    }.stateIn(viewModelScope, SharingStarted.Eagerly, YearSummaryState.Loading)
}
