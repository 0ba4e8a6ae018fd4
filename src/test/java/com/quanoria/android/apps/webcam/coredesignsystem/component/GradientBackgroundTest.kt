/*
 * Composes the gradient background with 0L for both colour arguments and a text content, then
 * checks that the content's text is shown. It then draws the window and samples one pixel near the
 * top and one near the foot, both at the horizontal centre.
 */
package com.quanoria.android.apps.webcam.coredesignsystem.component

import android.app.Application
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.currentComposer
import androidx.compose.runtime.internal.ComposableLambdaImpl
import androidx.compose.ui.Modifier
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config
import org.robolectric.annotation.GraphicsMode

/** The design system's gradient background with its default colours, read by the ids its R class fixes. */
@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
class GradientBackgroundTest {
    @Test
    fun drawsTheThemeGradientFromTopToFootBehindItsContent() {
        val content = ComposableLambdaImpl(1, true, @Composable { Text("On the gradient") })
        val host = ComposeHost {
            DecorationHelpers.GradientBackground(Modifier, 0L, 0L, content, currentComposer, 0)
        }
        assertEquals(listOf("On the gradient"), host.texts())
        val png = host.png("gradient-background")
        // Rows 1 and height − 2 keep the samples one pixel off the window's edge rows.
        val top = png.getPixel(png.width / 2, 1)
        val foot = png.getPixel(png.width / 2, png.height - 2)
        // colorGradientBackgroundTop (#81D4FA) at the top, colorGradientBackgroundBottom (#0D47A1) at the foot
        assertTrue("top ${Integer.toHexString(top)}", (top shr 16 and 255) > 100 && (top and 255) > 220)
        // Channel ranges rather than exact colours: red above 100 and blue above 220 at the top,
        // red below 40 and blue from 130 to 190 at the foot.
        assertTrue("foot ${Integer.toHexString(foot)}", (foot shr 16 and 255) < 40 && (foot and 255) in 130..190)
        host.close()
    }
}
