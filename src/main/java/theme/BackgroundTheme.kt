package theme

import androidx.compose.runtime.staticCompositionLocalOf
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.unit.Dp

/**
 * The colour (a packed Color) and tonal elevation (in dp) that the design system's background
 * surfaces take; both unspecified unless a theme provides them.
 */
class BackgroundTheme(
    @JvmField val color: Long = Color.Unspecified.value.toLong(),
    @JvmField val tonalElevation: Float = Dp.Unspecified.value,
)

@JvmField
val LocalBackgroundTheme = staticCompositionLocalOf { BackgroundTheme() }
