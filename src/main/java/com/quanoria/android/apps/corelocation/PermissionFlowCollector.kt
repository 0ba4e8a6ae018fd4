/*
 * Sets both of the manager's location request intervals to zero. Then it watches the fine and
 * coarse location permissions together and passes each state it receives, with the given scope, to
 * the manager.
 */
package com.quanoria.android.apps.corelocation

import android.Manifest
import kotlinx.coroutines.CoroutineScope

internal class PermissionFlowCollector(
    private val manager: SharedLocationManager,
) {

    suspend fun run(scope: CoroutineScope) {
        manager.apply {
            // zero intervals: updates are delivered as often as possible
            locationRequest.setInterval(0)
            locationRequest.setFastestInterval(0)
        }
        // distinct() removes repeated permissions from the array; these two entries differ, so
        // both are watched.
        manager.permissionFlow.watchmen.watchMultipleState(
            arrayOf(
                Manifest.permission.ACCESS_FINE_LOCATION,
                Manifest.permission.ACCESS_COARSE_LOCATION,
            ).distinct().toTypedArray()
        ).collect { state ->
            manager.handlePermissionState(scope, state)
        }
    }
}
