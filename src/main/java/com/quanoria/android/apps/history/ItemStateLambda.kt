package com.quanoria.android.apps.history

import androidx.compose.runtime.X_2
import androidx.compose.ui.unit.IntSize

/**
 * A wheel item's size observer (onSizeChanged): kind 1, the one its callers build, keeps the measured
 * item's height in [state], which sizes the wheel.
 */
class ItemStateLambda(@JvmField val kind: Int, @JvmField val state: X_2) : (Any?) -> Unit {
    override fun invoke(size: Any?) {
        state.intValue = (size as IntSize).height
    }
}
