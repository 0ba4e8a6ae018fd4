/*
 * Result whose task runs and then ends the whole start run.
 */
package com.quanoria.android.apps.lifecycle.manager.lib.android

internal data class DisplayingData(
    val task: () -> Unit
) : AppStartResult
