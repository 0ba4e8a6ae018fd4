package com.quanoria.android.apps.map

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.quanoria.android.apps.corelocation.LocationRepository
import com.quanoria.android.apps.datatrip.TripFlowRepository
import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.SharingStarted
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.flow.stateIn
import org.osmdroid.util.GeoPoint

/**
 * The map's data: the user's location, the track of the trip being recorded, and whether the
 * camera follows the location (until the user moves the map).
 */
@HiltViewModel
class MapViewModel @Inject constructor(
    locationRepository: LocationRepository,
    tripFlowRepository: TripFlowRepository,
) : ViewModel() {
    val location: StateFlow<GeoPoint?> = locationRepository.locationFlow
        .map { GeoPoint(it.latitude, it.longitude) }
        .stateIn(viewModelScope, SharingStarted.WhileSubscribed(5_000), null)

    val track: StateFlow<List<GeoPoint>> = tripFlowRepository.tripFlow
        .map { trip -> trip?.points.orEmpty().map { GeoPoint(it.latitude, it.longitude) } }
        .stateIn(viewModelScope, SharingStarted.WhileSubscribed(5_000), emptyList())

    private val _following = MutableStateFlow(true)
    val following: StateFlow<Boolean> = _following

    /** The user moved the map: the camera stays where the user put it. */
    suspend fun onMapMove() {
        _following.value = false
    }

    /** The camera follows the location again. */
    fun onFollowLocation() {
        _following.value = true
    }
}
