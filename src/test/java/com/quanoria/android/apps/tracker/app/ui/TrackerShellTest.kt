package com.quanoria.android.apps.tracker.app.ui

import android.Manifest
import android.os.Looper
import app.di.ApplicationComponentImpl
import com.quanoria.android.apps.tracker.app.TrackerApp
import com.quanoria.android.apps.tracker.coredatastore.TripDataStore
import com.quanoria.android.apps.tracker.coredatastore.TripPreferenceKeys
import com.quanoria.android.barometer.corenmea.NmeaSamples.waitUntil
import java.time.Duration
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.runBlocking
import com.quanoria.android.apps.tracker.app.MainActivity
import com.quanoria.android.apps.tracker.app.ShadowTrackerApp
import com.quanoria.android.apps.webcam.coredesignsystem.component.ComposeHost
import androidx.datastore.preferences.core.edit
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config

/** The app's shell from MainActivity's start: the main route in the nav host, the tab bar, the side menu's rows and the intro over them. */
@RunWith(RobolectricTestRunner::class)
@Config(shadows = [ShadowTrackerApp::class], instrumentedPackages = ["com.quanoria.android.apps.tracker.app"])
class TrackerShellTest {
    private val store get() = ((RuntimeEnvironment.getApplication() as TrackerApp).componentManager().generatedComponent() as ApplicationComponentImpl).tripDataStoreProvider.get().let { (it as TripDataStore).dataStore }

    /** The settings store outlives a test in the sandbox: another test's skipped intro must not hide this one's. */
    @Before
    fun introNotSeenYet() {
        runBlocking { store.edit { it.remove(TripPreferenceKeys.INTRO_SHOWN) } }
    }

    @Test
    fun theStartShowsTheMainRouteUnderTheTabBarSideMenuAndIntro() {
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.ACCESS_FINE_LOCATION)
        val host = ComposeHost(Robolectric.buildActivity(MainActivity::class.java).setup().get())
        val texts = host.texts()
        // the main route's screen, the four tabs, the side menu's rows, the intro's first page
        assertTrue(texts.toString(), texts.containsAll(listOf("Start recording", "Altitude everywhere", "Activities", "Settings", "Bike parks")))
        assertTrue(texts.toString(), texts.containsAll(listOf("Premium", "Web panel", "Contact us", "Show intro", "Rate us", "Welcome")))
        host.close()
    }

    @Test
    fun aTabTapShowsItsScreen() {
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.ACCESS_FINE_LOCATION)
        val host = ComposeHost(Robolectric.buildActivity(MainActivity::class.java).setup().get())
        host.click("Bike parks")
        // the park resorts route's search field
        assertTrue(host.texts().toString(), "Enter resort name" in host.texts())
        host.click("Settings")
        assertTrue(host.texts().toString(), host.texts().containsAll(listOf("Distance unit", "Auto-pause")))
        host.close()
    }

    @Test
    fun theSkippedIntroIsStoredAsSeenAndStaysHiddenAtTheNextStart() {
        val first = ComposeHost(Robolectric.buildActivity(MainActivity::class.java).setup().get())
        first.click("Skip")
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(2))
        first.click("Skip")
        waitUntil(10_000) { runBlocking { store.data.first()[TripPreferenceKeys.INTRO_SHOWN] } == true }
        first.close()

        val next = ComposeHost(Robolectric.buildActivity(MainActivity::class.java).setup().get())
        Thread.sleep(500)
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(2))
        assertTrue(next.texts().toString(), "Start recording" in next.texts() && "Welcome" !in next.texts())
        next.close()
    }

    @Test
    fun theIntroLogInOpensTheAccountRoute() {
        val host = ComposeHost(Robolectric.buildActivity(MainActivity::class.java).setup().get())
        host.click("Skip")
        host.click("Log in")
        assertTrue(host.texts().toString(), host.texts().containsAll(listOf("Email", "Password")))
        host.close()
    }
}
