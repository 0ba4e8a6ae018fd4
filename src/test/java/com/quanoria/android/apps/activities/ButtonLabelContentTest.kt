/*
 * Composes the preview lambda and four ButtonLabelContent variants, each in its own Row, then
 * checks their texts in order and their rendered pixels. Native graphics mode is needed so that
 * png renders real pixels for the colour checks.
 */
package com.quanoria.android.apps.activities

import android.app.Application
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.material3.lightColorScheme
import androidx.compose.runtime.currentComposer
import androidx.compose.ui.graphics.toArgb
import com.quanoria.android.apps.webcam.coredesignsystem.component.ComposeHost
import com.quanoria.android.apps.webcam.coredesignsystem.component.hasColourNear
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config
import org.robolectric.annotation.GraphicsMode

/** The shared label lambdas, composed in a row as the screens' buttons and list items compose them. */
@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
class ButtonLabelContentTest {
    @Test
    fun eachVariantShowsItsLabelAndDiscardIsDrawnInTheErrorColour() {
        val host = ComposeHost {
            Column {
                Row { PreviewComposables.previewLambda.invoke(this, currentComposer, 0) }
                // Variant 3 reads the string by the id that the design system's R class fixes.
                for (variant in listOf(3, 7, 14, 15)) Row { ButtonLabelContent(variant).invoke(this, currentComposer, 0) }
            }
        }
        // The preview row gives Set, and variants 3, 7, 14 and 15 give Cancel, Cancel, Discard and
        // None in that order.
        assertEquals(listOf("Set", "Cancel", "Cancel", "Discard", "None"), host.texts())
        val error = lightColorScheme().error.toArgb()
        val png = host.png("button-labels")
        // The Material 3 light scheme's error colour must show near the Discard label and not near
        // None.
        assertTrue(png.hasColourNear(error, host.node("Discard")))
        assertFalse(png.hasColourNear(error, host.node("None")))
    }
}
