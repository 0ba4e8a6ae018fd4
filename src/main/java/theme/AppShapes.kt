package theme

import androidx.compose.material3.A0_2
import androidx.compose.material3.Shapes

/** The app theme's shapes: Material's. Typed by R8's name for the compiled theme call; the remap step makes it Shapes again. */
@Suppress("CAST_NEVER_SUCCEEDS")
object AppShapes {
    @JvmStatic
    val shapes: A0_2 = Shapes() as A0_2
}
