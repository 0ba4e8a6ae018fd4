/*
 * Pushes a granted value into the manager's shared permission flow, which StartUpdatesCollector
 * waits on.
 */
package com.quanoria.android.apps.corelocation

internal class ExternalPermissionGrantedEmitter(
    private val manager: SharedLocationManager,
) {

    suspend fun run(): Unit {
        manager.permissionGranted.emit(true)
    }
}
