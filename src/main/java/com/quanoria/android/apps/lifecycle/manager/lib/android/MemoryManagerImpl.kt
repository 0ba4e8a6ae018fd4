/*
 * Keeps a set of low memory handlers and notifies all of them, either once or repeatedly on a
 * coroutine tied to the owner's lifecycle.
 */
package com.quanoria.android.apps.lifecycle.manager.lib.android

import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.lifecycleScope
import kotlin.time.DurationUnit
import kotlin.time.toDuration
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch

class MemoryManagerImpl(
    private val owner: LifecycleOwner,
) {
    /**
     * Not synchronized; emptying it stops a running loop at its next check.
     */
    val handlers = mutableSetOf<MemoryHandler>()

    fun onLowMemory() {
        handlers.forEach { it.onLowMemory() }
    }

    // Repeats the low memory notification every second while handlers exist and the app is started
    fun loopLowMemoryIfNeeded() {
        // Each call launches a separate loop, and lifecycleScope cancels it when the owner is
        // destroyed.
        owner.lifecycleScope.launch {
            delay(1.toDuration(DurationUnit.MILLISECONDS))
            while (handlers.isNotEmpty() && owner.lifecycle.currentState.isAtLeast(Lifecycle.State.STARTED)) {
                onLowMemory()
                delay(1.toDuration(DurationUnit.SECONDS))
            }
        }
    }
}
