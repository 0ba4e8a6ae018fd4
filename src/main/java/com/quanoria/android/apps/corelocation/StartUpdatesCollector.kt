/*
 * Collects the manager's permission flow and resumes the given continuation with true when a
 * granted value arrives; false values are ignored.
 */
package com.quanoria.android.apps.corelocation

import kotlin.coroutines.Continuation
import kotlin.coroutines.resume

internal class StartUpdatesCollector(
    private val manager: SharedLocationManager,
    private val continuation: Continuation<Boolean>,
) {

    suspend fun run() {
        manager.permissionGranted.collect { granted ->
            if (granted) continuation.resume(true)
        }
    }
}
