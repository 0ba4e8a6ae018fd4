/*
 * Holds the ski resorts screen state in private MutableStateFlows and exposes read-only StateFlow
 * views of them, plus derived flows shared in viewModelScope. The item list re-emits the current
 * resort list whenever the map repository's observed maps change, while the download mode and
 * account come from mapped preference and account flows. Each derived flow uses
 * WhileSubscribed(5_000), so upstream collection stops five seconds after the last subscriber
 * leaves and restarts on the next subscriber.
 */
package com.quanoria.android.apps.skiresorts

import android.content.Context
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.quanoria.android.apps.datamap.MapRepository
import com.quanoria.android.apps.datamap.offline.OfflineMapDownloader
import com.quanoria.android.apps.datatrip.TripRepository
import com.quanoria.android.apps.history.HistoryFlowMapper
import com.quanoria.android.apps.map.MapItem
import com.quanoria.android.apps.tracker.coredatastore.DataStoreFlowMapper
import com.quanoria.android.apps.tracker.coredatastore.TripDataStore
import com.quanoria.android.apps.tracker.coredatastore.TripDataStoreImpl
import com.quanoria.android.apps.tracker.coremodel.MapDownloadMode
import com.quanoria.android.apps.tracker.dataaccount.AccountRepository
import dagger.hilt.android.lifecycle.HiltViewModel
import dagger.hilt.android.qualifiers.ApplicationContext
import javax.inject.Inject
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.SharingStarted
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.combine
import kotlinx.coroutines.flow.stateIn
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.launch
import screen.DisplayInfo

/**
 * ViewModel for the ski resorts screen.
 */
@HiltViewModel
class SkiResortsViewModel @Inject constructor(
    private val tripRepository: TripRepository,
    private val mapRepository: MapRepository,
    accountRepository: AccountRepository,
    private val offlineMapDownloader: OfflineMapDownloader,
    preferences: TripDataStore,
    display: DisplayInfo,
    @ApplicationContext context: Context,
) : ViewModel() {

    /**
     * Starts true, so the screen reports loading before any data work has run.
     */
    private val _loadingState = MutableStateFlow(true)
    private val _resortsState = MutableStateFlow<List<MapItem>>(emptyList())
    private val _selectedResort = MutableStateFlow<MapItem?>(null)
    private val _highlightedResort = MutableStateFlow<MapItem?>(null)
    private val _searchQuery = MutableStateFlow("")
    private var _isInitialized: Boolean = false
    private var currentMap: MapItem? = null

    val highlightedResort: StateFlow<MapItem?> = _highlightedResort

    val loadingState: StateFlow<Boolean> = _loadingState

    /**
     * The maps value is ignored; combining only makes the current resort list re-emit on each
     * observeMaps emission. Nothing is emitted until both sources have emitted once, so
     * subscribers see emptyList until then.
     */
    val items: StateFlow<List<MapItem>> = _resortsState.combine(mapRepository.observeMaps()) { items, _ ->
        items
    }
        .stateIn(viewModelScope, SharingStarted.WhileSubscribed(5_000), emptyList())

    /**
     * Casts preferences to TripDataStoreImpl to reach its DataStore, so injecting any other
     * TripDataStore implementation throws ClassCastException while the ViewModel is built.
     * WIFI_CELLULAR is reported until the mapped flow emits.
     */
    val downloadMode: StateFlow<MapDownloadMode> =
        (DataStoreFlowMapper(26, (preferences as TripDataStoreImpl).dataStore.data) as Flow<MapDownloadMode>)
            .stateIn(viewModelScope, SharingStarted.WhileSubscribed(5_000), MapDownloadMode.WIFI_CELLULAR)

    val selectedResort: StateFlow<MapItem?> = _selectedResort

    /**
     * Holds null until the mapped account flow emits its first value.
     */
    val account = HistoryFlowMapper(accountRepository.observeAccount(), 2)
        .stateIn(viewModelScope, SharingStarted.WhileSubscribed(5_000), null)

    private var loadJob: Job? = null

    init {
        getData()
        viewModelScope.launch {
            _isInitialized = true
        }
    }

    private fun getData() {
        // MutableStateFlow.update uses compare-and-set, so it can be called from the IO
        // dispatcher.
        viewModelScope.launch(Dispatchers.IO) {
            _loadingState.update { true }
        }
    }
}
