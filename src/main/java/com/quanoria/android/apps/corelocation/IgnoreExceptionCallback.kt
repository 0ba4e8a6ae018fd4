/*
 * Error callback that swallows any exception passed to it without acting.
 */
package com.quanoria.android.apps.corelocation

internal object IgnoreExceptionCallback {
    operator fun invoke(e: Exception) {
    }
}
