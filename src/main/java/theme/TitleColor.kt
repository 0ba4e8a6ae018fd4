package theme

import androidx.compose.ui.graphics.Color

/** The colour of a title on a dark panel. */
val TitleColor = Color(0xFFFFC107)
