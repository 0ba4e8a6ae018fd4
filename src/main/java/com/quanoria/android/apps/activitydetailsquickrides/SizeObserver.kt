package com.quanoria.android.apps.activitydetailsquickrides

import androidx.compose.runtime.Z
import androidx.compose.ui.unit.IntSize

/**
 * The onSizeChanged callback of a quick ride's row (kind 0): keeps the size the layout reports in
 * the row's remembered [size] state.
 */
class SizeObserver(private val kind: Int, private val size: Z) : (IntSize) -> Unit {
    override fun invoke(measured: IntSize) {
        size.setValue(measured)
    }
}
