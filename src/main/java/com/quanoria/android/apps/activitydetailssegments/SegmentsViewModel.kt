/*
 * Builds the segments screen's state for one trip. It reads the trip id from the saved navigation
 * arguments and watches that trip and the account. It passes both flows, with display units,
 * context and preferences, to segmentsUiStateStream. That stream's output is held as a StateFlow
 * in viewModelScope, starting at SegmentsInitial.
 */
package com.quanoria.android.apps.activitydetailssegments

import android.content.Context
import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.quanoria.android.apps.datatrip.TripsRepository
import com.quanoria.android.apps.datatrip.TripsRepositoryImpl
import com.quanoria.android.apps.tracker.coredatastore.DataStore2
import com.quanoria.android.apps.tracker.dataaccount.AccountRepository
import dagger.hilt.android.lifecycle.HiltViewModel
import dagger.hilt.android.qualifiers.ApplicationContext
import app.ui.screens.DisplayUnits
import javax.inject.Inject
import kotlinx.coroutines.flow.SharingStarted
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.stateIn

@HiltViewModel
class SegmentsViewModel @Inject constructor(
    display: DisplayUnits,
    @ApplicationContext context: Context,
    savedStateHandle: SavedStateHandle,
    tripsRepository: TripsRepository,
    preferences: DataStore2,
    accountRepository: AccountRepository
) :
    ViewModel() {

    val uiState: StateFlow<SegmentsState> = createStateFlow(
        display = display,
        context = context,
        savedStateHandle = savedStateHandle,
        tripsRepository = tripsRepository,
        preferences = preferences,
        accountRepository = accountRepository,
    )

    private fun createStateFlow(
        display: DisplayUnits,
        context: Context,
        savedStateHandle: SavedStateHandle,
        tripsRepository: TripsRepository,
        preferences: DataStore2,
        accountRepository: AccountRepository,
    ): StateFlow<SegmentsState> {
        // checkNotNull throws IllegalStateException when the arguments carry no tripId, so
        // creating the view model fails.
        val activityId = checkNotNull(savedStateHandle.get<String>("tripId"))

        // observeTrip is reached through the concrete class, so any other TripsRepository binding
        // throws ClassCastException here.
        val tripFlow = (tripsRepository as TripsRepositoryImpl).observeTrip(activityId)
        val profileFlow = accountRepository.observeAccount()

        // Upstream runs only while the UI collects and stops five seconds after the last collector
        // leaves. A shorter gap, such as a rotation, keeps it running.
        return segmentsUiStateStream(
            activityFlow = tripFlow,
            profileFlow = profileFlow,
            display = display,
            context = context,
            preferences = preferences,
        ).stateIn(
            viewModelScope,
            SharingStarted.WhileSubscribed(5000),
            SegmentsInitial
        )
    }
}
