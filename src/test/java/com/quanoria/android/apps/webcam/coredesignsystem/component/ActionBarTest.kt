package com.quanoria.android.apps.webcam.coredesignsystem.component

import accountmodel.Account
import android.app.Application
import androidx.compose.foundation.layout.Column
import androidx.compose.runtime.currentComposer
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
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config

/** The top bar, the button group and the wheel picker, called as the screens call them (explicit composer). */
@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class ActionBarTest {
    @Test
    fun theBarShowsTheProfileAndEachActionAndBackRun() {
        val events = mutableListOf<String>()
        val profile = Account(1, "Ann", "Lee", null, null, null, null, null, null)
        val actions = arrayListOf(ColorPainter(Color.Red) to { events += "export" }, ColorPainter(Color.Blue) to { events += "segments" })
        val host = ComposeHost {
            ActionButtonKt.ActionBar(profile, actions, Modifier, null, { events += "profile" }, null, { events += "back" }, false, currentComposer, 0)
        }
        assertEquals(listOf("Ann Lee"), host.texts())
        host.click("Ann Lee")
        // Back first, then the title, then the action buttons in their order.
        val (back, _, export, segments) = host.clickables()
        host.click(back)
        host.click(segments)
        host.click(export)
        assertEquals(listOf("profile", "back", "segments", "export"), events)
        host.close()
    }

    @Test
    fun theGroupMarksTheSelectedItemAndATapPicksAnother() {
        val host = ComposeHost {
            var selected by remember { mutableIntStateOf(0) }
            ActionButtonKt.ActionButtonGroup(selected, listOf("Bike", "Hike", "Ski"), { index: Int -> selected = index }, Modifier, true, currentComposer, 0)
        }
        fun marked() = host.texts().filter { host.node(it).config.getOrElse(SemanticsProperties.Selected) { false } }
        assertEquals(listOf("Bike"), marked())
        host.click("Ski")
        assertEquals(listOf("Ski"), marked())
        host.close()
    }

    @Test
    fun theWheelStartsAtItsIndexAndTurningItPicksTheMiddleRow() {
        val state = WheelItemState()
        val host = ComposeHost {
            Column { ActionButtonKt.WheelPicker((50..250).map { it.toString() }, state, Modifier, 125, 5, null, null, 0L, currentComposer, 24576) }
        }
        assertEquals("175", state.textState.value)
        assertTrue("175" in host.texts())
        val wheel = host.nodesWith(SemanticsActions.ScrollToIndex).single()
        wheel.config[SemanticsActions.ScrollToIndex].action!!.invoke(130)
        host.idle()
        assertEquals("180", state.textState.value)
        host.close()
    }
}
