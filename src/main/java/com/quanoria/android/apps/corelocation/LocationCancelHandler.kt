/*
 * Runs when the location producer's channel closes: it logs, then removes the given callback from
 * the manager's location client so that updates stop.
 */
package com.quanoria.android.apps.corelocation

import kotlinx.coroutines.channels.ProducerScope

internal class LocationCancelHandler(
    private val producerScope: ProducerScope<*>,
    private val manager: SharedLocationManager,
    private val callback: LocationCallbackImpl,
) {

    operator fun invoke() {
        producerScope.javaClass.name.log("should cancel location")
        manager.locationClient.removeLocationUpdates(callback)
    }
}
