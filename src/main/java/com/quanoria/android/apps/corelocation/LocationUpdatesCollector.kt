/*
 * Feeds location updates into a channel. It stores a new callback on the manager and starts
 * updates with an error handler that closes the channel on failure. It then suspends until the
 * channel closes, and at that point removes the same callback.
 */
package com.quanoria.android.apps.corelocation

import android.location.Location
import kotlinx.coroutines.channels.ProducerScope
import kotlinx.coroutines.channels.awaitClose

internal class LocationUpdatesCollector(
    private val manager: SharedLocationManager,
) {

    suspend fun run(producerScope: ProducerScope<Location?>) {
        val callback = LocationCallbackImpl(manager, producerScope)
        manager.locationCallback = callback
        SharedLocationManager::class.java.name.log("location request init333")
        manager.startUpdates(
            callback,
            LocationErrorHandler(manager, producerScope)::invoke
        )
        producerScope.awaitClose(LocationCancelHandler(producerScope, manager, callback)::invoke)
    }

}
