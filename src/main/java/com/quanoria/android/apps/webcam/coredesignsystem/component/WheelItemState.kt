package com.quanoria.android.apps.webcam.coredesignsystem.component

import androidx.compose.runtime.MutableState
import androidx.compose.runtime.mutableStateOf

/** A wheel picker's pick: textState holds the text of the item in the wheel's middle row. */
class WheelItemState(text: String = "") {
    val textState: MutableState<String> = mutableStateOf(text)
}
