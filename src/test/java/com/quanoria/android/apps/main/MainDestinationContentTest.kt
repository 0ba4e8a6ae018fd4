/*
 * Starts MainActivity under Robolectric, checks the location prompt, grants fine location and
 * presses the grant button. It then feeds GPS fixes through the shadow LocationManager until the
 * altitude text appears, and checks the formatted position. The showsAfter helper repeats the fix
 * because the screen picks up location only some time after the grant.
 */
package com.quanoria.android.apps.main

import android.Manifest
import android.content.Context
import android.location.Location
import android.location.LocationManager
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

/** The main screen as MainActivity shows it from the app's start: the permission ask, then the fix's altitude and position. */
@RunWith(RobolectricTestRunner::class)
@Config(shadows = [ShadowTrackerApp::class], instrumentedPackages = ["com.quanoria.android.apps.tracker.app"])
class MainDestinationContentTest {
    private val app = RuntimeEnvironment.getApplication()
    /**
     * This is the system service whose shadow delivers the simulated fixes below.
     */
    private val system = app.getSystemService(Context.LOCATION_SERVICE) as LocationManager

    private fun fix(latitude: Double, longitude: Double, altitude: Double) = Location(LocationManager.GPS_PROVIDER).apply {
        this.latitude = latitude
        this.longitude = longitude
        this.altitude = altitude
        // The fix time is set to now, so the fix carries the current time.
        time = System.currentTimeMillis()
    }

    /** Sets [location] on the LocationManager until the screen shows [text], for up to 5 s. */
    private fun ComposeHost.showsAfter(location: Location, text: String): Boolean {
        val end = System.currentTimeMillis() + 5000
        while (System.currentTimeMillis() < end) {
            // The fix is sent again on every round, so listeners that register only after the loop
            // starts still receive it.
            shadowOf(system).simulateLocation(location)
            // The host's idle runs pending main-thread work, so the screen recomposes before its
            // texts are read.
            idle()
            if (text in texts()) return true
            // Sleeping briefly lets background threads move on between rounds.
            Thread.sleep(20)
        }
        return false
    }

    @Test
    fun altitudeAndPositionShowOnceLocationIsGranted() {
        // no elevation service runs: network altitudes fail and are left out
        val host = ComposeHost(Robolectric.buildActivity(MainActivity::class.java).setup().get())
        assertTrue(host.texts().toString(), "Allow location access to see your altitude and position." in host.texts())
        // The permission is granted on the shadow before the click, so the app's check after the
        // click finds it.
        shadowOf(app).grantPermissions(Manifest.permission.ACCESS_FINE_LOCATION)
        host.click("Grant location permission")

        // An altitude of 545.0 is shown as "545 m", and the position as degrees with four
        // decimals.
        assertTrue(host.texts().toString(), host.showsAfter(fix(48.1173, 11.5167, 545.0), "545 m"))
        assertTrue(host.texts().toString(), "48.1173°, 11.5167°" in host.texts())
        // 610.4 is shown as "610 m", and 48.2 is padded to "48.2000".
        assertTrue(host.texts().toString(), host.showsAfter(fix(48.2, 11.6, 610.4), "610 m"))
        assertTrue("48.2000°, 11.6000°" in host.texts())
        host.close()
    }
}
