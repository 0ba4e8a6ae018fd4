package com.quanoria.android.apps.offlinemaps

import android.content.Context
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.quanoria.android.apps.datamap.MapRepository
import dagger.hilt.android.lifecycle.HiltViewModel
import dagger.hilt.android.qualifiers.ApplicationContext
import javax.inject.Inject
import kotlinx.coroutines.flow.SharingStarted
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.flow.stateIn
import mapui.OfflineMapItem

/** The offline maps screen's list and tile cache size; null until the database answers. */
@HiltViewModel
class OfflineMapsViewModel @Inject constructor(
    mapRepository: MapRepository,
    @ApplicationContext context: Context,
) : ViewModel() {
    val uiState: StateFlow<OfflineMapsUiState?> = flow {
        mapRepository.observeMaps().collect(OfflineMapsUiStateMapper(this, context, mapRepository))
    }.stateIn(viewModelScope, SharingStarted.WhileSubscribed(5_000), null)
}

/** The offline maps screen's states as its compiled content (ScreenRenderer kind 12) tells them apart. */
interface OfflineMapsState

/** Until the database answers (the view model's null). */
data object OfflineMapsLoading : OfflineMapsState

/** The tile cache size label and the downloaded areas, the first one selected. */
data class OfflineMapsUiState(val cacheSize: String, val items: List<OfflineMapItem>) : OfflineMapsState
