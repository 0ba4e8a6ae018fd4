package theme

import androidx.compose.foundation.isSystemInDarkTheme
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.darkColorScheme
import androidx.compose.material3.lightColorScheme
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.runtime.CompositionLocalProvider
import androidx.compose.runtime.State
import androidx.compose.runtime.currentComposer
import com.quanoria.android.apps.tracker.coremodel.ThemeMode

/** The app's theme, called as its compiled screens call it: with an explicit composer and changed word. */
object TrackerThemes {
    /** Material light or dark colours (the system's choice when darkTheme is null), and the background surfaces take. */
    @JvmStatic
    fun TrackerTheme(darkTheme: Boolean?, content: Function2<Composer, Int, Any?>, composer: Composer, changed: Int) {
        val theme: @Composable () -> Unit = { AppTheme(darkTheme ?: isSystemInDarkTheme(), content) }
        @Suppress("UNCHECKED_CAST")
        (theme as Function2<Composer, Int, Unit>).invoke(composer, changed and 0x3)
    }

    /** [TrackerTheme] in the stored theme mode (Settings' Theme), read in the theme's own scope: dark, light, or the system's choice. */
    @JvmStatic
    fun TrackerTheme(themeMode: State<*>, content: Function2<Composer, Int, Any?>, composer: Composer, changed: Int) {
        val theme: @Composable () -> Unit = {
            val mode = themeMode.value
            AppTheme(if (mode == ThemeMode.DARK || mode == ThemeMode.LIGHT) mode == ThemeMode.DARK else isSystemInDarkTheme(), content)
        }
        @Suppress("UNCHECKED_CAST")
        (theme as Function2<Composer, Int, Unit>).invoke(composer, changed and 0x3)
    }
}

@Composable
private fun AppTheme(darkTheme: Boolean, content: Function2<Composer, Int, Any?>) {
    val colors = if (darkTheme) darkColorScheme() else lightColorScheme()
    MaterialTheme(colorScheme = colors) {
        CompositionLocalProvider(LocalBackgroundTheme provides BackgroundTheme(colors.background.value.toLong(), 0f)) {
            content(currentComposer, 0)
        }
    }
}
