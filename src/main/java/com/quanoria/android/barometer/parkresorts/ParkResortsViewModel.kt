/*
 * Holds the resort search state. searchText is written only by setSearchTerm and cleanSearchTerm,
 * and items recombines the repository's resort stream with it. Only resorts whose name contains
 * the search text, ignoring case, are kept. The result is shared as a StateFlow in viewModelScope
 * that starts as an empty list. Location updates are started once, when the view model is created.
 */
package com.quanoria.android.barometer.parkresorts

import android.content.Context

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope

import app.parks.ParkResortListUI
import app.ui.screens.DisplayUnits
import com.quanoria.android.apps.corelocation.LocationRepository
import com.quanoria.android.apps.datamap.MapRepository
import com.quanoria.android.apps.datatrip.ResortRepository

import dagger.hilt.android.lifecycle.HiltViewModel
import dagger.hilt.android.qualifiers.ApplicationContext

import javax.inject.Inject

import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.SharingStarted
import kotlinx.coroutines.flow.combine
import kotlinx.coroutines.flow.stateIn
import kotlinx.coroutines.launch

@HiltViewModel
class ParkResortsViewModel @Inject constructor(
    repository: ResortRepository,
    mapRepository: MapRepository,
    val locationRepository: LocationRepository,
    display: DisplayUnits,
    @ApplicationContext context: Context,
) : ViewModel() {

    val selectedResort = MutableStateFlow<app.datamap.models.MapResort?>(null)
    val searchText = MutableStateFlow<String>("")
    /**
     * This emits only after all three sources have emitted, then again whenever any of them emits.
     * A new selectedResort value re-runs the filter even though the value itself is not read. For
     * example, "pine" keeps "Pinewood" and "Lone PINE", and "" keeps every name.
     */
    val items = combine(
        repository.dataSource.getResorts(),
        selectedResort,
        searchText,
    ) { resorts, _, search ->
        resorts.filter { it.name.contains(search, ignoreCase = true) }
    }.stateIn(
        scope = viewModelScope,
        started = SharingStarted.WhileSubscribed(5000L),
        initialValue = emptyList<ParkResortListUI>()
    )

    /**
     * The call runs in viewModelScope, so if it suspends, it is cancelled when the view model is
     * cleared.
     */
    init {
        viewModelScope.launch {
            locationRepository.startLocationUpdates()
        }
    }

    fun setSearchTerm(term: String) {
        searchText.value = term
    }

    /**
     * An empty term matches every name, so the full resort list is shown again.
     */
    fun cleanSearchTerm() {
        searchText.value = ""
    }
}
