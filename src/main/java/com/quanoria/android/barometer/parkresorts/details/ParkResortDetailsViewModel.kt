/*
 * Holds one resort's details and its trail selection for the screen. The id comes from the
 * saved-state key "id", and init starts load in viewModelScope. selectionState is exposed through
 * selection. Both handlers do nothing while the value is null; otherwise they replace it with a
 * copy holding a new trail list.
 */
package com.quanoria.android.barometer.parkresorts.details

import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope

import app.parks.ParkResortDetailsUI
import app.parks.TrailUI
import app.ui.screens.DisplayUnits

import com.quanoria.android.apps.corelocation.LocationRepository
import com.quanoria.android.apps.datamap.MapRepository
import com.quanoria.android.apps.datatrip.ResortRepository
import com.quanoria.android.apps.tracker.coredatastore.DataStore2

import dagger.hilt.android.lifecycle.HiltViewModel

import javax.inject.Inject

import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.SharingStarted
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.stateIn
import kotlinx.coroutines.launch

@HiltViewModel
class ParkResortDetailsViewModel @Inject constructor(
    val repository: ResortRepository,
    mapRepository: MapRepository,
    locationRepository: LocationRepository,
    val preferences: DataStore2,
    val display: DisplayUnits,
    savedStateHandle: SavedStateHandle,
) : ViewModel() {
    /**
     * checkNotNull throws IllegalStateException when "id" is absent, and any Number is narrowed
     * with toLong.
     */
    val resortId: Long = checkNotNull(savedStateHandle.get<Number>("id")).toLong()
    val selectionState: MutableStateFlow<ParkResortDetailsUI?> = MutableStateFlow(null)
    /**
     * The upstream stays shared for 5000 ms after the last collector leaves.
     */
    val selection: StateFlow<ParkResortDetailsUI?> = selectionState.stateIn(
        viewModelScope,
        SharingStarted.WhileSubscribed(5000),
        null,
    )

    init {
        viewModelScope.launch { load(id = resortId) }
    }

    /** Shows or hides [trail] on the map. */
    fun onSelectionClick(trail: TrailUI) {
        val details = selectionState.value ?: return
        // The match is by identity, so only the exact instance passed in is toggled; an equal copy
        // changes nothing.
        val trails = details.trails.map { if (it === trail) trail.copy(isSelected = !trail.isSelected) else it }
        selectionState.value = details.copy(trails = ArrayList(trails))
    }

    /** Selects every trail, or none when all are selected. */
    fun onSelectAllToggle() {
        val details = selectionState.value ?: return
        // When every trail is selected, select is false and all are cleared; otherwise all are
        // set. An empty list counts as all selected and stays empty.
        val select = !details.trails.all { (it as TrailUI).isSelected }
        selectionState.value = details.copy(trails = ArrayList(details.trails.map { (it as TrailUI).copy(isSelected = select) }))
    }
}
