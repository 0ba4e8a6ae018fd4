package com.quanoria.android.apps.activitydetailscharts

import android.content.Context

import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope

import charts.ChartsData
import com.quanoria.android.apps.datatrip.TripsRepository
import com.quanoria.android.apps.tracker.coredatastore.AppPreferences
import com.quanoria.android.apps.tracker.coremodel.base.ApplicationType
import com.quanoria.android.apps.tracker.dataaccount.AccountRepository

import dagger.hilt.android.lifecycle.HiltViewModel
import dagger.hilt.android.qualifiers.ApplicationContext
import display.Display
import javax.inject.Inject

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.SharingStarted
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.combine
import kotlinx.coroutines.flow.stateIn

/**
 * Exposes one charts state for the trip named by the "tripId" navigation argument.
 */
@HiltViewModel
class ChartsViewModel @Inject constructor(
    val display: Display,
    @ApplicationContext context: Context,
    savedStateHandle: SavedStateHandle,
    tripsRepository: TripsRepository,
    preferences: AppPreferences,
    accountRepository: AccountRepository,
) : ViewModel() {

    /**
     * Throws IllegalStateException at creation if the argument is absent.
     */
    private val tripId: String = checkNotNull(savedStateHandle["tripId"])

    /**
     * Starts as Loading. Upstream keeps running for 5000 ms after the last collector leaves, so a
     * configuration change does not restart it.
     */
    val chartsUiState: StateFlow<ChartsViewState> = chartsUiStateStream(
        tripId = tripId,
        tripsRepository = tripsRepository,
        accountRepository = accountRepository,
        preferences = preferences,
    ).stateIn(
        scope = viewModelScope,
        started = SharingStarted.WhileSubscribed(5000),
        initialValue = Loading,
    )
}

private fun chartsUiStateStream(
    tripId: String,
    tripsRepository: TripsRepository,
    accountRepository: AccountRepository,
    preferences: AppPreferences,
): Flow<ChartsViewState> {
    // Whether the configured application type is the boat one
    val isBoat = "bike" == ApplicationType.BOAT.value
    // Emits nothing until all three flows have emitted once, then emits again on any change.
    return combine(
        tripsRepository.observeTrip(tripId),
        accountRepository.isProUser,
        preferences.settings,
    ) { trip, isProUser, settings ->
        if (trip == null) {
            Error(description = "Trip not found")
        } else {
            // The expanded layout follows pro status.
            Charts(
                expandedLayout = isProUser,
                content = ChartsData(
                    trip = trip,
                    settings = settings,
                    isBoat = isBoat,
                ),
            )
        }
    }
}
