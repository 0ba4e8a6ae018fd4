package Y

import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.ui.unit.Dp

/** Compile-only stand-in for R8's RoundedCornerShapeKt (mapping: compose-foundation.txt): b = RoundedCornerShape(size). */
object e_2 {
    @JvmStatic
    fun b(size: Dp): RoundedCornerShape = throw UnsupportedOperationException()
}
