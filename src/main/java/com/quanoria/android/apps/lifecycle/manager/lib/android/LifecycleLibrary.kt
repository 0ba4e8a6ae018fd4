package com.quanoria.android.apps.lifecycle.manager.lib.android

import kotlin.time.Duration
import logging.Logger
import preferences.buildDefaultPreferenceStore

/** Logs a message of the lifecycle library. */
fun logLifecycle(message: String) {
    Logger.instance.info("halo_lifecycle_lib", message)
}

/**
 * A throttle kept in the "lifecycle-lib-android" store. Its first check does not pass: it starts
 * the count and the timers.
 */
@JvmName("throttlePolicy")
fun throttlePolicy(
    manager: LifecycleManagerImpl,
    name: String,
    minTime: Duration?,
    minNumberOfCalls: Int,
    sharedMinTime: Duration?,
): ThrottlePolicy = ThrottlePolicy(
    buildDefaultPreferenceStore(manager.localizedContext, "lifecycle-lib-android"),
    name,
    minTime,
    minNumberOfCalls,
    sharedMinTime,
    false,
)
