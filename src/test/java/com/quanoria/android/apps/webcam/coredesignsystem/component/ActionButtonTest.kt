/*
 * Composes the design system's button, text, icon, toggle and row renderers in a ComposeHost under
 * Robolectric with native graphics. Each test then checks three things: the texts of the semantics
 * tree in order, the colours in the drawn PNG within a node's bounds, and which captured counters
 * change when a node's click action is invoked. Each renderer object is built with its arguments
 * and then invoked with currentComposer and 0, so it composes in place inside the surrounding
 * Column. The tests that leave state writes or effects behind end with close, which drains the
 * main looper before the next test.
 */
package com.quanoria.android.apps.webcam.coredesignsystem.component

import android.app.Application
import androidx.compose.foundation.Canvas
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.size
import androidx.compose.material3.lightColorScheme
import androidx.compose.runtime.currentComposer
import androidx.compose.runtime.getValue
import androidx.compose.runtime.internal.ComposableLambdaImpl
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.setValue
import androidx.compose.ui.geometry.Size
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.SolidColor
import androidx.compose.ui.graphics.painter.ColorPainter
import androidx.compose.ui.graphics.toArgb
import androidx.compose.ui.graphics.vector.ImageVector
import androidx.compose.ui.graphics.vector.PathData
import androidx.compose.ui.semantics.SemanticsProperties
import androidx.compose.ui.unit.dp
import icons.AppIcons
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
    /**
     * Reference ARGB for the light Material 3 scheme's primary. The pixel checks pass when a pixel
     * lies within a summed per-channel distance of it: 40 unless a tolerance is given.
     */
    private val primary = lightColorScheme().primary.toArgb()

    @Test
    fun buttonShowsItsLabelAndRunsItsCallbackOnClick() {
        // Separate counters, so one pair assertion shows exactly which callback a click reached.
        var saved = 0
        var cancelled = 0
        val host = ComposeHost {
            Column {
                ButtonRenderer("Save", { saved++; kotlin.Unit }, Modifier, null, 0, 0).invoke(currentComposer, 0)
                // ButtonStyle.WHITE is the variant asserted below to contain no primary pixel,
                // while the null style is the one that does.
                ButtonRenderer("Cancel", { cancelled++; kotlin.Unit }, Modifier, ButtonStyle.WHITE, 0, 1).invoke(currentComposer, 0)
            }
        }
        // texts() walks the unmerged tree, so labels come out in the Column's composition order.
        assertEquals(listOf("Save", "Cancel"), host.texts())
        // The bold label is drawn in the primary colour on the light fill; the outlined one has no primary colour.
        val png = host.png("action-button")
        // host.node returns the merged node carrying the label, so the search covers that node's
        // bounds rather than the whole window.
        assertTrue(png.hasColourNear(primary, host.node("Save")))
        assertFalse(png.hasColourNear(primary, host.node("Cancel")))
        host.click("Save")
        // (1, 0) shows the Save click did not also run Cancel's lambda.
        assertEquals(1 to 0, saved to cancelled)
        host.click("Cancel")
        assertEquals(1 to 1, saved to cancelled)
    }

    @Test
    fun textsAndStyledButtonsShowTheirLabels() {
        // The two buttons add 1 and 10, so one click on each gives the 11 asserted below.
        var clicks = 0
        val host = ComposeHost {
            Column {
                TextRenderer("Distance", Modifier, 0, 0).invoke(currentComposer, 0)
                TextRenderer("12.4 km", Modifier, 0, 1).invoke(currentComposer, 0)
                StyledButtonRenderer("More", { clicks++; kotlin.Unit }, Modifier, null, 0, 0).invoke(currentComposer, 0)
                // A second constructor form of the same renderer, taking the label, an Int and the
                // callback first. It must also show its label and run its callback.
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
        // A black square filling the whole 24×24 viewport. It gives the vector button a solid icon
        // area, so the green tint has many pixels to be found in.
        val square = ImageVector.Builder(defaultWidth = 24.dp, defaultHeight = 24.dp, viewportWidth = 24f, viewportHeight = 24f)
            .addPath(PathData { moveTo(0f, 0f); lineTo(24f, 0f); lineTo(24f, 24f); lineTo(0f, 24f); close() }, fill = SolidColor(Color.Black))
            .build()
        val host = ComposeHost {
            Column {
                // The painter paints blue, yet the test expects red and yellow and no blue inside
                // this button. So the red tint replaces the painter's colour and yellow is drawn
                // behind it.
                IconRenderer(ColorPainter(Color.Blue), { clicks++; kotlin.Unit }, Modifier, true, Color.Red, Color.Yellow, 0, 0, 1).invoke(currentComposer, 0)
                // Disabled and with a null background; its 10 must not appear in the final total.
                IconRenderer(square, { clicks += 10; kotlin.Unit }, Modifier, false, Color.Green, null, 0, 0, 0).invoke(currentComposer, 0)
                // Export is enabled and Import is not. Their amounts, 100 and 1000, keep each
                // possible click visible in the total.
                LabeledContentLambda("Export", true, { clicks += 100; kotlin.Unit }, 0, 0).invoke(currentComposer, 0)
                LabeledContentLambda("Import", false, { clicks += 1000; kotlin.Unit }, 0, 0).invoke(currentComposer, 0)
            }
        }
        val png = host.png("icon-buttons")
        // clickables() lists nodes with an OnClick action in tree order. Destructuring takes the
        // first two, which are the two icon buttons composed first.
        val (painterButton, vectorButton) = host.clickables()
        assertTrue(png.hasColourNear(Color.Red.toArgb(), painterButton, tolerance = 10))
        assertTrue(png.hasColourNear(Color.Yellow.toArgb(), painterButton, tolerance = 10))
        assertFalse(png.hasColourNear(Color.Blue.toArgb(), painterButton, tolerance = 10))
        // The vector button is checked with a wider tolerance of 100 for the summed channel
        // distance.
        assertTrue(png.hasColourNear(Color.Green.toArgb(), vectorButton, tolerance = 100))
        host.click(painterButton)
        host.click("Export")
        // 101 = 1 from the painter button + 100 from Export. The disabled buttons are not clicked;
        // they are checked through their Disabled semantics instead.
        assertEquals(101, clicks)
        assertTrue(SemanticsProperties.Disabled in vectorButton.config)
        assertTrue(SemanticsProperties.Disabled in host.node("Import").config)
    }

    @Test
    fun toggleShowsItsStateInThePrimaryColourOnlyWhenOn() {
        // Each state gets its own host, and the whole window is searched since no node is given.
        val on = ComposeHost { ToggleLambda(0, 0, true).invoke(currentComposer, 0) }
        assertTrue(on.png("toggle-on").hasColourNear(primary, tolerance = 10))
        val off = ComposeHost { ToggleLambda(0, 0, false).invoke(currentComposer, 0) }
        assertFalse(off.png("toggle-off").hasColourNear(primary, tolerance = 10))
    }

    @Test
    fun pickRowsValueFieldAndTopBarShowTheirTextsAndRunTheirActions() {
        val clicks = mutableListOf<String>()
        // Snapshot state: each row's select lambda writes it, the rows recompose, and their
        // Selected semantics change after the click's idle().
        var phoneSelected by mutableStateOf(false)
        val host = ComposeHost {
            Column {
                // "Back" is not among the texts, so this callback is reached only through the
                // clickables pass below.
                IconLabelRenderer("Sources", AppIcons.navigationIcon, Modifier, "2 found", "Back", null, { clicks += "back"; kotlin.Unit }, null, 0, 0).invoke(currentComposer, 0)
                // The Phone row is selected when phoneSelected is true and the Garmin row when it
                // is false. So exactly one row is selected at a time.
                DualActionLambda("Phone GPS", "Internal", phoneSelected, { phoneSelected = true; kotlin.Unit }, { clicks += "open phone"; kotlin.Unit }, 0, 0).invoke(currentComposer, 0)
                TripleActionLambda("Garmin", "Bluetooth", !phoneSelected, { phoneSelected = false; kotlin.Unit }, { clicks += "open garmin"; kotlin.Unit }, { clicks += "remove garmin"; kotlin.Unit }, 0, 0).invoke(currentComposer, 0)
                TextLambda2("12:30", true, { clicks += "time"; kotlin.Unit }, Modifier, true, 0, 0).invoke(currentComposer, 0)
            }
        }
        assertEquals(listOf("Sources", "2 found", "Phone GPS", "Internal", "Garmin", "Bluetooth", "12:30"), host.texts())
        // Reads Selected from the merged node showing the text; config[...] throws if that node
        // has no such property.
        fun selected(text: String) = host.node(text).config[SemanticsProperties.Selected]
        assertFalse(selected("Phone GPS"))
        assertTrue(selected("Garmin"))
        // Clicking the row's text runs the row's own select lambda, which flips phoneSelected to
        // true.
        host.click("Phone GPS")
        assertTrue(selected("Phone GPS"))
        assertFalse(selected("Garmin"))
        host.click("Garmin")
        assertFalse(selected("Phone GPS"))
        // The back button, then each row's open and remove buttons, in tree order.
        host.clickables().filter { SemanticsProperties.Selected !in it.config }.forEach { host.click(it) }
        // The rows themselves carry Selected and are skipped, so their select lambdas add nothing
        // here. The time field's action is the last clickable and ends the list.
        assertEquals(listOf("back", "open phone", "open garmin", "remove garmin", "time"), clicks)
        // Disposes the composition and drains the looper that the state writes above left work on.
        host.close()
    }

    @Test
    fun toggleTurnsItsContentByItsValue() {
        // Content that draws red only in the top half of a 48 dp square, so a half turn moves the
        // red below the middle.
        val topHalfRed = ComposableLambdaImpl(1, true, @androidx.compose.runtime.Composable {
            Canvas(Modifier.size(48.dp)) { drawRect(Color.Red, size = Size(size.width, size.height / 2)) }
        })
        // 0 degrees keeps red on top; 180 turns it so that red lies below.
        for ((degrees, redBelow) in listOf(0f to false, 180f to true)) {
            val host = ComposeHost { ToggleRenderer(topHalfRed, Modifier, true, degrees, 0, 0).invoke(currentComposer, 0) }
            val png = host.png("toggle-$degrees")
            // 48 dp in pixels at the activity's density. The samples assume the content starts at
            // the window's origin: at density 2 the size is 96, sampled at (48, 72) and (48, 24).
            val size = with(host.activity.resources.displayMetrics) { (48 * density).toInt() }
            // Exact pixel equality; the samples sit a quarter of the size away from the half line
            // where colours meet.
            assertEquals(redBelow, png.getPixel(size / 2, size * 3 / 4) == Color.Red.toArgb())
            assertEquals(!redBelow, png.getPixel(size / 2, size / 4) == Color.Red.toArgb())
            // Closed inside the loop so each host's composition ends before the next one is built.
            host.close()
        }
    }
}
