/*
 * Renders TrackerTheme with content that prints three values as one text: MaterialTheme's primary
 * colour, the LocalBackgroundTheme colour and its tonal elevation. Those values are then compared
 * with Material 3's default light and dark schemes. seen builds a fresh ComposeHost for each
 * darkTheme value and returns its texts.
 */
package theme

import android.app.Application
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.material3.darkColorScheme
import androidx.compose.material3.lightColorScheme
import androidx.compose.runtime.currentComposer
import androidx.compose.runtime.internal.ComposableLambdaImpl
import androidx.compose.ui.graphics.Color
import com.quanoria.android.apps.webcam.coredesignsystem.component.ComposeHost
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config

@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class TrackerThemesTest {
    private fun seen(darkTheme: Boolean?): List<String> = ComposeHost {
        TrackerThemes.TrackerTheme(darkTheme, ComposableLambdaImpl(1, true, @androidx.compose.runtime.Composable {
            val background = LocalBackgroundTheme.current
            // Color is built from the background's value as a ULong, so it prints in the same form
            // as the scheme colours it is compared with.
            Text("${MaterialTheme.colorScheme.primary} ${Color(background.color.toULong())} ${background.tonalElevation}")
        }), currentComposer, 48)
    }.texts()

    @Test
    fun lightOrDarkColoursReachTheContentAndItsBackgroundSurfaces() {
        val light = lightColorScheme()
        val dark = darkColorScheme()
        // In the light scheme, the background surface takes the scheme's background colour with a
        // tonal elevation of 0.0.
        assertEquals(listOf("${light.primary} ${light.background} 0.0"), seen(false))
        assertEquals(listOf("${dark.primary} ${dark.background} 0.0"), seen(true))
        // Robolectric's default configuration is not night mode.
        assertEquals(seen(false), seen(null))
    }
}
