/*
 * Feeds NMEA pairs into a channel by adding a listener to the system LocationManager, then
 * suspends until the channel closes and removes it. The listener is kept in a Ref that the remover
 * shares.
 */
package com.quanoria.android.apps.corelocation

import android.location.OnNmeaMessageListener
import kotlin.Pair
import kotlinx.coroutines.channels.ProducerScope
import kotlinx.coroutines.channels.awaitClose

internal class NmeaUpdatesCollector(
    private val manager: SharedLocationManager,
) {

    suspend fun run(producerScope: ProducerScope<Pair<Double, Long>?>): Unit {
        val callback = Ref<OnNmeaMessageListener?>()
        callback.element = NmeaListener(manager, producerScope)
        producerScope.javaClass.name.log("start nmea")
        try {
            // Registration failures are swallowed, so the producer still waits and simply emits
            // nothing.
            manager.locationManager.addNmeaListener(callback.element!!, null)
        } catch (e: Exception) {
        }
        producerScope.awaitClose(NmeaListenerRemover(producerScope, manager, callback)::invoke)
    }
}
