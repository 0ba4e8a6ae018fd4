package icons

import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.automirrored.filled.KeyboardArrowRight

/** The app's icons, by the role they play in a screen. */
object AppIcons {
    /** The chevron at the end of a row that opens something. */
    val rowEndIcon: androidx.compose.ui.graphics.vector.f_2
        get() = Icons.AutoMirrored.Filled.KeyboardArrowRight as androidx.compose.ui.graphics.vector.f_2
}
