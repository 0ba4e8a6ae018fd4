/*
 * Exposes the repository's spots as a UI state flow, along with the distance unit read once from
 * preferences; retry asks the repository to refresh.
 */
package com.quanoria.android.barometer.paddlespots

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import app.ui.screens.DisplayUnits
import com.quanoria.android.apps.datatrip.RouteRepository
import com.quanoria.android.apps.tracker.coredatastore.TripDataStore
import com.quanoria.android.apps.tracker.coremodel.base.Unit as TripUnit
import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.SharingStarted
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.flow.stateIn
import kotlinx.coroutines.launch

/** The paddle spots stored on the device (refreshed at the app's start), in the user's distance unit. */
@HiltViewModel
class PaddleSpotsViewModel @Inject constructor(
    private val repository: RouteRepository,
    val display: DisplayUnits,
    preferences: TripDataStore,
) : ViewModel() {
    /**
     * With WhileSubscribed(5000) the upstream stays active for 5 s after the last collector
     * leaves, so a quick configuration change does not restart it; Loading shows only until the
     * first emission.
     */
    val uiState: StateFlow<PaddleSpotsUiState> = repository.spots.map { PaddleSpotsUiState.Spots(it) }
        .stateIn(viewModelScope, SharingStarted.WhileSubscribed(5000), PaddleSpotsUiState.Loading)

    val unit = MutableStateFlow(TripUnit.METRIC)

    init {
        // The unit is read once at start, so this flow does not follow a later change in
        // preferences.
        viewModelScope.launch { unit.value = preferences.distanceUnit() }
    }

    /** Fetches the spots again from the backend. */
    fun onRetry() {
        // Nothing is returned here, and the screen changes only when repository.spots emits again.
        repository.refresh()
    }
}
