/*
 * Restarts location updates on the manager with the stored callback and throws away any error
 * reported while starting.
 */
package com.quanoria.android.apps.corelocation

import com.google.android.gms.location.LocationCallback

internal class CriteriaChangeHandler(
    private val manager: SharedLocationManager,
    private val currentCallback: LocationCallback,
) {

    suspend fun run(): Unit {
        manager.startUpdates(currentCallback, IgnoreExceptionCallback::invoke)
    }
}
