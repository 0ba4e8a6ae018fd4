/*
 * Builds rounded-corner shapes from an integer radius in dp.
 */
package shapes

import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.ui.graphics.Shape
import androidx.compose.ui.unit.dp

object CornerShapes {
    /** Corners rounded by [radius] dp. */
    fun rounded(radius: Int): Shape = RoundedCornerShape(radius.dp)
}
