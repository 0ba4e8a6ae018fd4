/*
 * Holds the activities list's filter and derives the list's state from it, so setFilter is the
 * only input the screen needs to change what is shown.
 */
package com.quanoria.android.apps.activities

import activitylist.ActivityFilter
import activitylist.ActivityListState
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.quanoria.android.apps.datatrip.TripsRepository
import com.quanoria.android.apps.roomtrip.dao.TripsDao
import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.SharingStarted
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.combine
import kotlinx.coroutines.flow.stateIn

/** The activities list: the stored trips that pass the filter, read again after each change of either. */
@HiltViewModel
class ActivitiesViewModel @Inject constructor(
    private val tripsDao: TripsDao,
    tripsRepository: TripsRepository,
) : ViewModel() {

    val filter = MutableStateFlow(ActivityFilter())

    /**
     * The repository's emitted trips are discarded and only trigger a new DAO query with the
     * filter's type names and date range; eager sharing starts at construction and shows an empty
     * list with the current filter until the first result.
     */
    val state: StateFlow<ActivityListState> =
        combine(tripsRepository.observeTrips(), filter) { _, f ->
            ActivityListState(tripsDao.getTrips(0, f.activityTypes.map { it.name }, f.from, f.to), f)
        }.stateIn(viewModelScope, SharingStarted.Eagerly, ActivityListState(emptyList(), filter.value))

    fun setFilter(value: ActivityFilter) {
        filter.value = value
    }
}
