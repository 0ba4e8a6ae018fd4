package com.quanoria.android.apps.activitydetails

import androidx.compose.runtime.MutableState

/** Kind 0: the message dialog's dismiss, which clears the message [state] that shows it. */
class DetailsCallback(val kind: Int, val state: Any?) : () -> Unit {
    @Suppress("UNCHECKED_CAST")
    override fun invoke() {
        (state as MutableState<Any?>).value = null
    }
}
