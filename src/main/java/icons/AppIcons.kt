package icons

import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.automirrored.filled.ArrowBack
import androidx.compose.material.icons.filled.Add
import androidx.compose.material.icons.filled.CheckCircle
import androidx.compose.material.icons.filled.ChevronRight
import androidx.compose.material.icons.filled.Close
import androidx.compose.material.icons.filled.Download
import androidx.compose.material.icons.filled.Fullscreen
import androidx.compose.material.icons.filled.FullscreenExit
import androidx.compose.material.icons.filled.Share
import androidx.compose.ui.graphics.vector.ImageVector
import androidx.compose.ui.graphics.vector.f_2

/**
 * The app's icons (Material icons). The compiled screens name ImageVector by its R8 name f_2, so
 * the icons they take are typed so; the remap step makes them ImageVector again.
 */
@Suppress("CAST_NEVER_SUCCEEDS")
object AppIcons {
    val Action: ImageVector get() = Icons.Filled.Add
    val Share: ImageVector get() = Icons.Filled.Share
    val Close: ImageVector get() = Icons.Filled.Close
    val ChevronRight: ImageVector get() = Icons.Filled.ChevronRight
    val Expand: ImageVector get() = Icons.Filled.Fullscreen
    val Collapse: ImageVector get() = Icons.Filled.FullscreenExit
    @JvmStatic val Back: ImageVector get() = Icons.AutoMirrored.Filled.ArrowBack

    val navigationIcon: f_2 get() = Icons.AutoMirrored.Filled.ArrowBack as f_2
    val actionIcon: f_2 get() = Icons.Filled.Download as f_2
    val primary: f_2 get() = navigationIcon
    val secondary: f_2 get() = Icons.Filled.Close as f_2
    val trailingIcon: f_2 get() = Icons.Filled.ChevronRight as f_2
    val rowEndIcon: f_2 get() = trailingIcon
}

/** The check mark of a finished upload. */
val SuccessIcon: ImageVector get() = Icons.Filled.CheckCircle
