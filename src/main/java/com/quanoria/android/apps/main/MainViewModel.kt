package com.quanoria.android.apps.main

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.quanoria.android.apps.corealtitude.AltitudeRepository
import com.quanoria.android.apps.corelocation.LocationRepository
import com.quanoria.android.apps.corelocation.PermissionsHandler
import com.quanoria.android.apps.tracker.coredatastore.TripDataStore
import com.quanoria.android.apps.tracker.coremodel.ActivityType
import com.quanoria.android.apps.webcam.coremodel.Altitude
import com.quanoria.android.apps.webcam.coremodel.AltitudeType
import com.quanoria.android.apps.webcam.coremodel.LabLocation
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.SharingStarted
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.combine
import kotlinx.coroutines.flow.filter
import kotlinx.coroutines.flow.onStart
import kotlinx.coroutines.flow.stateIn

/** What the main screen shows: the permission, the last location and altitude, the picked activity. */
data class MainUiState(
    val hasPermission: Boolean = false,
    val location: LabLocation? = null,
    val altitude: Altitude? = null,
    val activityType: ActivityType = ActivityType.CYCLING,
)

/**
 * The altimeter screen's state: the location repository's fixes and the GPS (or average)
 * altitude, once a location permission is granted. A trip left ongoing is kept by its date
 * (ONGOING_TRIP_DATE) until it is restored or the restore is cancelled.
 */
class MainViewModel(
    val locationRepository: LocationRepository,
    altitudeRepository: AltitudeRepository,
    permissions: PermissionsHandler,
    val tripDataStore: TripDataStore,
) : ViewModel() {
    private val activityType = MutableStateFlow(ActivityType.CYCLING)

    val uiState: StateFlow<MainUiState> = combine(
        permissions.permissionGranted,
        locationRepository.locationFlow.onStart<LabLocation?> { emit(null) },
        altitudeRepository.altitudeFlow
            .filter { it.available && (it.type == AltitudeType.GPS || it.type == AltitudeType.AVERAGE) }
            .onStart<Altitude?> { emit(null) },
        activityType,
    ) { granted, location, altitude, type -> MainUiState(granted, location, altitude, type) }
        .stateIn(viewModelScope, SharingStarted.WhileSubscribed(5_000), MainUiState())

    fun selectActivityType(type: ActivityType) {
        activityType.value = type
    }

    fun onPermissionGranted() = locationRepository.onPermissionGranted()
}
