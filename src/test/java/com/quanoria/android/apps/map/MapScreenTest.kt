/*
 * Sets MapScreen or MapDownloadPanel as MainActivity's content and drives the osmdroid MapView
 * found in the view tree. The tests check how the camera follows a point or frames a route. A
 * touch-down followed by setCenter counts as the user moving the map, and "My location" recentres
 * the camera. The last test presses Download while unpaid, waits for a dialog and closes the
 * premium lock. Coordinates are compared after rounding to four decimals.
 */
package com.quanoria.android.apps.map

import android.os.Looper
import android.view.MotionEvent
import java.time.Duration
import org.robolectric.Shadows.shadowOf
import android.view.View
import android.view.ViewGroup
import androidx.activity.compose.setContent
import androidx.compose.foundation.layout.size
import androidx.compose.ui.Modifier
import androidx.compose.ui.semantics.SemanticsProperties
import androidx.compose.ui.semantics.getOrNull
import androidx.compose.ui.unit.dp
import androidx.hilt.navigation.compose.hiltViewModel
import com.quanoria.android.apps.tracker.app.MainActivity
import com.quanoria.android.apps.tracker.app.ShadowTrackerApp
import com.quanoria.android.apps.tracker.coremodel.MapDownloadMode
import com.quanoria.android.apps.webcam.coredesignsystem.component.ComposeHost
import com.quanoria.android.barometer.corenmea.NmeaSamples.waitUntil
import org.robolectric.shadows.ShadowDialog
import geo.TrackPoint
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.osmdroid.util.BoundingBox
import org.osmdroid.util.GeoPoint
import org.osmdroid.views.MapView
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config

/** The app's map (MapScreen, MapViewModel through Hilt) and the offline area picker (MapDownloadPanel), in MainActivity. */
@RunWith(RobolectricTestRunner::class)
@Config(shadows = [ShadowTrackerApp::class], instrumentedPackages = ["com.quanoria.android.apps.tracker.app"])
class MapScreenTest {
    /**
     * JUnit makes a new instance for each test, so each test gets its own set-up MainActivity.
     */
    private val activity = Robolectric.buildActivity(MainActivity::class.java).setup().get()

    @Test
    fun theMapFollowsItsPointUntilTheUserMovesItAndMyLocationBringsItBack() {
        // Counts how often the screen reports ready; it must fire once.
        var ready = 0
        activity.setContent {
            MapScreen(Modifier.size(300.dp), true, false, { ready++ }, true, center = 49.3 to 19.95, locations = listOf(TrackPoint(49.3, 19.95, 0L)))
        }
        val host = ComposeHost(activity)
        host.idle()
        // The MapView is searched for in the decor view, because Compose hosts it inside a view.
        val map = mapView(activity.window.decorView)!!
        // After the first idle, ready has fired once, the zoom is 18 and the map is centred on the
        // single point.
        assertEquals(listOf(1, 18.0, 49.3, 19.95), listOf(ready, map.zoomLevelDouble, round(map.mapCenter.latitude), round(map.mapCenter.longitude)))
        // While the map follows its point, only one clickable is present.
        assertEquals(1, host.clickables().size)

        // the user drags the map away: the camera stays, and "My location" shows
        map.dispatchTouchEvent(MotionEvent.obtain(0, 0, MotionEvent.ACTION_DOWN, 10f, 10f, 0))
        map.controller.setCenter(GeoPoint(48.0, 18.0))
        host.idle()
        assertEquals(48.0, round(map.mapCenter.latitude), 0.0)
        // "My location" is picked by its content description from the clickables shown after the
        // drag.
        host.click(host.clickables().first { it.config.getOrNull(SemanticsProperties.ContentDescription) == listOf("My location") })
        // Half a second on the main looper lets the camera move back and the button go away.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(500))
        assertEquals(listOf(1, 49.3), listOf(host.clickables().size, round(map.mapCenter.latitude)))
        host.close()
    }

    @Test
    fun aRouteIsFramedUntilTheUserMovesTheMap() {
        activity.setContent {
            MapScreen(Modifier.size(300.dp), false, false, {}, true, route = listOf(TrackPoint(49.30, 19.95, 0L), TrackPoint(49.32, 19.97, 0L)))
        }
        val host = ComposeHost(activity)
        host.idle()
        val map = mapView(activity.window.decorView)!!
        // The two route points are framed around their midpoint: (49.30 + 49.32) / 2 = 49.31.
        assertEquals(49.31, round(map.mapCenter.latitude), 0.001)

        // the user drags the map away: the camera stays there
        map.dispatchTouchEvent(MotionEvent.obtain(0, 0, MotionEvent.ACTION_DOWN, 10f, 10f, 0))
        map.controller.setCenter(GeoPoint(48.0, 18.0))
        host.idle()
        assertEquals(48.0, round(map.mapCenter.latitude), 0.0)
        host.close()
    }

    @Test
    fun downloadingAnAreaWhileUnpaidShowsThePremiumLock() {
        activity.setContent {
            // The box is given as north, east, south, west, and the view model comes from Hilt.
            MapDownloadPanel(BoundingBox(49.30, 19.96, 49.29, 19.95), {}, MapDownloadMode.WIFI_CELLULAR, Modifier, "Tatry", "https://tiles.example/{z}/{x}/{y}.png", null, {}, hiltViewModel())
        }
        val host = ComposeHost(activity)
        host.idle()
        host.click("Download")
        // The interstitial before the download's checks finds no ad first (AdMob stand-in).
        waitUntil(10_000) { ShadowDialog.getLatestDialog() != null }
        host.idle()
        // The premium message is looked up among the dialog's nodes.
        host.dialogNode("Downloading maps for offline use is a premium feature.")
        host.click(host.dialogNode("Close"))
        // Once the dialog is closed, only the panel's two buttons are left.
        assertEquals(listOf("Download", "Cancel"), host.texts())
        host.close()
    }

    /**
     * Rounds to four decimals, for example 49.29999 × 1e4 = 492999.9, which rounds to 493000,
     * giving 49.3.
     */
    private fun round(degrees: Double) = Math.round(degrees * 1e4) / 1e4

    /**
     * Searches the view tree depth first and returns the first MapView found, or null.
     */
    private fun mapView(view: View): MapView? = when (view) {
        is MapView -> view
        is ViewGroup -> (0 until view.childCount).firstNotNullOfOrNull { mapView(view.getChildAt(it)) }
        else -> null
    }
}
