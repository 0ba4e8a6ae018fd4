/*
 * Builds the state of the boat log screen from navigation arguments and shares it as uiState. The
 * arguments choose one of three flows: an existing entry of the current trip, a new entry of the
 * current trip driven by the editable input flows, or an entry of a stored trip. When an equipment
 * argument is present, the constructor also applies that equipment change and prefills nameInput
 * with an emoji label. Later edits go through handlers that launch work on viewModelScope, and
 * onSave writes the shown log through tripFlowRepository.
 */
package com.quanoria.android.barometer.boatlog

import android.content.Context

import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope

import appui.Alerter
import app.ui.screens.DisplayUnits
import barometerdata.BarometerRepository

import com.quanoria.android.apps.corelocation.LastLocationProvider
import com.quanoria.android.apps.coreweatherbusiness.WeatherRepository
import com.quanoria.android.apps.datatrip.TripFlowRepository
import com.quanoria.android.apps.datatrip.TripsRepository
import com.quanoria.android.apps.tracker.coredatastore.TripDataStore
import com.quanoria.android.apps.tracker.coremodel.boat.SailType
import com.quanoria.android.apps.tracker.dataaccount.AccountRepository
import com.quanoria.android.barometer.boatlog.model.BoatEmoji
import com.testtracker.coreui.R

import dagger.hilt.android.lifecycle.HiltViewModel
import dagger.hilt.android.qualifiers.ApplicationContext

import java.util.Date
import java.util.UUID

import javax.inject.Inject

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.SharingStarted
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.filterNotNull
import kotlinx.coroutines.flow.stateIn
import kotlinx.coroutines.launch

import logbook.BoatLogUiState
import logmodel.emojiLabel
import sailing.equipmentAsString
import weatherdata.WeatherData
import com.quanoria.android.barometer.boatlog.onDateChanged as dateChanged
import com.quanoria.android.barometer.boatlog.onFuelNotesChanged as fuelNotesChanged
import com.quanoria.android.barometer.boatlog.onNotesChanged as notesChanged
import com.quanoria.android.barometer.boatlog.setAnchorDown as anchorDown
import com.quanoria.android.barometer.boatlog.setEngineOn as engineOn
import com.quanoria.android.barometer.boatlog.setMooringLinesOn as mooringLinesOn
import com.quanoria.android.barometer.boatlog.setSailUp as sailUp

/**
 * Apart from tripFlowRepository and alerter, the constructor arguments are used only while init
 * builds the flow.
 */
