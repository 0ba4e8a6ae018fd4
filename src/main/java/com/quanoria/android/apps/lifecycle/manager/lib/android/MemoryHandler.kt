/*
 * Declares one method, onLowMemory, as a fun interface, so a lambda can implement it.
 */
package com.quanoria.android.apps.lifecycle.manager.lib.android

fun interface MemoryHandler {
    fun onLowMemory()
}
