/*
 * Backs the intro screens. It shares a nullable UI state read from the trip preferences store and
 * writes the user's intro choices, the SOS number and the boat speed unit, back to that store.
 * Each write runs as its own coroutine in viewModelScope, so callers return before the value is
 * saved.
 */
package com.quanoria.android.apps.intro

import android.content.Context
import android.util.Log
import androidx.datastore.preferences.core.edit
import boat.SwitchList
import com.quanoria.android.apps.tracker.coredatastore.TripPreferenceKeys
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.quanoria.android.apps.datatrip.TripFlowRepository
import com.quanoria.android.apps.tracker.coredatastore.DataStore2
import com.quanoria.android.apps.tracker.coredatastore.DataStoreFlowFilter
import com.quanoria.android.apps.tracker.coredatastore.TripDataStore
import com.quanoria.android.apps.tracker.dataaccount.AccountRepository
import dagger.hilt.android.lifecycle.HiltViewModel
import dagger.hilt.android.qualifiers.ApplicationContext
import javax.inject.Inject
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.SharingStarted
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.stateIn
import kotlinx.coroutines.launch
import app.ui.screens.DisplayUnits

@HiltViewModel
class IntroViewModel @Inject constructor(
    repository: AccountRepository,
    private val preferences: DataStore2,
    private val tripFlowRepository: TripFlowRepository,
    display: DisplayUnits,
    @ApplicationContext context: Context
) : ViewModel() {
    private val loadingFlow = MutableStateFlow(false)

    private val completedFlow = MutableStateFlow(false)

    /**
     * The injected DataStore2 must really be a TripDataStore, or this cast throws while the
     * ViewModel is being built. Sharing starts with the first collector and stops five seconds
     * after the last one leaves, so a brief gap such as a rotation does not restart the upstream.
     * The value is null until the first emission.
     */
    @Suppress("UNCHECKED_CAST")
    val uiState: StateFlow<IntroUiState?> = (DataStoreFlowFilter(0, (preferences as TripDataStore).preferences.data) as Flow<IntroUiState?>)
        .stateIn(
            viewModelScope,
            SharingStarted.WhileSubscribed(5_000),
            null
        )

    init {
        viewModelScope.launch {
        }
    }

    /** The rescue page's field: the number is stored as typed (the settings' SOS number). */
    fun onPageSelected(number: String) {
        // Each call launches a separate edit that replaces the stored value with the string
        // exactly as given. An empty string included, nothing is checked or trimmed here.
        viewModelScope.launch {
            (preferences as TripDataStore).dataStore.edit { it[TripPreferenceKeys.SOS_NUMBER] = number }
        }
    }

    /** The pager settled on [page]. */
    fun onPageChanged(page: Int) {
        // Only writes the page index to the debug log under this tag. No state changes.
        Log.d("IntroViewModel", "intro page $page")
    }

    /** The boat app's choice: its trips' speed unit. */
    fun selectBoat(unit: SwitchList) {
        // Goes through the same TripDataStore cast as the other writes. The save happens later in
        // viewModelScope, not before this function returns.
        viewModelScope.launch { (preferences as TripDataStore).setBoatSpeedUnit(unit) }
    }
}
