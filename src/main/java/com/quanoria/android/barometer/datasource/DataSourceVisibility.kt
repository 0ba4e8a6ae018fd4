package com.quanoria.android.barometer.datasource

import androidx.compose.runtime.MutableState

/** Shows or hides the Bluetooth source dialog held in [state]. */
fun setDialogVisible(state: MutableState<Boolean>, visible: Boolean) {
    state.value = visible
}

/** Shows or hides the Bluetooth source sheet held in [state]. */
fun setSheetVisible(state: MutableState<Boolean>, visible: Boolean) {
    state.value = visible
}
