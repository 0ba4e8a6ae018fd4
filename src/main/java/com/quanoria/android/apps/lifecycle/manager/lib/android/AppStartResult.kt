/*
 * Sealed result a start listener returns, telling the start run how to continue.
 */
package com.quanoria.android.apps.lifecycle.manager.lib.android

sealed interface AppStartResult {
}
