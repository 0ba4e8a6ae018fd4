/*
 * Composes two activity-list pieces in ComposeHost and drives them by their semantics nodes. The
 * selection test keeps the select-all flag in remembered state and logs every callback to one
 * list, so a single assertion checks both order and values. The list test builds trips that differ
 * only in id, name and elapsed time, to check the text layout and the duration format.
 */
package com.quanoria.android.apps.activities

import android.app.Application
import androidx.compose.runtime.currentComposer
import androidx.compose.ui.Modifier
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.semantics.SemanticsProperties
import androidx.compose.ui.state.ToggleableState
import com.quanoria.android.apps.webcam.coredesignsystem.component.ComposeHost
import model.Trip
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config

/** The activities list and its selection bar (the check box selects all, the buttons act and close). */
@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class ActivitiesComponentsTest {
    @Test
    fun theCheckBoxSelectsAllAndTheButtonsActAndClose() {
        val events = mutableListOf<String>()
        val host = ComposeHost {
            var all by remember { mutableStateOf(false) }
            ActivitiesComponents.SelectionToggle(all, { value: Boolean -> all = value; events += "all=$value" }, { events += "act" }, { events += "close" }, currentComposer, 0)
        }
        // Destructured in layout order: the check box, then the act button, then close.
        val (box, act, close) = host.clickables()
        host.click(box)
        // The nodes are fetched again so that the box's toggle state is read after recomposition.
        assertEquals(ToggleableState.On, host.clickables()[0].config[SemanticsProperties.ToggleableState])
        host.click(act)
        host.click(close)
        // A second click on the box turns it off, which is logged as all=false.
        host.click(host.clickables()[0])
        assertEquals(listOf("all=true", "act", "close", "all=false"), events)
        host.close()
    }

    @Test
    fun theListShowsEachTripsNameOverItsDateAndDuration() {
        // Elapsed times are in milliseconds: 3_723_000 is 1 h 2 min 3 s, shown as 1:02:03, and
        // 600_000 is 10 min, shown as 0:10:00.
        fun trip(id: String, name: String, elapsed: Long) = Trip(
            id, 7, 0, false, 0, name, 0L, 1000L, 9, "MTB", elapsed, 0, 0, 0, 25_000f, 0f, 0f, 0f, 0f, 0f, 0f, null, null, 0f, 0f,
        )
        val host = ComposeHost { ActivityList(arrayListOf(trip("a", "Morning ride", 3_723_000), trip("b", "Evening walk", 600_000)), Modifier) }
        val texts = host.texts()
        // Each trip gives two texts, its name and then its date and duration line, so even indices
        // hold the names and odd ones end in the separator and duration.
        assertEquals(listOf("Morning ride", "Evening walk"), texts.filterIndexed { index, _ -> index % 2 == 0 })
        assertTrue(texts[1].endsWith(" · 1:02:03") && texts[3].endsWith(" · 0:10:00"))
        host.close()
    }
}
