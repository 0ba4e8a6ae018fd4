/*
 * Builds the map details screen state from the trip named by the tripId navigation argument, the
 * current account and two user choices. The chart mode and the selected point are public mutable
 * flows that the screen writes. uiState combines them with the trip and account streams and keeps
 * sharing the result while the screen collects.
 */
package com.quanoria.android.apps.activitydetailsmap

import android.content.Context

import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope

import com.quanoria.android.apps.datatrip.TripsRepository
import com.quanoria.android.apps.tracker.coredatastore.DataStore2
import com.quanoria.android.apps.tracker.coremodel.chart.ChartMode
import com.quanoria.android.apps.tracker.dataaccount.AccountRepository

import dagger.hilt.android.lifecycle.HiltViewModel
import dagger.hilt.android.qualifiers.ApplicationContext

import javax.inject.Inject

import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.SharingStarted
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.combine
import kotlinx.coroutines.flow.stateIn

import app.ui.screens.DisplayUnits

@HiltViewModel
class ActivityDetailsMapViewModel @Inject constructor(
    val display: DisplayUnits,
    @ApplicationContext context: Context,
    savedStateHandle: SavedStateHandle,
    tripsRepository: TripsRepository,
    preferences: DataStore2,
    accountRepository: AccountRepository,
) : ViewModel() {
    /**
     * Starts on ELEVATION_OVER_DISTANCE, the mode of the first chart button when elevation is
     * shown.
     */
    val chartMode = MutableStateFlow(ChartMode.ELEVATION_OVER_DISTANCE)
    val selectedTripPointId = MutableStateFlow<String?>(null)
    val uiState: StateFlow<MapDetailsUiState>

    init {
        // checkNotNull throws IllegalStateException when the navigation arguments lack tripId, so
        // the view model cannot be built without it.
        val tripId = checkNotNull(savedStateHandle.get<String>("tripId"))
        val tripStream = tripsRepository.observeTrip(tripId)
        val accountFilterStream = accountRepository.observeAccount()
        // combine emits nothing until each of the four flows has emitted once, so uiState stays on
        // MapDetailsLoadingState until then. After that, any single emission recomputes the state.
        // mapDetailsUiStateStream is called once here, and isImperial is always false.
        uiState = combine(
            tripStream,
            accountFilterStream,
            chartMode,
            selectedTripPointId,
            transform = mapDetailsUiStateStream(
                preferences = preferences,
                isImperial = false,
            ),
        )
            .stateIn(
                scope = viewModelScope,
                started = SharingStarted.WhileSubscribed(5_000L),
                initialValue = MapDetailsLoadingState,
            )
    }
}
