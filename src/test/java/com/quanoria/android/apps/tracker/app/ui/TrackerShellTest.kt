package com.quanoria.android.apps.tracker.app.ui

import android.Manifest
import com.quanoria.android.apps.tracker.app.MainActivity
import com.quanoria.android.apps.tracker.app.ShadowTrackerApp
import com.quanoria.android.apps.webcam.coredesignsystem.component.ComposeHost
import org.junit.Assert.assertTrue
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
    fun theIntroLogInOpensTheAccountRoute() {
        val host = ComposeHost(Robolectric.buildActivity(MainActivity::class.java).setup().get())
        host.click("Skip")
        host.click("Log in")
        assertTrue(host.texts().toString(), host.texts().containsAll(listOf("Email", "Password")))
        host.close()
    }
}
