/*
 * Drives MainActivity's Compose UI through ComposeHost. The tests read the shown texts, click tabs
 * and rows by their text and press back, waiting after each step until the expected texts appear.
 * The intro flag in the trip preferences DataStore outlives a test in the sandbox, so @Before
 * removes it and each start shows the intro. The intro test then skips the intro and checks that a
 * new activity no longer shows it. Most tests grant fine location before building the activity.
 */
package com.quanoria.android.apps.tracker.app.ui

import android.Manifest
import android.os.Looper
import android.graphics.drawable.ColorDrawable
import android.view.WindowInsets
import com.testtracker.coreuitrip.R
import org.junit.Assert.assertEquals
import app.di.ApplicationComponentImpl
import com.quanoria.android.apps.tracker.app.TrackerApp
import com.quanoria.android.apps.tracker.coredatastore.TripDataStore
import com.quanoria.android.apps.tracker.coredatastore.TripPreferenceKeys
import com.quanoria.android.barometer.corenmea.NmeaSamples.waitUntil
import java.io.File
import com.quanoria.android.apps.datatrip.TrackPoint
import com.quanoria.android.apps.datatrip.TripFactory
import com.quanoria.android.apps.datatrip.TripsRepository
import com.quanoria.android.apps.tracker.coremodel.ActivityType
import java.time.Duration
import com.google.gson.Gson
import com.quanoria.android.apps.intro.SwitchFunction
import com.quanoria.android.apps.networktrip.model.ParkResortApi
import model.Park
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.runBlocking
import com.quanoria.android.apps.tracker.app.MainActivity
import com.quanoria.android.apps.tracker.app.ShadowTrackerApp
import com.quanoria.android.apps.webcam.coredesignsystem.component.ComposeHost
import androidx.datastore.preferences.core.edit
import org.junit.Assert.assertTrue
import com.google.firebase.analytics.FirebaseAnalytics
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
    /**
     * As a getter, it looks up the Hilt application component on every access. The cast to
     * ApplicationComponentImpl reaches tripDataStoreProvider, and the cast to TripDataStore
     * exposes its DataStore.
     */
    private val store get() = ((RuntimeEnvironment.getApplication() as TrackerApp).componentManager().generatedComponent() as ApplicationComponentImpl).tripDataStoreProvider.get().let { (it as TripDataStore).dataStore }

    /** The settings store outlives a test in the sandbox: another test's skipped intro must not hide this one's. */
    @Before
    fun introNotSeenYet() {
        runBlocking { store.edit { it.remove(TripPreferenceKeys.INTRO_SHOWN) } }
    }

    @Test
    fun theStartShowsTheMainRouteUnderTheTabBarSideMenuAndIntro() {
        // The permission is granted before the activity is built, so the activity's start already
        // finds it.
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.ACCESS_FINE_LOCATION)
        val activity = Robolectric.buildActivity(MainActivity::class.java).setup().get()
        val host = ComposeHost(activity)
        // edge to edge on API 35: the window's insets give the decor view the status bar colour
        activity.window.decorView.dispatchApplyWindowInsets(WindowInsets.Builder().build())
        // The decor view's background must be a ColorDrawable; any other drawable fails the cast.
        assertEquals(activity.getColor(R.color.status_bar_color), (activity.window.decorView.background as ColorDrawable).color)
        val texts = host.texts()
        // the main route's screen, the four tabs, the side menu's rows, the intro's first page
        assertTrue(texts.toString(), texts.containsAll(listOf("Start recording", "Altitude everywhere", "Activities", "Settings", "Bike parks")))
        assertTrue(texts.toString(), texts.containsAll(listOf("Premium", "Web panel", "Contact us", "Show intro", "Rate us", "Welcome")))
        // the main screen's view, in the analytics
        val analytics = FirebaseAnalytics.getInstance(RuntimeEnvironment.getApplication())
        // Entries of params may be null, hence the safe call; any logged bundle with screen_name
        // ViewMain passes.
        assertTrue(analytics.params.any { it?.getString("screen_name") == "ViewMain" })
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
    fun aParkOfTheBikeParksTabOpensItsDetailsAndBackReturns() {
        val app = RuntimeEnvironment.getApplication() as TrackerApp
        // The file the mock server serves in TrackerAppStartTest is parsed, converted and saved
        // into the repository before the activity starts, because this class runs no server. The
        // cast to List<Park> is unchecked, so a wrong element type fails only when the list is
        // read.
        val served = Gson().fromJson(File("stubs/server/data/api/park_resorts.json").readText(), Array<ParkResortApi>::class.java)
        runBlocking { app.parkResortsRepository.dataSource.saveResorts(SwitchFunction(6).invoke(served.toList()) as List<Park>) }
        shadowOf(app).grantPermissions(Manifest.permission.ACCESS_FINE_LOCATION)
        val activity = Robolectric.buildActivity(MainActivity::class.java).setup().get()
        val host = ComposeHost(activity)
        host.click("Bike parks")
        // Each poll idles the host first, so the UI can recompose with the saved parks before the
        // texts are read.
        waitUntil(10_000) { host.idle(); "Pine Ridge" in host.texts() }
        host.click("Pine Ridge")
        // the park's details route (routes.RouteContent kind 2): its trails
        waitUntil(10_000) { host.idle(); host.texts().containsAll(listOf("Red line", "Blue flow")) }
        activity.onBackPressedDispatcher.onBackPressed()
        // Both conditions must hold, the search field back and the trail names gone, so the check
        // keeps failing while the details route is still on screen.
        waitUntil(10_000) { host.idle(); "Enter resort name" in host.texts() && "Red line" !in host.texts() }
        host.close()
    }

    @Test
    fun settingsAndTheSideMenuOpenTheirRoutesAndBackReturns() {
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.ACCESS_FINE_LOCATION)
        val activity = Robolectric.buildActivity(MainActivity::class.java).setup().get()
        val host = ComposeHost(activity)
        host.click("Settings")
        host.click("Additional sensors")
        // the additional devices route (routes.RouteContent kind 5), whose row opens cadence and speed
        waitUntil(10_000) { host.idle(); host.texts().containsAll(listOf("Additional sensors", "Cadence & speed", "None")) }
        host.click("Cadence & speed")
        // The Additional sensors text disappearing shows that the cadence and speed route has
        // replaced the list.
        waitUntil(10_000) { host.idle(); "Additional sensors" !in host.texts() }
        // The first back press returns to the sensors list, recognised by its None entry; the
        // second returns to settings.
        activity.onBackPressedDispatcher.onBackPressed()
        waitUntil(10_000) { host.idle(); "None" in host.texts() }
        activity.onBackPressedDispatcher.onBackPressed()
        waitUntil(10_000) { host.idle(); "Distance unit" in host.texts() }
        host.click("Offline maps")
        // Offline maps is both the row's text and a text of the new route, so the check also needs
        // the settings row Distance unit to be gone.
        waitUntil(10_000) { host.idle(); "Offline maps" in host.texts() && "Distance unit" !in host.texts() }
        activity.onBackPressedDispatcher.onBackPressed()
        waitUntil(10_000) { host.idle(); "Distance unit" in host.texts() }
        // the side menu's Web panel
        host.click("Web panel")
        waitUntil(10_000) { host.idle(); "Visit the web panel" in host.texts() && "Distance unit" !in host.texts() }
        activity.onBackPressedDispatcher.onBackPressed()
        waitUntil(10_000) { host.idle(); "Distance unit" in host.texts() }
        host.close()
    }

    @Test
    fun theSkippedIntroIsStoredAsSeenAndStaysHiddenAtTheNextStart() {
        val first = ComposeHost(Robolectric.buildActivity(MainActivity::class.java).setup().get())
        first.click("Skip")
        // Skip is tapped twice, with 2 seconds of main-looper time in between; the flag is then
        // awaited as true in the store.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(2))
        first.click("Skip")
        waitUntil(10_000) { runBlocking { store.data.first()[TripPreferenceKeys.INTRO_SHOWN] } == true }
        first.close()

        val next = ComposeHost(Robolectric.buildActivity(MainActivity::class.java).setup().get())
        // A real 500 ms sleep lets work off the main thread run, then 2 seconds of looper time
        // follow. The new activity must show the main route without the intro's Welcome.
        Thread.sleep(500)
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(2))
        assertTrue(next.texts().toString(), "Start recording" in next.texts() && "Welcome" !in next.texts())
        next.close()
    }

    @Test
    fun theIntroLogInOpensTheAccountRoute() {
        val host = ComposeHost(Robolectric.buildActivity(MainActivity::class.java).setup().get())
        // Log in is tapped after one Skip, and the account route is recognised by its Email and
        // Password fields.
        host.click("Skip")
        host.click("Log in")
        assertTrue(host.texts().toString(), host.texts().containsAll(listOf("Email", "Password")))
        host.close()
    }
}
