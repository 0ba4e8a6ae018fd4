package theme

import androidx.compose.material3.Typography
import androidx.compose.material3.d1_2

/** The app theme's typography: Material's. Typed by R8's name for the compiled theme call; the remap step makes it Typography again. */
@Suppress("CAST_NEVER_SUCCEEDS")
object AppTypography {
    @JvmStatic
    val typography: d1_2 = Typography() as d1_2
}
