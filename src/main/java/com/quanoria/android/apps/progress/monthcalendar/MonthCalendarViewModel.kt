/*
 * Keeps the month calendar's state for one picked month by joining the stored trips with that
 * month and publishing the month's trips grouped by start day. The state stays Loading until the
 * trip flow first emits, and selectMonth changes the month, which reruns the grouping.
 */
package com.quanoria.android.apps.progress.monthcalendar

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import calendar.MonthCalendarData
import com.quanoria.android.apps.datatrip.TripsRepository
import com.quanoria.android.apps.progress.startDay
import dagger.hilt.android.lifecycle.HiltViewModel
import java.time.YearMonth
import javax.inject.Inject
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.SharingStarted
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.combine
import kotlinx.coroutines.flow.stateIn

/** The picked month's days with their trips (this month at first), again after each change. */
@HiltViewModel
class MonthCalendarViewModel @Inject constructor(tripRepository: TripsRepository) : ViewModel() {

    private val month = MutableStateFlow(YearMonth.now())

    /**
     * Keeps only trips whose start day falls in the month, so a trip that starts on the last day
     * of March stays out of April. Eagerly starts collecting at once in the view model's scope.
     */
    val state: StateFlow<MonthCalendarUiState> = combine(tripRepository.observeTrips(), month) { trips, month ->
        MonthCalendarContent(MonthCalendarData(month, trips.filter { YearMonth.from(it.startDay()) == month }.groupBy { it.startDay() }))
    }.stateIn(viewModelScope, SharingStarted.Eagerly, MonthCalendarUiState.Loading)

    /**
     * Picking the month already shown emits nothing, because a state flow skips equal values.
     */
    fun selectMonth(month: YearMonth) {
        this.month.value = month
    }
}
