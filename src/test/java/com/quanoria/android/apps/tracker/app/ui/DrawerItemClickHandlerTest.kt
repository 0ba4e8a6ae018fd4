/*
 * Opens MainActivity, taps each side-menu row by its text through ComposeHost and checks the
 * intent that row starts. Show intro is checked through the trip preferences instead, since it
 * resets their intro flag. Each nextStartedActivity call takes the next recorded intent, so every
 * click is checked before the next one.
 */
package com.quanoria.android.apps.tracker.app.ui

import android.content.Intent
import androidx.datastore.preferences.core.edit
import androidx.lifecycle.ViewModelProvider
import com.quanoria.android.apps.base.ui.lib.android.activity.FullscreenActivity
import com.quanoria.android.apps.tracker.app.MainActivity
import com.quanoria.android.apps.tracker.app.ShadowTrackerApp
import com.quanoria.android.apps.webcam.coredesignsystem.component.ComposeHost
import com.quanoria.android.apps.tracker.coredatastore.TripDataStore
import com.quanoria.android.apps.tracker.coredatastore.TripPreferenceKeys
import com.quanoria.android.barometer.corenmea.NmeaSamples.waitUntil
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import org.robolectric.shadows.ShadowLooper

/** The side menu's rows tapped in MainActivity: the intents their actions start. */
@RunWith(RobolectricTestRunner::class)
@Config(shadows = [ShadowTrackerApp::class], instrumentedPackages = ["com.quanoria.android.apps.tracker.app"])
class DrawerItemClickHandlerTest {
    @Test
    fun drawerActionsStartTheirIntents() {
        val app = RuntimeEnvironment.getApplication()
        val activity = Robolectric.buildActivity(MainActivity::class.java).setup().get()
        val viewModel = ViewModelProvider(activity)[TrackerViewModel::class.java]
        // the side menu's rows, tapped as a person taps them
        val host = ComposeHost(activity)
        val click = { row: String -> host.click(row) }
        val started = shadowOf(app)

        click("Rate us")
        assertEquals("market://details?id=com.example.tracker", started.nextStartedActivity.dataString)
        click("More applications")
        assertEquals("https://play.google.com/store/apps/dev?id=DEVELOPER_ID", started.nextStartedActivity.dataString)
        click("Share with friends")
        // The share intent is nested two deep: the started intent's EXTRA_INTENT holds an intent
        // whose own EXTRA_INTENT is the ACTION_SEND carrying the subject and text.
        val send = started.nextStartedActivity.getParcelableExtra<Intent>(Intent.EXTRA_INTENT)!!
            .getParcelableExtra<Intent>(Intent.EXTRA_INTENT)!!
        // The label is read at run time, so the expected texts follow whatever label the manifest
        // gives.
        val label = app.applicationInfo.loadLabel(app.packageManager)
        assertEquals("$label for your rides", send.getStringExtra(Intent.EXTRA_SUBJECT))
        assertEquals(
            "Get $label on Google Play: https://share.example/dynamic.html?id=${app.packageName}&platform=android",
            send.getStringExtra(Intent.EXTRA_TEXT),
        )
        click("Contact us")
        // Contact us starts its mailto intent only after work on the main looper, and this idle
        // runs that work.
        ShadowLooper.idleMainLooper()
        assertEquals("mailto:", started.nextStartedActivity.dataString)

        click("Premium")
        val premium = shadowOf(activity).nextStartedActivity
        assertEquals(FullscreenActivity::class.java.name, premium.component!!.className)

        val store = (viewModel.preferences as TripDataStore).dataStore
        // The flag is set to true first, so the wait below can pass only if Show intro writes
        // false.
        runBlocking { store.edit { it[TripPreferenceKeys.INTRO_SHOWN] = true } }
        click("Show intro")
        // A removed key reads as null, and null is not false, so the row must store false rather
        // than just clear the flag.
        waitUntil(10_000) { runBlocking { store.data.first()[TripPreferenceKeys.INTRO_SHOWN] } == false }
        host.close()
    }
}
