package com.quanoria.android.apps.map

import androidx.compose.runtime.MutableState

/** Closes what [state] shows (a media preview): clears it. */
class MapLambda(val kind: Int, val state: androidx.compose.runtime.Z) : () -> Unit {
    @Suppress("UNCHECKED_CAST")
    override fun invoke() {
        (state as Any as MutableState<Any?>).value = null
    }
}
