/*
 * Holds the save-trip screen's state for the UI. data reads the last trip state once, drops a null
 * result, and overlays the sport and name the user picked, so setName and setActivityType show up
 * in it right away. uploadActivity finishes the recording session, falls back to the last trip,
 * stores it with those overrides and raises the completion and message flows.
 * deleteCurrentScreenshot discards the session instead. Since the upload reads tripName and
 * selectedSport when it runs, choices made before the call are the ones saved.
 */
package com.quanoria.android.apps.savetrip

import android.content.Context
import android.graphics.Bitmap
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.quanoria.android.apps.datatrip.TripSession
import com.quanoria.android.apps.datatrip.TripsRepository
import com.quanoria.android.apps.tracker.coredatastore.DataStore2
import com.quanoria.android.apps.tracker.coremodel.ActivityType
import com.quanoria.android.apps.uitrip.TripHandler
import dagger.hilt.android.lifecycle.HiltViewModel
import dagger.hilt.android.qualifiers.ApplicationContext
import javax.inject.Inject
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.SharingStarted
import kotlinx.coroutines.flow.combine
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.flow.mapNotNull
import kotlinx.coroutines.flow.stateIn
import kotlinx.coroutines.launch
import com.testtracker.coreui.R
import platform.ActivityProvider
import app.trip.SaveTripState
import app.ui.screens.DisplayUnits

/**
 * Backs the save-trip screen: exposes the trip state shown in the map preview and summary,
 * together with the screen's flags.
 */
@HiltViewModel
class SaveTripViewModel @Inject constructor(
    val preferences: DataStore2,
    private val tripFlowRepository: TripSession,
    private val tripsRepository: TripsRepository,
    private val tripHandler: TripHandler,
    private val display: DisplayUnits,
    activityProvider: ActivityProvider?,
    @ApplicationContext private val context: Context,
) : ViewModel() {

    val sportName = "bike"
    private val selectedSport = MutableStateFlow<ActivityType?>(null)
    private val tripName = MutableStateFlow<String?>(null)
    var photo: Bitmap? = null

    private val isCompleted = MutableStateFlow(false)
    val completeState = isCompleted

    private val visibleState = MutableStateFlow(false)
    val visibleFlow = visibleState

    private val saveFailedState = MutableStateFlow(false)
    val saveFailedFlow = saveFailedState

    val dialogState = MutableStateFlow(false)

    val savingState = MutableStateFlow(false)

    /**
     * The flow block runs again whenever sharing restarts after more than five seconds without
     * subscribers, so lastTripState is re-read then. If it returns null, the WALKING placeholder
     * stays. The MutableStateFlows always hold a value, so combine emits as soon as the trip
     * arrives, and a null sport or name keeps the trip's own value.
     */
    val data: StateFlow<SaveTripState> =
        flow<SaveTripState?> { emit(tripHandler.lastTripState()) }
            .mapNotNull { it }
            .combine(selectedSport) { state, sport ->
                if (sport != null) state.copy(activityType = sport) else state
            }
            .combine(tripName) { state, name ->
                if (name != null) state.copy(name = name) else state
            }
            .stateIn(
                viewModelScope, SharingStarted.WhileSubscribed(5_000),
                SaveTripState(null, null, emptyList(), null, ActivityType.WALKING, false)
            )

    val currentActivityType: StateFlow<ActivityType?> = selectedSport
    val currentActivityName: StateFlow<String?> = tripName

    /** The text the screen shows once the trip is saved or discarded, before it closes. */
    val message = MutableStateFlow<String?>(null)

    fun setName(name: String) { tripName.value = name }

    /** [type] is an [ActivityType] ordinal. */
    fun setActivityType(type: Int) { selectedSport.value = ActivityType.entries[type] }

    fun processBitmap(img: Bitmap?) { photo = img }

    /**
     * Ends the recording and stores the trip under [name] (its own name when empty) and the chosen
     * type, sent to the backend.
     */
    fun uploadActivity(name: String) {
        // An empty name keeps whatever name was set before, or the trip's own name if none was
        // set.
        if (name.isNotEmpty()) setName(name)
        viewModelScope.launch {
            savingState.value = true
            // The finished session takes precedence; if finish() returns null, the domain of the
            // last trip state is used, and when both are null the save-failed flag is raised.
            val trip = tripFlowRepository.finish() ?: tripHandler.lastTripState()?.domain
            if (trip == null) saveFailedState.value = true else {
                val d = trip.details
                // If tripName is null and the trip is called "Morning", the saved name stays
                // "Morning"; the same fallback applies to the activity type.
                val details = d.copy(name = tripName.value ?: d.name, activityType = selectedSport.value ?: d.activityType)
                tripsRepository.saveTrip(trip.copy(details = details), true)
                isCompleted.value = true
                message.value = context.getString(R.string.successfully_uploaded_trip)
            }
            // Reached after both the failure and the success branch, so the saving indicator drops
            // in either case.
            savingState.value = false
        }
    }

    /** Discards the trip with its screenshot; the screen closes. */
    fun deleteCurrentScreenshot() {
        // The photo is cleared at once, before the discard coroutine has run.
        photo = null
        viewModelScope.launch {
            tripFlowRepository.discard()
            message.value = context.getString(R.string.discard)
        }
    }
}
