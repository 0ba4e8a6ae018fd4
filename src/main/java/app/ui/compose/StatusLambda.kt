/*
 * A single function object that runs one of three callbacks, chosen by kind, over two shared
 * MutableState values. Kind 0 adds a StateObserver to the lifecycle held in first and returns a
 * DisposeResult. Kind 1 sets first or second to true based on a Boolean. Any other kind builds two
 * slanted gradients from the colors in first and second and hands them to the cache draw scope.
 */
package app.ui.compose

import androidx.compose.runtime.MutableState
import androidx.compose.ui.draw.CacheDrawScope
import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.graphics.Brush
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.TileMode
import androidx.lifecycle.LifecycleOwner
import drawing.GradientDrawBlock
import observers.StateObserver
import kotlin.math.tan

// `kind` selects which of the three callbacks this instance runs.
class StatusLambda(
    val first: MutableState<Any?>,
    val second: MutableState<Any?>,
    val kind: Int
) : Function1<Any?, Any?> {

    override fun invoke(arg: Any?): Any? {
        when (kind) {
            0 -> {
                // For kind 0, first must hold a LifecycleOwner, or the cast throws.
                val lifecycle = (first.value as LifecycleOwner).lifecycle
                val observer = StateObserver(second, 3)
                lifecycle.a(observer)
                return DisposeResult(0, lifecycle, observer)
            }
            1 -> {
                statusPage(arg as Boolean)
                return Unit
            }
            else -> {
                val scope = arg as CacheDrawScope
                // Horizontal offset of a line slanted by 11.06 degrees over the full height.
                val slant = scope.size.height * tan(Math.toRadians(11.06).toFloat())
                // Example: with height 100, slant is about 19.55, so start sits about 9.78 right
                // of center at the top and end sits 9.78 left of center at the bottom.
                val halfSlant = slant / 2
                val start = Offset(scope.size.width / 2 + halfSlant, 0f)
                val end = Offset(scope.size.width / 2 - halfSlant, scope.size.height)
                // Color.Unspecified becomes Transparent so the gradient never draws an unset
                // color.
                val firstColor = if ((first.value as Color) == Color.Unspecified) Color.Transparent
                else (first.value as Color)
                // Fades from the first color at the start to transparent at 72.4% of the line.
                // Clamp repeats the end colors beyond it.
                val topBrush = Brush.linearGradient(
                    0f to firstColor,
                    0.724f to Color.Transparent,
                    start = start,
                    end = end,
                    tileMode = TileMode.Clamp
                )
                val secondColor = if ((second.value as Color) == Color.Unspecified) Color.Transparent
                else (second.value as Color)
                // Stays transparent until 25.52% of the line and reaches the second color at the
                // end.
                val bottomBrush = Brush.linearGradient(
                    0.2552f to Color.Transparent,
                    1f to secondColor,
                    start = start,
                    end = end,
                    tileMode = TileMode.Clamp
                )
                return scope.a(GradientDrawBlock(24, topBrush, bottomBrush))
            }
        }
    }

    /**
     * Sets exactly one state to true and never resets either one to false.
     */
    private fun statusPage(it: Boolean) {
        println("======== status result $it")
        if(it){
            first.value = true
        } else{
            second.value = true
        }
    }
}
