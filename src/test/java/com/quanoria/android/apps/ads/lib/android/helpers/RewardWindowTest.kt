/*
 * Checks AdTimeTracker's per-feature unlock window and start counters, and the text of the success
 * dialog shown after a reward. The window is written through AdvertHelper.preferences with
 * SaveTimestampsAction under the pair of keys that buildTimeKeys returns for a feature, and
 * isWithinWindow reads it back. Each test calls startProcess before anything touches AdvertHelper.
 */
package com.quanoria.android.apps.ads.lib.android.helpers

import android.app.Application
import android.os.Looper
import android.widget.TextView
import androidx.fragment.app.FragmentActivity
import com.quanoria.android.apps.ads.lib.android.dialog.SuccessRewardDialogs
import com.quanoria.android.apps.lifecycle.manager.lib.android.startProcess
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import org.robolectric.shadows.ShadowDialog
import java.time.Duration
import kotlin.time.Duration.Companion.hours

@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class RewardWindowTest {
    @Test
    fun aRewardOpensTheFeaturesWindowAndCountsStarts() {
        startProcess(RuntimeEnvironment.getApplication())
        val tracker = AdTimeTracker("FeatureUnlock")
        assertFalse(tracker.isWithinWindow("map"))

        // The reward's window: from now for an hour; another feature's stays closed.
        val (start, end) = tracker.buildTimeKeys("map")
        // 3 600 000 ms is one hour, so the window runs from now to an hour ahead.
        AdvertHelper.preferences.edit(SaveTimestampsAction(tracker, start, end, 3_600_000L))
        assertTrue(tracker.isWithinWindow("map"))
        // The keys for chart are separate and never written, so its window stays closed.
        assertFalse(tracker.isWithinWindow("chart"))
        // A window that ended before it began holds nothing.
        AdvertHelper.preferences.edit(SaveTimestampsAction(tracker, start, end, -1_000L))
        assertFalse(tracker.isWithinWindow("map"))

        // The default counter returns 1 and then 2; the counter named open is kept apart and
        // starts at 1.
        assertEquals(listOf(1, 2), List(2) { tracker.incrementCounter() })
        assertEquals(1, tracker.incrementCounter("open"))
    }

    @Test
    fun theSuccessDialogTellsHowLongTheFeatureStaysUnlocked() {
        startProcess(RuntimeEnvironment.getApplication())
        // MaterialAlertDialogBuilder needs a Material theme.
        val controller = Robolectric.buildActivity(FragmentActivity::class.java)
        controller.get().setTheme(com.google.android.material.R.style.Theme_Material3_DayNight_NoActionBar)
        controller.setup()
        // 24.hours is the duration that the dialog's message reports.
        SuccessRewardDialogs.showSuccessDialog(controller.get(), "FeatureRewardedSuccessDialog", 24.hours)
        shadowOf(Looper.getMainLooper()).idle()
        val dialog = ShadowDialog.getLatestDialog()
        assertEquals("This feature is now unlocked for 24 hours.", dialog.findViewById<TextView>(android.R.id.message)!!.text.toString())
        controller.pause().stop().destroy()
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1))
    }
}
