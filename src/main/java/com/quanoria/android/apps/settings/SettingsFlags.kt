package com.quanoria.android.apps.settings

import androidx.compose.runtime.Z

/** Sets a screen's flag state (a MutableState<Boolean>). */
object SettingsFlags {
    fun setFlag(state: Z, value: Boolean) {
        state.value = value
    }
}
