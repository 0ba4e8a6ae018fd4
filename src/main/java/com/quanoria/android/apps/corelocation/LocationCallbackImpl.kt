package com.quanoria.android.apps.corelocation

import android.location.Location
import com.google.android.gms.location.LocationCallback
import com.google.android.gms.location.LocationResult
import kotlinx.coroutines.channels.ProducerScope

/** Sends each fix the client delivers into the producer of the location flow. */
internal class LocationCallbackImpl(
    private val manager: SharedLocationManager,
    private val producerScope: ProducerScope<Location?>,
) : LocationCallback() {

    override fun onLocationResult(result: LocationResult) {
        manager.javaClass.name.log("location ${result.lastLocation}")
        producerScope.trySend(result.lastLocation)
    }
}
