package shape

import androidx.compose.foundation.shape.CircleShape
import androidx.compose.ui.graphics.Shape

/** Shapes of the pager's page indicator. */
object IndicatorShapes {
    /** One round dot a page. */
    val dotShape: Shape = CircleShape
}
