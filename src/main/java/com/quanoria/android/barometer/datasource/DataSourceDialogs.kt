package com.quanoria.android.barometer.datasource

import androidx.compose.runtime.MutableState

/** Opens or closes the data-source screen's Bluetooth dialogs: the picked device's, or the device list when none is picked. */
object DataSourceDialogs {
    fun setDeviceDialogShown(state: MutableState<Boolean>, shown: Boolean) {
        state.value = shown
    }

    fun setNoDeviceDialogShown(state: MutableState<Boolean>, shown: Boolean) {
        state.value = shown
    }
}
