/*
 * Holds the history screen's state: the import result shown as a banner, and the stored trips as a
 * StateFlow collected from the repository for the view model's whole life. ImportState has three
 * outcomes, and null means there is nothing to show.
 */
package com.quanoria.android.apps.history

import android.content.Context
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.quanoria.android.apps.datatrip.TripImporter
import com.quanoria.android.apps.datatrip.TripsRepository
import com.quanoria.android.apps.tracker.coredatastore.TripDataStore
import dagger.hilt.android.lifecycle.HiltViewModel
import dagger.hilt.android.qualifiers.ApplicationContext
import javax.inject.Inject
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.SharingStarted
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.stateIn
import model.Trip

/** The history list (the stored trips, newest first) and the import of GPX and KML files. */
@HiltViewModel
class HistoryViewModel @Inject constructor(
    @ApplicationContext val context: Context,
    val tripImporter: TripImporter,
    val tripDataStore: TripDataStore,
    val tripRepository: TripsRepository,
) : ViewModel() {

    /** The last import's result, null when none is shown. */
    val importState = MutableStateFlow<ImportState?>(null)

    /**
     * Eagerly starts collecting when the view model is built, so the list can fill before any
     * screen subscribes; until the first emission it is empty.
     */
    val trips: StateFlow<List<Trip>> =
        tripRepository.observeTrips().stateIn(viewModelScope, SharingStarted.Eagerly, emptyList())
}

sealed interface ImportState

data object ImportSucceeded : ImportState

data object ImportNoTrips : ImportState

data object ImportFailed : ImportState
