/*
 * Picks the trip to show from the navigation argument and exposes that trip's boat log entries,
 * newest date first, as a state flow for the list screen.
 */
package com.quanoria.android.barometer.boatlog

import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.quanoria.android.apps.datatrip.TripFlowRepository
import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject
import kotlinx.coroutines.flow.SharingStarted
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.stateIn
import logstore.LogEntity

/** The boat log entries of the trip "tripId" ("-": the ongoing trip), newest first. */
@HiltViewModel
class BoatLogListViewModel @Inject constructor(
    tripFlowRepository: TripFlowRepository,
    savedStateHandle: SavedStateHandle,
) : ViewModel() {
    /**
     * A missing argument or "-" falls back to the current trip's id, and with no current trip the
     * id is empty.
     */
    private val tripId = savedStateHandle.get<String>("tripId").takeIf { it != "-" } ?: tripFlowRepository.currentTrip?.details?.id.orEmpty()

    /**
     * Upstream stays collected for 5 seconds after the last subscriber leaves, and the list is
     * empty until the first emission.
     */
    val logs: StateFlow<List<LogEntity>> = tripFlowRepository.logs(tripId).map { logs -> logs.sortedByDescending { it.date } }
        .stateIn(viewModelScope, SharingStarted.WhileSubscribed(5000), emptyList())
}
