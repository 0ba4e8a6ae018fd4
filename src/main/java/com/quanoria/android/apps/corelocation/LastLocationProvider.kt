package com.quanoria.android.apps.corelocation

import com.quanoria.android.apps.webcam.coremodel.LabLocation

/** The last known location, and the news that a location permission was granted. */
interface LastLocationProvider {
    suspend fun lastLocation(): LabLocation?

    /** The latest location that has flowed, without waiting. */
    fun currentLocation(): LabLocation?

    fun onPermissionGranted()
}
