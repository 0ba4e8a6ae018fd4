package drawing

import androidx.compose.runtime.MutableState
import androidx.compose.ui.graphics.Brush
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.drawscope.DrawScope

/** Draws the gradient background: from the colour in [top] at the top to the one in [bottom] at the foot. */
class DrawLambda(val top: androidx.compose.runtime.Z, val bottom: androidx.compose.runtime.Z, val kind: Int) : (DrawScope) -> Unit {
    override fun invoke(scope: DrawScope) {
        val topColor = (top as Any as MutableState<*>).value as Color
        val bottomColor = (bottom as Any as MutableState<*>).value as Color
        scope.drawRect(Brush.verticalGradient(listOf(topColor, bottomColor)))
    }
}
