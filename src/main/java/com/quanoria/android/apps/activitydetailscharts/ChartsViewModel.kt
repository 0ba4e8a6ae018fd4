/*
 * Defines the loading state and a Hilt view model that turns the trip, the account and the chart
 * time mode into one screen state. The view model reads the trip id from saved state, then
 * combines the three flows. It maps each latest triple through chartsUiStateStream and shares the
 * result as a StateFlow that starts as Loading.
 */
package com.quanoria.android.apps.activitydetailscharts

import android.content.Context

import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope

import app.ui.screens.DisplayUnits
import com.quanoria.android.apps.datatrip.TripsRepository
import com.quanoria.android.apps.tracker.coredatastore.DataStore2
import com.quanoria.android.apps.tracker.coredatastore.DataStoreFlowMapper
import com.quanoria.android.apps.tracker.coredatastore.TripDataStoreImpl
import com.quanoria.android.apps.tracker.coremodel.ChartTimeMode
import com.quanoria.android.apps.tracker.coremodel.base.ApplicationType
import com.quanoria.android.apps.tracker.dataaccount.AccountRepository

import dagger.hilt.android.lifecycle.HiltViewModel
import dagger.hilt.android.qualifiers.ApplicationContext
import javax.inject.Inject

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.SharingStarted
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.combine
import kotlinx.coroutines.flow.stateIn
import result.ResultError
import result.ResultSuccess

/** The charts screen's states: [Loading], [Error] and [ChartsContentState]. */
typealias ChartsViewState = ChartsUiState

/** Until the trip has loaded. */
data object Loading : ChartsUiState

/**
 * display is public so the screen can pass the units to the charts alongside the state.
 */
@HiltViewModel
class ChartsViewModel @Inject constructor(
    val display: DisplayUnits,
    @ApplicationContext context: Context,
    savedStateHandle: SavedStateHandle,
    tripsRepository: TripsRepository,
    preferences: DataStore2,
    accountRepository: AccountRepository,
) : ViewModel() {

    /**
     * checkNotNull throws IllegalStateException when the saved state has no tripId, so the view
     * model cannot be built without one.
     */
    private val tripId: String = checkNotNull(savedStateHandle["tripId"])

    /**
     * combine emits once each of the three flows has emitted, then again on any new value, using
     * the latest of each. A null trip becomes a ResultError holding NoSuchElementException, so the
     * state builder gets a missing trip as a failure. The cast throws ClassCastException if
     * preferences is another DataStore2 implementation. WhileSubscribed(5000) keeps the upstream
     * alive 5 seconds after the last collector leaves, and Loading is the value until the first
     * combined emission.
     */
    val chartsUiState: StateFlow<ChartsViewState> = combine(
        tripsRepository.observeTrip(tripId),
        accountRepository.observeAccount(),
        // The chart time mode setting (real or activity time) of the settings store.
        @Suppress("UNCHECKED_CAST")
        (DataStoreFlowMapper(15, (preferences as TripDataStoreImpl).dataStore.data) as Flow<ChartTimeMode>),
    ) { trip, account, mode ->
        chartsUiStateStream(
            preferences = preferences,
            // Whether the configured application type is the boat one
            isBoat = "bike" == ApplicationType.BOAT.value,
            rideModelStream = if (trip == null) ResultError(NoSuchElementException("Trip not found")) else ResultSuccess(trip),
            userProfileStream = ResultSuccess(account),
            resampledChartTypeStatus = mode,
        )
    }.stateIn(
        scope = viewModelScope,
        started = SharingStarted.WhileSubscribed(5000),
        initialValue = Loading,
    )
}
