/*
 * Handles a failed location request by logging, then closing the producer channel with the
 * exception so its flow ends with that error.
 */
package com.quanoria.android.apps.corelocation

import kotlinx.coroutines.channels.ProducerScope

internal class LocationErrorHandler(
    private val manager: SharedLocationManager,
    private val producerScope: ProducerScope<*>,
) {

    operator fun invoke(e: Exception) {
        manager.javaClass.name.log("location request error")
        producerScope.close(e)
    }
}
