/*
 * Composes the save screen's slot of kind 1 with one statistic inside a ComposeHost. It then
 * checks that the label, the value and the unit each appear as separate texts.
 */
package com.quanoria.android.apps.savetrip

import android.app.Application
import androidx.compose.runtime.currentComposer
import com.quanoria.android.apps.webcam.coredesignsystem.component.ComposeHost
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config
import trip.TripViewState

/** The save screen's summary slot (kind 1) draws the trip statistic it is given. */
@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class SaveTripLambdaTest {
    @Test
    fun summarySlotShowsTheStatistic() {
        val host = ComposeHost { SaveTripLambda(TripViewState("Distance", "12.4", "km"), 1).invoke(currentComposer, 0) }
        // The unit is expected with a leading space, " km", so a plain "km" would not match; the
        // text list is printed on failure.
        assertTrue(host.texts().toString(), host.texts().containsAll(listOf("Distance", "12.4", " km")))
        host.close()
    }
}
