/*
 * Result that shows nothing, so the start run moves on to the next listener.
 */
package com.quanoria.android.apps.lifecycle.manager.lib.android

internal data object SuspendedResult : AppStartResult
