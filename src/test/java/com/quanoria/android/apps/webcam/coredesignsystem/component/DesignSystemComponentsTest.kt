/*
 * Composes the design system's components as the screens call them: the plain composable
 * functions, plus two calls that pass the composer explicitly. It then checks their texts, the
 * clicks they run and the grid's placement of its cells. The other tests build the profile item
 * and the data-source panel from their lambda objects and invoke them with currentComposer. They
 * then check the texts each one shows and which callbacks a click reaches.
 */
package com.quanoria.android.apps.webcam.coredesignsystem.component

import accountmodel.Account
import android.app.Application
import androidx.compose.foundation.layout.Column
import androidx.compose.material3.Text
import androidx.compose.runtime.currentComposer
import androidx.compose.ui.Modifier
import icons.AppIcons
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config

/** The source-form components the screens call: buttons, cards and the grid. */
@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class DesignSystemComponentsTest {
    @Test
    fun buttonsCardsAndGridShowTheirContentAndAct() {
        // Actions are recorded by name, so a single list checks both which ones ran and their
        // order.
        val clicks = mutableListOf<String>()
        val host = ComposeHost {
            Column {
                PrimaryButton("End trip", { clicks += "end" })
                ActionButton("Skip", { clicks += "skip" }, Modifier, ButtonStyle.WHITE)
                ContentCard({ Text("Map") })
                ItemsGrid((1..4).map { n -> { Text("Cell $n") } }, 3)
                // The round icon button has no text, so it is reached below through clickables()
                // rather than by label.
                RoundIconButton(AppIcons.Close, { clicks += "close" })
                // The compiled screens' forms, with their composer.
                ActionButtonKt.ActionButton("Export", { clicks += "export" }, Modifier, currentComposer, 0)
                // The second form takes its two texts last. Both texts show, but the test invokes
                // no click on it.
                ActionButtonKt.ActionButton(0, currentComposer, Modifier, "Paused", "12 min")
            }
        }
        assertEquals(listOf("End trip", "Skip", "Map", "Cell 1", "Cell 2", "Cell 3", "Cell 4", "Export", "Paused", "12 min"), host.texts())
        host.click("End trip")
        host.click("Skip")
        // Index 2 is the round close button while End trip and Skip are the only clickables before
        // it in tree order.
        host.click(host.clickables()[2])
        host.click("Export")
        assertEquals(listOf("end", "skip", "close", "export"), clicks)
        // Three cells a row: the fourth starts a new row under the first.
        val (c1, c2, _, c4) = (1..4).map { host.node("Cell $it").boundsInWindow }
        assertEquals(c1.top, c2.top)
        assertTrue(c2.left > c1.left && c4.top > c1.top && c4.left == c1.left)
    }

    @Test
    fun profileItemShowsTheProfilesNameAndAnEmptyLabelWithoutOne() {
        // An account with an id and the two names; every other field is null.
        val profile = Account(1, "Ana", "Lopez", null, null, null, null, null, null)
        val host = ComposeHost {
            Column {
                ItemContentLambda(profile, 0).invoke(currentComposer, 0)
                ItemContentLambda(profile, 3).invoke(currentComposer, 0)
                // Three calls give only two texts: "Ana Lopez", joined with a space, and an empty
                // label for the null account. So one of the two profile calls shows no text.
                ItemContentLambda(null, 7).invoke(currentComposer, 0)
            }
        }
        assertEquals(listOf("Ana Lopez", ""), host.texts())
        host.close()
    }

    @Test
    fun dataSourcePanelOffersTheSourcesAndCloses() {
        val picked = mutableListOf<Any>()
        var closed = 0
        // The panel is built with true and with GPS as the current source. Both callbacks are
        // captured before composing.
        val panel = DataSourceCardLambda(true, { picked += it }, com.quanoria.android.barometer.datasource.DataSource.GPS, { closed++ })
        val host = ComposeHost { panel(currentComposer, 0) }
        // Expanded, NMEA 0183 comes first, then GPS and Bluetooth.
        assertEquals(listOf("Data source", "NMEA 0183", "GPS", "Bluetooth", "Close"), host.texts())
        host.click("NMEA 0183")
        host.click("Bluetooth")
        host.click("Close")
        // The two picks reach the callback as values whose names are NMEA and BLUETOOTH. Close
        // runs its own lambda exactly once.
        assertEquals(listOf("NMEA", "BLUETOOTH"), picked.map { it.toString() })
        assertEquals(1, closed)
        host.close()
    }
}
