/*
 * Keeps the month summary for one picked month. Whenever the stored trips or the picked month
 * change, it filters the trips to those starting in that month and publishes them with their
 * totals. The state stays Loading until the trip flow first emits, and selectMonth is the only way
 * to change the month.
 */
package com.quanoria.android.apps.progress.monthsummary

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.quanoria.android.apps.datatrip.TripsRepository
import com.quanoria.android.apps.progress.ProgressTotals
import com.quanoria.android.apps.progress.startDay
import dagger.hilt.android.lifecycle.HiltViewModel
import java.time.YearMonth
import javax.inject.Inject
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.SharingStarted
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.combine
import kotlinx.coroutines.flow.stateIn
import summary.MonthSummaryData

/** The picked month's totals and trips (this month at first), again after each change. */
@HiltViewModel
class MonthSummaryViewModel @Inject constructor(tripRepository: TripsRepository) : ViewModel() {

    /**
     * Starts at the month the device clock gives when the view model is built.
     */
    private val month = MutableStateFlow(YearMonth.now())

    val state: StateFlow<MonthSummaryUiState> = combine(tripRepository.observeTrips(), month) { trips, month ->
        val ofMonth = trips.filter { YearMonth.from(it.startDay()) == month }
        MonthSummaryContent(MonthSummaryData(month, ProgressTotals.of(ofMonth), ofMonth))
    }.stateIn(viewModelScope, SharingStarted.Eagerly, MonthSummaryUiState.Loading)

    /**
     * Setting the month already picked emits nothing, since equal values are skipped.
     */
    fun selectMonth(month: YearMonth) {
        this.month.value = month
    }
}
