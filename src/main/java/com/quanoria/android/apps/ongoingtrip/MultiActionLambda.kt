/*
 * Runs one of six small callbacks picked by an integer code. target holds the captured state and
 * arg is the value the callback receives. The codes compute a vertical offset from an animated
 * value, fill a lazy list, run a no-argument action, or write a float, boolean or int state. Any
 * code other than 0 to 4 takes the last branch.
 */
package com.quanoria.android.apps.ongoingtrip

import androidx.compose.animation.core.Animatable
import androidx.compose.animation.core.AnimationVector2D
import androidx.compose.foundation.lazy.LazyListScope
import androidx.compose.runtime.MutableFloatState
import androidx.compose.runtime.MutableIntState
import androidx.compose.runtime.MutableState
import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.unit.Density
import androidx.compose.ui.unit.IntOffset
import androidx.compose.ui.unit.IntSize
import kotlin.jvm.internal.Ref
import kotlin.math.roundToInt
import uimodel.DetailsUiState

/** Several small UI callbacks sharing one class; [action] selects which one runs. */
class MultiActionLambda(
    val target: Any?,
    val action: Int
) : (Any?) -> Any? {
    @Suppress("UNCHECKED_CAST")
    override fun invoke(arg: Any?): Any? {
        when (action) {
            0 -> {
                // Receiver of Modifier.offset
                arg as Density
                val offset = (target as Ref.ObjectRef<Animatable<Offset, AnimationVector2D>>).element.value
                // x is always 0 and y is rounded, so an animated y of 12.6 gives IntOffset(0, 13).
                return IntOffset(0, offset.y.roundToInt())
            }
            1 -> {
                val scope = arg as LazyListScope
                val details = target as DetailsUiState
                // Always adds exactly nine rows, indexes 0 to 8, all built from the same details.
                scope.items(9) { index ->
                    TripDetailsRow(details, index)
                }
                return Unit
            }
            2 -> {
                // The string is only checked by the cast, and any other type throws
                // ClassCastException.
                arg as String
                (target as () -> Unit).invoke()
                return Unit
            }
            3 -> {
                (target as MutableFloatState).floatValue = arg as Float
                return Unit
            }
            4 -> {
                (target as MutableState<Boolean>).value = arg as Boolean
                return Unit
            }
            else -> {
                (target as MutableIntState).intValue = (arg as IntSize).height
                return Unit
            }
        }
    }
}
