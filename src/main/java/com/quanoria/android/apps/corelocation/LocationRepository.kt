package com.quanoria.android.apps.corelocation

import com.quanoria.android.apps.webcam.coremodel.LabLocation
import com.quanoria.android.apps.webcam.coremodel.LocationSource
import kotlinx.coroutines.flow.Flow

/** The app's locations from the picked source. */
interface LocationRepository : LastLocationProvider, LocationSourceRepository {
    val locationFlow: Flow<LabLocation>
    val locationSourceFlow: Flow<LocationSource>

    /** Waits for a location permission; locations flow from then on. */
    suspend fun startLocationUpdates()
}
