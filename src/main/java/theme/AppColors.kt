package theme

import androidx.compose.ui.graphics.Color

/** The accent of headings on the intro and premium screens (over their dark backgrounds). */
val AccentColor = Color(0xFFFFB300)

/** The colour of a done state, such as the uploaded trip's check mark. */
val SuccessColor = Color(0xFF43A047)

/** The background of a picked activity type's tile (at half alpha). */
val SelectionColor = Color(0xFF1E88E5)

object AppColors {
    /** The dark, see-through round of an icon button over a map. */
    val IconButtonBackground = Color(0x99000000)
}
