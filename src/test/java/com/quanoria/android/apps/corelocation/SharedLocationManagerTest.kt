/*
 * Tests SharedLocationManager's locationFlow on top of Robolectric's LocationManager shadow. A
 * collector on Dispatchers.Default appends each emitted location to a synchronized list. deliver
 * repeatedly simulates a location and idles the main looper until the list's last entry has that
 * location's latitude. No location arrives before a permission is granted; after grantPermissions
 * and onPermissionGranted, locations flow and permissionGranted turns true.
 */
package com.quanoria.android.apps.corelocation

import android.Manifest
import android.app.Application
import android.content.Context
import android.location.Location
import android.location.LocationManager
import android.os.Looper
import java.util.Collections
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.cancel
import kotlinx.coroutines.launch
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config

@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class SharedLocationManagerTest {
    private val app = RuntimeEnvironment.getApplication()
    private val system = app.getSystemService(Context.LOCATION_SERVICE) as LocationManager

    private fun fix(latitude: Double, longitude: Double) = Location(LocationManager.GPS_PROVIDER).apply {
        this.latitude = latitude
        this.longitude = longitude
        altitude = 545.0
        time = System.currentTimeMillis()
    }

    /**
     * Sets [location] on the LocationManager and runs the main looper, where location callbacks
     * land, until [seen] holds it or [ms] have passed.
     */
    private fun deliver(location: Location, seen: List<Location?>, ms: Long = 5000): Boolean {
        // Simulates the location again on every pass, since the manager may register for updates
        // only after the first try; only latitude is compared.
        val end = System.currentTimeMillis() + ms
        while (System.currentTimeMillis() < end) {
            shadowOf(system).simulateLocation(location)
            shadowOf(Looper.getMainLooper()).idle()
            if (seen.lastOrNull()?.latitude == location.latitude) return true
            Thread.sleep(20)
        }
        return false
    }

    @Test
    fun fixesFlowOnlyOnceAPermissionIsGranted() {
        val manager = SharedLocationManager(app, Dispatchers.Default)
        // Synchronized because the collector appends on a Default thread while this thread reads.
        val seen = Collections.synchronizedList(mutableListOf<Location?>())
        val scope = CoroutineScope(Dispatchers.Default)
        scope.launch { manager.locationFlow.collect { seen += it } }

        // without a location permission no fix is asked for
        assertFalse(deliver(fix(1.0, 2.0), seen, 500))

        shadowOf(app).grantPermissions(Manifest.permission.ACCESS_FINE_LOCATION)
        manager.onPermissionGranted()
        assertTrue(deliver(fix(48.1173, 11.5167), seen))
        assertTrue(manager.permissionGranted.value)
        // A second location must follow too; its longitude is compared within 1e-9.
        assertTrue(deliver(fix(48.2, 11.6), seen))
        assertEquals(11.6, seen.last()!!.longitude, 1e-9)
        // Stops the collector so it doesn't keep running after the test.
        scope.cancel()
    }
}
