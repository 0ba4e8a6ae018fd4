/*
 * Turns a callback-style location result into a suspended coroutine's value by resuming it with
 * the location, which may be null.
 */
package com.quanoria.android.apps.corelocation

import android.location.Location
import kotlin.coroutines.Continuation
import kotlin.coroutines.resume

internal class LastKnownLocationResumer(
    private val continuation: Continuation<Location?>,
) {

    operator fun invoke(it: Location?) {
        continuation.resume(it)
    }
}
