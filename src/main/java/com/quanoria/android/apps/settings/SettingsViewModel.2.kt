package com.quanoria.android.apps.settings

import account.AccountSummary
import android.content.Context
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.quanoria.android.apps.corelocation.LocationRepository
import com.quanoria.android.apps.tracker.coredatastore.TripDataStore
import com.quanoria.android.apps.tracker.coremodel.base.ApplicationType
import com.quanoria.android.apps.tracker.coremodel.base.Unit
import com.quanoria.android.apps.tracker.dataaccount.AccountRepository
import com.quanoria.android.apps.uishare.ShareHandler
import config.AppConfig
import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.SharingStarted.Companion.WhileSubscribed
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.combine
import kotlinx.coroutines.flow.stateIn
import kotlinx.coroutines.launch
import ui.Alerter
import app.ui.screens.DisplayUnits

/**
 * Builds one settings screen state from the account, every stored preference and the last known
 * location, and shares it with the UI.
 */
@HiltViewModel
class SettingsViewModel @Inject constructor(
    private val context: Context,
    display: DisplayUnits,
    private val alerter: Alerter,
    private val sharer: ShareHandler,
    private val preferences: TripDataStore,
    private val accountRepository: AccountRepository,
    private val locationRepository: LocationRepository,
    appConfig: AppConfig
) : ViewModel() {

    private val refreshing = MutableStateFlow(false)

    /**
     * Assigned once in init. Before the combined flows deliver their first values, collectors see
     * the placeholder state with empty lists and metric units.
     */
    val uiState: StateFlow<SettingsUiState>

    /**
     * WhileSubscribed(5_000) keeps all upstream flows collected for five seconds after the last
     * collector leaves, so a quick rotation does not restart them.
     */
    init {
        // Which app flavour this build is; the settings shown depend on it.
        val isBike = "bike" == ApplicationType.BIKE.value
        val isBoat = "bike" == ApplicationType.BOAT.value
        val isPaddle = "bike" == ApplicationType.PADDLE.value
        // This combine emits only after every source has emitted at least once. After that, any
        // single change rebuilds the whole state from the full values array, so
        // buildSettingsUiState must read each entry at its position in this list.
        uiState = combine(
            accountRepository.streamAccount,
            preferences.exportSupport,
            preferences.exportSettings,
            preferences.displayUnits,
            preferences.selectedExportSupport,
            preferences.selectedExportSettings,
            preferences.selectedExportFilter,
            preferences.keepScreenOn,
            preferences.autoPause,
            preferences.autoPauseSpeed,
            preferences.voiceFeedback,
            preferences.voiceFeedbackInterval,
            preferences.mapType,
            preferences.darkMode,
            preferences.gpsAccuracy,
            preferences.recordingInterval,
            preferences.autoUploadStrava,
            preferences.autoUploadGarmin,
            preferences.showSpeed,
            preferences.showAltitude,
            preferences.showHeartRate,
            preferences.heartRateZones,
            preferences.weight,
            preferences.height,
            preferences.birthYear,
            preferences.language,
            preferences.notifications,
            locationRepository.lastLocation
        ) { values ->
            buildSettingsUiState(values, context, isBike, isBoat, isPaddle, appConfig)
        }.stateIn(
            viewModelScope,
            WhileSubscribed(5_000),
            SettingsUiState(AccountSummary(emptyList(), emptyList(), Unit.METRIC, null, null, true))
        )
    }

    fun onGarminRefresh() {
        viewModelScope.launch {
        }
    }

    fun onStravaRefresh() {
        viewModelScope.launch {
        }
    }
}