@HiltViewModel
class BoatLogViewModel @Inject constructor(
    internal val tripFlowRepository: TripFlowRepository,
    tripsRepository: TripsRepository,
    preferences: TripDataStore,
    accountRepository: AccountRepository,
    locationRepository: LastLocationProvider,
    weatherRepository: WeatherRepository,
    barometerRepository: BarometerRepository,
    private val alerter: Alerter,
    display: DisplayUnits,
    @param:ApplicationContext context: Context,
    savedStateHandle: SavedStateHandle,
) : ViewModel() {
    /**
     * These five inputs feed only the new-entry flow. In the other two branches, writing to them
     * does not change uiState.
     */
    internal val nameInput = MutableStateFlow("")
    /**
     * Starts as the time the view model was created.
     */
    internal val dateInput = MutableStateFlow(Date())
    internal val ongoingFlag = MutableStateFlow(false)
    internal val elapsedTime = MutableStateFlow(0L)
    internal val descriptionInput = MutableStateFlow("")

    val uiState: StateFlow<BoatLogUiState?>

    init {
        // Navigation arguments
        val logId = savedStateHandle.get<String>("logId")
        val tripId = savedStateHandle.get<String>("tripId")
        val equipmentArg = savedStateHandle.get<String>("equipmentType")
        // Both Boolean arguments are required; checkNotNull throws IllegalStateException when
        // either is absent. This one decides whether the log belongs to the current trip (true) or
        // to a stored trip (false).
        val sailUp = checkNotNull(savedStateHandle.get<Boolean>("logIsOngoingId"))
        val isOn = checkNotNull(savedStateHandle.get<Boolean>("isOn"))

        // "-" marks a log that does not exist yet
        val sourceLogId =
            if (logId == "-") {
                UUID.randomUUID()
            } else {
                UUID.fromString(logId)
            }
        val isNew = logId == "-"
        // A tripId that is null or "-" yields null, which is only allowed on the current-trip
        // path.
        val sourceTripId =
            if (tripId == "-" || tripId == null) {
                null
            } else {
                UUID.fromString(tripId)
            }

        // Heading and weather are read once, here. Each is null when there is no current location,
        // and weather is also null when weatherAt returns null.
        val location = locationRepository.currentLocation()?.heading
        val weather: WeatherData? =
            locationRepository.currentLocation()?.let { weatherRepository.weatherAt(it.latitude, it.longitude)?.first }

        val flow: Flow<BoatLogUiState?> =
            if (sailUp) {
                // The current-trip path requires an active trip; without one, construction throws
                // IllegalArgumentException.
                val currentTrip = tripFlowRepository.currentTrip ?: throw IllegalArgumentException()
                // Only a new entry uses BoatLogCombinedFlow and the editable inputs. The new-entry
                // and stored-trip flows drop null emissions, while the existing-entry flow passes
                // its values on as they come.
                if (!isNew) {
                    CurrentTripBoatLogFlow(
                        arrayOf<Flow<*>>(
                            preferences.tripLogTypePreference,
                            preferences.tripTypePreference,
                            preferences.preferenceOngoingDate,
                            preferences.equipmentStateFlow,
                            preferences.overlayFlow,
                        ),
                        currentTrip,
                        context,
                        display,
                        isNew,
                        tripFlowRepository,
                        sourceLogId,
                    )
                } else {
                    // A new entry in the ongoing trip, built from the editable inputs
                    BoatLogCombinedFlow(
                        arrayOf<Flow<*>>(
                            nameInput,
                            ongoingFlag,
                            elapsedTime,
                            descriptionInput,
                            preferences.tripLogTypePreference,
                            preferences.tripTypePreference,
                            preferences.preferenceOngoingDate,
                            preferences.equipmentStateFlow,
                            preferences.overlayFlow,
                            dateInput,
                        ),
                        context,
                        display,
                        sourceLogId,
                        currentTrip,
                        location,
                        weather,
                        tripFlowRepository,
                    )
                        .filterNotNull()
                }
            } else {
                // A log of a stored trip
                val tripFlow = tripsRepository.observeTrip(sourceTripId!!.toString())
                // The stored-trip path requires a tripId. If tripId was null or "-", the non-null
                // assertion on sourceTripId just above throws.
                HistoricBoatLogFlow(
                    arrayOf<Flow<*>>(
                        tripFlow,
                        preferences.tripLogTypePreference,
                        preferences.tripTypePreference,
                        preferences.preferenceOngoingDate,
                        preferences.equipmentStateFlow,
                        preferences.overlayFlow,
                    ),
                    sourceLogId,
                    context,
                    display,
                )
                    .filterNotNull()
            }

        // uiState starts as null and keeps the upstream flow running for 5 seconds after the last
        // collector leaves. Until the first value arrives, onSave returns without doing anything.
        uiState =
            flow.stateIn(
                viewModelScope,
                SharingStarted.WhileSubscribed(5000),
                null,
            )

        // Apply the equipment change passed as argument and prefill the log text
        if ((equipmentArg ?: "-") != "-") {
            // This block runs only when equipmentType is present and is not "-". The isOn argument
            // sets both the emoji and the equipment state.
            val equipment = equipmentArg ?: ""
            val emoji =
                if (isOn) {
                    BoatEmoji.UP
                } else {
                    BoatEmoji.DOWN
                }
            // Sails are matched by equipmentAsString of their SailType, and anchor and engine by
            // literal names. For example, equipmentType "engine" with isOn true launches
            // setEngineOn(true) and sets text to emojiLabel(UP, the engine string). An
            // unrecognised name changes no equipment and leaves text empty.
            val text =
                when (equipment) {
                    equipmentAsString(SailType.JIB) -> {
                        setSailUp(SailType.JIB, isOn)

                        val typeName = context.getString(R.string.sail_jib)
                        emojiLabel(emoji, typeName)
                    }

                    equipmentAsString(SailType.GENOA) -> {
                        setSailUp(SailType.GENOA, isOn)

                        val typeName = context.getString(R.string.sail_genoa)
                        emojiLabel(emoji, typeName)
                    }

                    equipmentAsString(SailType.SPINNAKER) -> {
                        setSailUp(SailType.SPINNAKER, isOn)

                        val typeName = context.getString(R.string.sail_spinnaker)
                        emojiLabel(emoji, typeName)
                    }

                    "anchor" -> {
                        setAnchorDown(isOn)
                        val typeName = context.getString(R.string.anchor)
                        emojiLabel(emoji, typeName)
                    }

                    "engine" -> {
                        setEngineOn(isOn)
                        val typeName = context.getString(R.string.engine)
                        emojiLabel(emoji, typeName)
                    }

                    else -> ""
                }
            // Runs for every matched or unmatched name, so an unrecognised name still emits an
            // empty string into nameInput.
            initEquipment(text)
        }
    }

    /**
     * Each call starts a new coroutine on viewModelScope, so the equipment change finishes after
     * this function returns.
     */
    fun setSailUp(
        sailType: SailType,
        toggle: Boolean,
    ) {
        viewModelScope.launch {
            sailUp(sailType, toggle)
        }
    }

    private fun setAnchorDown(down: Boolean) {
        viewModelScope.launch {
            anchorDown(down)
        }
    }

    private fun setEngineOn(on: Boolean) {
        viewModelScope.launch {
            engineOn(on)
        }
    }

    /**
     * Because this goes into nameInput, the prefilled label shows up in uiState only on the
     * new-entry path.
     */
    private fun initEquipment(text: String) {
        viewModelScope.launch {
            nameInput.emit(text)
        }
    }

    /**
     * Like the other handlers, this returns straight away and runs the imported top-level function
     * in a coroutine on viewModelScope.
     */
    fun onNotesChanged(notes: String) {
        viewModelScope.launch { notesChanged(notes) }
    }

    fun onFuelNotesChanged(notes: String) {
        viewModelScope.launch { fuelNotesChanged(notes) }
    }

    /**
     * This public wrapper reaches the private setEngineOn; onAnchorDown does the same for
     * setAnchorDown.
     */
    fun onEngineOn(isOn: Boolean) = setEngineOn(isOn)

    /** [sail] is the sail type's name. */
    fun onSailOn(sail: String, isOn: Boolean) = setSailUp(SailType.valueOf(sail), isOn)

    fun onAnchorDown(isDown: Boolean) = setAnchorDown(isDown)

    /**
     * This is the only handler for mooring lines; there is no private helper, so it launches the
     * imported function directly.
     */
    fun onMooringLinesOn(isOn: Boolean) {
        viewModelScope.launch { mooringLinesOn(isOn) }
    }

    /**
     * The date goes to the imported dateChanged function, not to dateInput.
     */
    fun onNewDate(date: Date) {
        viewModelScope.launch { dateChanged(date) }
    }

    /** Stores the entry shown, then shows the "log saved" banner; with nothing shown, nothing happens. */
    fun onSave() {
        // The log is read when onSave is called, so edits made while the save is running are not
        // included. The banner appears only after saveLog returns.
        val log = uiState.value?.log ?: return
        viewModelScope.launch {
            tripFlowRepository.saveLog(log)
            alerter.show(R.string.success, R.string.log_saved)
        }
    }
}
