/*
 * Final step of the location flow: after logging, it clears the manager's stored callback, whether
 * the flow ended normally or with an error.
 */
package com.quanoria.android.apps.corelocation

import kotlinx.coroutines.flow.FlowCollector

internal class LocationFlowCompletion(
    private val manager: SharedLocationManager,
) {

    suspend operator fun invoke(
        flowCollector: FlowCollector<*>,
        throwable: Throwable?,
    ) {
        flowCollector.javaClass.name.log("completion")
        manager.locationCallback = null
    }
}
