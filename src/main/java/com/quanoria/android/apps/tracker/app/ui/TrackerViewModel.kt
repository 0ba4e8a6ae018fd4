package com.quanoria.android.apps.tracker.app.ui

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.quanoria.android.apps.datatrip.TripsRepository
import com.quanoria.android.apps.tracker.coredatastore.DataStore2
import com.quanoria.android.apps.tracker.coredatastore.DataStoreFlowMapper
import com.quanoria.android.apps.tracker.coredatastore.TripDataStore
import com.quanoria.android.apps.uishare.ShareHandler
import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.SharingStarted
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.combine
import kotlinx.coroutines.flow.stateIn
import settings.SettingsSource

@HiltViewModel
class TrackerViewModel @Inject constructor(
    val preferences: DataStore2,
    val tripsRepository: TripsRepository,
    val uiShare: ShareHandler,
    @JvmField val settingsSource: SettingsSource,
) : ViewModel() {

    val defaultActivity = "bike"

    /** The app's type, which the intro is told apart by (a boat app's intro has no login). */
    val applicationType get() = defaultActivity

    /** The drawer's name for [uiShare], which starts its intents. */
    val intentLauncher get() = uiShare

    /**
     * Setting true hides the intro for this ViewModel's lifetime, whatever the stored value.
     */
    val introShownState = MutableStateFlow(value = false)

    /**
     * The intro shows only while the stored value equals false and it has not been marked shown in
     * this session. Any other stored value hides it.
     */
    val showIntro: StateFlow<Boolean> = combine(
        DataStoreFlowMapper(28, (preferences as TripDataStore).dataStore.data),
        introShownState,
    ) { introSeen, shown ->
        introSeen == false && !shown
    }.stateIn(viewModelScope, SharingStarted.WhileSubscribed(5000L), false)

    /** The stored theme (Settings' Theme), which the app's theme draws by. */
    val themeMode: StateFlow<Any?> = DataStoreFlowMapper(22, (preferences as TripDataStore).dataStore.data)
        .stateIn(viewModelScope, SharingStarted.Eagerly, null)

    /** The shell's name for [showIntro]: whether the intro shows over the app. */
    val introShown: StateFlow<Boolean> get() = showIntro

    /** True while the ongoing trip's screen shows: the tab bar is then hidden. */
    val navigationBarHidden = MutableStateFlow(value = false)

    val loading = MutableStateFlow(value = false)

    init {
        MutableStateFlow(value = false)
    }

    /**
     * Same instance as loading, so writes through either are seen by both.
     */
    val loadingFlow = loading
}
