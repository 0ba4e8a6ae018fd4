/*
 * Invokes onDismiss when the given Compose state flag is true; false leaves it alone.
 */
package com.quanoria.android.apps.ongoingtrip

import androidx.compose.runtime.MutableState

internal suspend fun dismissIfRequested(dismiss: MutableState<Boolean>, onDismiss: () -> Unit) {
    if (dismiss.value) onDismiss()
}
