package icons

import androidx.compose.ui.graphics.vector.f_2

/** The password field's eye icons (ScreenRenderer kind 19), each built on first use and kept. */
object IconCache {
    @JvmStatic
    var visibilityIcon: f_2? = null

    @JvmStatic
    var visibilityOffIcon: f_2? = null
}
