/*
 * Slides a sheet off screen, then clears its visibility flags. The coroutine animates the shared
 * offset down to the sheet's height. Only after that does it clear sheetVisibleState, call onHide
 * and clear visibleState, in that order.
 */
package com.quanoria.android.apps.ongoingtrip

import androidx.compose.animation.core.Animatable
import androidx.compose.animation.core.AnimationVector2D
import androidx.compose.runtime.MutableFloatState
import androidx.compose.runtime.MutableState
import androidx.compose.ui.geometry.Offset
import kotlin.jvm.internal.Ref
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch

fun hideSheet(
    scope: CoroutineScope,
    sheetOffset: Ref.ObjectRef<Animatable<Offset, AnimationVector2D>>,
    onHide: () -> Unit,
    visibleState: MutableState<Boolean>,
    sheetVisibleState: MutableState<Boolean>,
    sheetHeight: MutableFloatState
) {
    scope.launch {
        // animateTo suspends until the animation ends, and cancellation throws here, which leaves
        // both flags true.
        sheetOffset.element.animateTo(Offset(0f, sheetHeight.floatValue))
        sheetVisibleState.value = false
        onHide()
        visibleState.value = false
    }
}
