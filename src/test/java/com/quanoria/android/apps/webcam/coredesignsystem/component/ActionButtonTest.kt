package com.quanoria.android.apps.webcam.coredesignsystem.component

import android.app.Application
import androidx.compose.foundation.layout.Column
import androidx.compose.material3.lightColorScheme
import androidx.compose.runtime.currentComposer
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.SolidColor
import androidx.compose.ui.graphics.painter.ColorPainter
import androidx.compose.ui.graphics.toArgb
import androidx.compose.ui.graphics.vector.ImageVector
import androidx.compose.ui.graphics.vector.PathData
import androidx.compose.ui.semantics.SemanticsProperties
import androidx.compose.ui.unit.dp
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config
import org.robolectric.annotation.GraphicsMode

/** The design system's buttons, texts and toggle, composed through their renderers as the screens compose them. */
@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
class ActionButtonTest {
    private val primary = lightColorScheme().primary.toArgb()

    @Test
    fun buttonShowsItsLabelAndRunsItsCallbackOnClick() {
        var saved = 0
        var cancelled = 0
        val host = ComposeHost {
            Column {
                ButtonRenderer("Save", { saved++; kotlin.Unit }, Modifier, null, 0, 0).invoke(currentComposer, 0)
                ButtonRenderer("Cancel", { cancelled++; kotlin.Unit }, Modifier, ButtonStyle.WHITE, 0, 1).invoke(currentComposer, 0)
            }
        }
        assertEquals(listOf("Save", "Cancel"), host.texts())
        // The bold label is drawn in the primary colour on the light fill; the outlined one has no primary colour.
        val png = host.png("action-button")
        assertTrue(png.hasColourNear(primary, host.node("Save")))
        assertFalse(png.hasColourNear(primary, host.node("Cancel")))
        host.click("Save")
        assertEquals(1 to 0, saved to cancelled)
        host.click("Cancel")
        assertEquals(1 to 1, saved to cancelled)
    }

    @Test
    fun textsAndStyledButtonsShowTheirLabels() {
        var clicks = 0
        val host = ComposeHost {
            Column {
                TextRenderer("Distance", Modifier, 0, 0).invoke(currentComposer, 0)
                TextRenderer("12.4 km", Modifier, 0, 1).invoke(currentComposer, 0)
                StyledButtonRenderer("More", { clicks++; kotlin.Unit }, Modifier, null, 0, 0).invoke(currentComposer, 0)
                StyledButtonRenderer("Less", 0, { clicks += 10; kotlin.Unit }, Modifier, null, 0).invoke(currentComposer, 0)
            }
        }
        assertEquals(listOf("Distance", "12.4 km", "More", "Less"), host.texts())
        host.click("More")
        host.click("Less")
        assertEquals(11, clicks)
    }

    @Test
    fun iconButtonsDrawTheirTintedIconOnTheirBackgroundAndOnlyEnabledOnesAct() {
        var clicks = 0
        val square = ImageVector.Builder(defaultWidth = 24.dp, defaultHeight = 24.dp, viewportWidth = 24f, viewportHeight = 24f)
            .addPath(PathData { moveTo(0f, 0f); lineTo(24f, 0f); lineTo(24f, 24f); lineTo(0f, 24f); close() }, fill = SolidColor(Color.Black))
            .build()
        val host = ComposeHost {
            Column {
                IconRenderer(ColorPainter(Color.Blue), { clicks++; kotlin.Unit }, Modifier, true, Color.Red, Color.Yellow, 0, 0, 1).invoke(currentComposer, 0)
                IconRenderer(square, { clicks += 10; kotlin.Unit }, Modifier, false, Color.Green, null, 0, 0, 0).invoke(currentComposer, 0)
                LabeledContentLambda("Export", true, { clicks += 100; kotlin.Unit }, 0, 0).invoke(currentComposer, 0)
                LabeledContentLambda("Import", false, { clicks += 1000; kotlin.Unit }, 0, 0).invoke(currentComposer, 0)
            }
        }
        val png = host.png("icon-buttons")
        val (painterButton, vectorButton) = host.clickables()
        assertTrue(png.hasColourNear(Color.Red.toArgb(), painterButton, tolerance = 10))
        assertTrue(png.hasColourNear(Color.Yellow.toArgb(), painterButton, tolerance = 10))
        assertFalse(png.hasColourNear(Color.Blue.toArgb(), painterButton, tolerance = 10))
        assertTrue(png.hasColourNear(Color.Green.toArgb(), vectorButton, tolerance = 100))
        host.click(painterButton)
        host.click("Export")
        assertEquals(101, clicks)
        assertTrue(SemanticsProperties.Disabled in vectorButton.config)
        assertTrue(SemanticsProperties.Disabled in host.node("Import").config)
    }

    @Test
    fun toggleShowsItsStateInThePrimaryColourOnlyWhenOn() {
        val on = ComposeHost { ToggleLambda(0, 0, true).invoke(currentComposer, 0) }
        assertTrue(on.png("toggle-on").hasColourNear(primary, tolerance = 10))
        val off = ComposeHost { ToggleLambda(0, 0, false).invoke(currentComposer, 0) }
        assertFalse(off.png("toggle-off").hasColourNear(primary, tolerance = 10))
    }
}
