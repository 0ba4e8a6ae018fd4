package com.quanoria.android.apps.corelocation

import android.location.Location
import com.quanoria.android.apps.webcam.coremodel.LabLocation
import com.quanoria.android.apps.webcam.coremodel.LabLocationSource
import com.quanoria.android.apps.webcam.coremodel.LocationSource
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.ExperimentalCoroutinesApi
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.emptyFlow
import kotlinx.coroutines.flow.filterNotNull
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.flow.flatMapLatest
import kotlinx.coroutines.flow.flowOn
import kotlinx.coroutines.flow.map

/**
 * Locations from the device's GPS while it is the picked source. The Bluetooth and TCP NMEA
 * sources give none here yet: their parser and client are not in the build.
 */
@OptIn(ExperimentalCoroutinesApi::class)
class LocationRepositoryImpl(
    private val gpsSource: LocationTracker,
    dispatcher: CoroutineDispatcher,
) : LocationRepository {

    @Volatile
    private var latest: LabLocation? = null

    override val locationSourceFlow = MutableStateFlow<LocationSource>(LocationSource.GPSSource)

    override val locationFlow: Flow<LabLocation> = locationSourceFlow.flatMapLatest { source ->
        if (source is LocationSource.GPSSource) {
            gpsSource.locationFlow.filterNotNull().map { it.toLabLocation().also { latest = it } }
        } else {
            emptyFlow()
        }
    }.flowOn(dispatcher)

    override fun setLocationSource(source: LocationSource) {
        locationSourceFlow.value = source
    }

    override suspend fun startLocationUpdates() {
        gpsSource.permissionGranted.first { it }
    }

    override suspend fun lastLocation(): LabLocation? = gpsSource.lastLocation()?.toLabLocation()

    override fun currentLocation(): LabLocation? = latest

    override fun onPermissionGranted() = gpsSource.onPermissionGranted()
}

private fun Location.toLabLocation() = LabLocation(
    latitude,
    longitude,
    altitude.toFloat(),
    speed,
    bearing,
    extras?.getBoolean("acc", false) ?: false,
    time,
    accuracy.takeIf { hasAccuracy() },
    verticalAccuracyMeters.takeIf { hasVerticalAccuracy() },
    LabLocationSource.GPS,
)
