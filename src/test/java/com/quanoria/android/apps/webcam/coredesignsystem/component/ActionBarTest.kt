/*
 * Renders design-system composables inside a ComposeHost and checks them through the semantics
 * tree: the texts shown, which nodes are Selected, and the callbacks that clicks trigger, appended
 * in order to an events list. Some composables are called as ActionButtonKt members or as renderer
 * objects invoked with currentComposer, so their int arguments are passed explicitly.
 */
package com.quanoria.android.apps.webcam.coredesignsystem.component

import accountmodel.Account
import android.app.Application
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.RowScope
import androidx.compose.material3.Text
import androidx.compose.material3.TextButton
import androidx.compose.runtime.Composable
import androidx.compose.runtime.currentComposer
import androidx.compose.runtime.internal.ComposableLambdaImpl
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableIntStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.painter.ColorPainter
import androidx.compose.ui.semantics.SemanticsActions
import androidx.compose.ui.semantics.SemanticsProperties
import org.junit.Assert.assertEquals
import state.SwitchesState
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config

/** The top bar (with its own actions, with a painter button), the boat's status switches, the button group, the wheel picker, the row of choices, the text action, the bottom panel and the sheet. */
@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class ActionBarTest {
    @Test
    fun theBarShowsTheProfileAndEachActionAndBackRun() {
        // Each callback appends its name, so one list checks both which callbacks ran and in what
        // order.
        val events = mutableListOf<String>()
        val profile = Account(1, "Ann", "Lee", null, null, null, null, null, null)
        val actions = arrayListOf(ColorPainter(Color.Red) to { events += "export" }, ColorPainter(Color.Blue) to { events += "segments" })
        val host = ComposeHost {
            ActionButtonKt.ActionBar(profile, actions, Modifier, null, { events += "profile" }, null, { events += "back" }, false, currentComposer, 0)
        }
        // Only the profile's full name shows as text, and the two painter actions add none.
        assertEquals(listOf("Ann Lee"), host.texts())
        host.click("Ann Lee")
        // Back first, then the title, then the action buttons in their order.
        val (back, _, export, segments) = host.clickables()
        // The second clickable, the title, was already clicked by its text above.
        host.click(back)
        host.click(segments)
        host.click(export)
        assertEquals(listOf("profile", "back", "segments", "export"), events)
        host.close()
    }

    @Test
    fun theGroupMarksTheSelectedItemAndATapPicksAnother() {
        val host = ComposeHost {
            // The group's callback writes the remembered index, so the click recomposes the group
            // with the new selection.
            var selected by remember { mutableIntStateOf(0) }
            ActionButtonKt.ActionButtonGroup(selected, listOf("Bike", "Hike", "Ski"), { index: Int -> selected = index }, Modifier, true, currentComposer, 0)
        }
        // Collects the texts whose node is marked Selected; a node without that property counts as
        // not selected.
        fun marked() = host.texts().filter { host.node(it).config.getOrElse(SemanticsProperties.Selected) { false } }
        assertEquals(listOf("Bike"), marked())
        host.click("Ski")
        assertEquals(listOf("Ski"), marked())
        host.close()
    }

    @Test
    fun theWheelStartsAtItsIndexAndTurningItPicksTheMiddleRow() {
        // Created outside the composition so the test can read textState.
        val state = WheelItemState()
        val host = ComposeHost {
            // The items run from "50" to "250", so position 125 holds "175", the value asserted
            // next.
            Column { ActionButtonKt.WheelPicker((50..250).map { it.toString() }, state, Modifier, 125, 5, null, null, 0L, currentComposer, 24576) }
        }
        assertEquals("175", state.textState.value)
        assertTrue("175" in host.texts())
        val wheel = host.nodesWith(SemanticsActions.ScrollToIndex).single()
        // Scrolling to index 130 selects "180", the item at 50 + 130.
        wheel.config[SemanticsActions.ScrollToIndex].action!!.invoke(130)
        // Lets the scroll and the state update settle before the value is read.
        host.idle()
        assertEquals("180", state.textState.value)
        host.close()
    }

    @Test
    fun aRowOfChoicesPicksByIndexAndTheTextActionAndPanelReport() {
        val events = mutableListOf<String>()
        val host = ComposeHost {
            var selected by remember { mutableIntStateOf(0) }
            Column {
                // The chart row's callback both stores the index and logs it, so the row shows
                // Speed as selected afterwards.
                ActionButtonRow(listOf("Elevation", "Speed"), selected, false, 8f, 0, { selected = it; events += "chart $it" }, null)
                ActionText("See more", { events += "more" }, null)
                // The height callback logs only whether the height is positive.
                BottomPanel({ Text("Handle") }, { Text("Chart") }, { height -> events += "height ${height > 0f}" })
            }
        }
        host.click("Speed")
        assertEquals(true, host.node("Speed").config.getOrElse(SemanticsProperties.Selected) { false })
        host.click("See more")
        // The panel reports its height at its first layout, so that event comes before both
        // clicks.
        assertEquals(listOf("height true", "chart 1", "more"), events)
        // Texts follow composition order: the row, then the text action, then the panel's handle
        // and content.
        assertEquals(listOf("Elevation", "Speed", "See more", "Handle", "Chart"), host.texts())
        host.close()
    }

    @Test
    fun theSheetsHeaderCollapsesAndExpandsItsBody() {
        val events = mutableListOf<String>()
        val host = ComposeHost {
            // A header click logs header, and the expanded callback receives the new state.
            BottomSheetLayout({ Text("Trip") }, { Text("Details") }, { events += "header" }, Modifier, {}, { events += "expanded $it" })
        }
        assertEquals(listOf("Trip", "Details"), host.texts())
        host.click("Trip")
        // The first click collapses the body and the second expands it again, and each click logs
        // header before the new expanded value.
        assertEquals(listOf("Trip"), host.texts())
        host.click("Trip")
        assertEquals(listOf("Trip", "Details"), host.texts())
        assertEquals(listOf("header", "expanded false", "header", "expanded true"), events)
        host.close()
    }

    @Test
    fun theBarTakesTheScreensOwnActionsOrOnePainterButton() {
        val events = mutableListOf<String>()
        val profile = Account(1, "Ann", "Lee", null, null, null, null, null, null)
        // The screen's own actions are a composable row lambda, here a single Share text button.
        val actions: @Composable RowScope.() -> Unit = { TextButton({ events += "share" }) { Text("Share") } }
        val host = ComposeHost {
            Column {
                ScreenContentRenderer(profile, actions, Modifier, null, { events += "profile" }, null, null, true, 0, 1).invoke(currentComposer, 0)
                PainterButtonRenderer(null, true, ColorPainter(Color.Red), Modifier, null, { events += "filter" }, null, null, { events += "back" }, false, 0, 0, 0)
                    .invoke(currentComposer, 0)
            }
        }
        // The painter bar shows no text, so only the profile name and Share appear.
        assertEquals(listOf("Ann Lee", "Share"), host.texts())
        host.click("Share")
        host.click("Ann Lee")
        // The painter bar: back, then its one button.
        val (back, filter) = host.clickables().takeLast(2)
        host.click(filter)
        host.click(back)
        // Share and the profile run through the first bar, and filter and back run through the
        // painter bar.
        assertEquals(listOf("share", "profile", "filter", "back"), events)
        host.close()
    }

    @Test
    fun theBoatsStatusSwitchesHandTheirNewStateToTheirCallbacks() {
        val events = mutableListOf<String>()
        val host = ComposeHost {
            // With SwitchesState(false, true, false, false), the clicks report true, false, true,
            // true, each the opposite of the value in the same position.
            ScreenContentRenderer(SwitchesState(false, true, false, false), true, { on: Any? -> events += "engine $on" },
                ComposableLambdaImpl(2, true, @Composable { Text("Jib") }), { on: Any? -> events += "anchor $on" },
                { on: Any? -> events += "mooring $on" }, { on: Any? -> events += "sail $on" }, Modifier, 0).invoke(currentComposer, 0)
        }
        // The four switch labels come first, followed by the passed Jib content.
        assertEquals(listOf("Engine", "Anchor", "Mooring lines", "Sail", "Jib"), host.texts())
        // Clicks every node with a ToggleableState once in tree order, so the events follow the
        // labels' order.
        host.nodesWith(SemanticsProperties.ToggleableState).forEach { host.click(it) }
        assertEquals(listOf("engine true", "anchor false", "mooring true", "sail true"), events)
        host.close()
    }
}
