/*
 * Result whose suspending task is awaited, after which only critical listeners still run.
 */
package com.quanoria.android.apps.lifecycle.manager.lib.android

internal data class DisplayingDataWithPendingResult(
    val task: suspend () -> Unit,
) : AppStartResult
