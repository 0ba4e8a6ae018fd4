/*
 * Feeds a watch trip to the data listener that the app's start registers with WearConnectivity,
 * then follows the trip through the app. The trip reaches the trips repository of the app's Hilt
 * component, a notification for it is posted, and that notification's intent opens MainActivity on
 * the history list. The message carries two assets, a malformed one and then the trip JSON. The
 * test therefore also requires the bad asset to be passed over without losing the good one.
 */
package com.quanoria.android.apps.tracker.app.utils

import android.app.NotificationManager
import android.content.Context
import android.os.ParcelFileDescriptor
import app.di.ApplicationComponentImpl
import com.google.android.gms.wearable.Asset
import com.quanoria.android.apps.datatrip.TripsRepository
import com.quanoria.android.apps.tracker.app.ShadowTrackerApp
import com.quanoria.android.apps.tracker.app.TrackerApp
import com.quanoria.android.barometer.corenmea.NmeaSamples.waitUntil
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.runBlocking
import model.Trip
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.robolectric.Robolectric
import com.quanoria.android.apps.tracker.app.MainActivity
import com.quanoria.android.apps.webcam.coredesignsystem.component.ComposeHost
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import wear.WearConnectivity
import weardata.WearDataMessage
import java.io.File

@RunWith(RobolectricTestRunner::class)
@Config(shadows = [ShadowTrackerApp::class], instrumentedPackages = ["com.quanoria.android.apps.tracker.app"])
class WearConnectivityHandlerTest {
    @Test
    fun aTripFromTheWatchIsStoredInHistoryAndNotified() {
        val app = RuntimeEnvironment.getApplication() as TrackerApp
        val component = app.componentManager().generatedComponent() as ApplicationComponentImpl
        // The repository comes from the app's own Hilt component, the same one the app's start set
        // up.
        val trips = component.tripDataSourceProvider.get() as TripsRepository
        val id = "5b0f6a52-3f1e-4d0c-9a55-0c6d2e7f9b11"
        val json = """{"tripId":"$id","name":"Watch ride","date":1700000000000,"activityType":0,
            "timeElapsed":600000,"restTimeElapsed":0,"totalDistance":2500.0,"caloriesBurned":80.0,"averageSpeed":4.2,
            "maxSpeed":9.5,"pace":4.5,"lowestElevation":100.0,"highestElevation":130.0,"tripPoints":[
            {"timestamp":1700000000000,"latitude":48.1,"longitude":11.5,"altitude":100.0,"speed":4.0,"accuracy":5.0,"altitudeAccuracy":3.0},
            {"timestamp":1700000060000,"latitude":48.11,"longitude":11.51,"altitude":130.0,"speed":5.0,"accuracy":5.0,"altitudeAccuracy":3.0}]}"""
        // The app's start registered its handler with the watch link.
        val handler = requireNotNull(WearConnectivity.instance?.listener)
        // Each asset is backed by a read-only file descriptor of a temporary file that holds the
        // text.
        fun asset(text: String) = Asset.createFromFd(ParcelFileDescriptor.open(
            File.createTempFile("asset", ".json").apply { writeText(text) }, ParcelFileDescriptor.MODE_READ_ONLY))
        handler.onDataReceived(WearDataMessage("trip", null, listOf(asset("{"), asset(json))))

        var stored = emptyList<Trip>()
        // Storing happens asynchronously, so the trips flow is read again on each poll until it is
        // non-empty.
        waitUntil(10_000) { stored = runBlocking { trips.observeTrips().first() }; stored.isNotEmpty() }
        assertEquals(listOf(id), stored.map { it.tripId })
        with(stored.single()) {
            assertEquals("Watch ride", name)
            assertEquals(1, fromWatch)
            // 30 equals 130 − 100, the climb between the two points' altitudes and also between
            // the trip's lowest and highest elevations.
            assertEquals(30f, uphillDistance)
            assertEquals(600000L, timeElapsed)
            assertEquals(80f, calories)
            // Average speed, pace and finish date as the watch sent them.
            assertEquals(4.2f, avgSpeed)
            assertEquals(4.5f, pace)
            // modifyTime equals the trip's date field, not the last point's timestamp, which is
            // 60000 ms later.
            assertEquals(1700000000000L, modifyTime)
        }
        // Both sent points are stored with the trip.
        assertEquals(2, runBlocking { trips.observeTrip(id).first() }!!.points.size)

        val notifications = shadowOf(app.getSystemService(Context.NOTIFICATION_SERVICE) as NotificationManager)
        // The notification follows the stored trip.
        waitUntil(10_000) { notifications.getNotification(5000) != null }
        val notification = notifications.getNotification(5000)
        assertEquals("Trip received from your watch", notification.extras.getCharSequence("android.title").toString())
        // The content intent's saved Intent is the one a tap would send: it must carry
        // show_history and target MainActivity.
        val intent = shadowOf(notification.contentIntent).savedIntent
        assertTrue(intent.getBooleanExtra("show_history", false))
        assertEquals("com.quanoria.android.apps.tracker.app.MainActivity", intent.component?.className)
        // The count is exactly one, so the malformed asset posted no notification of its own.
        assertEquals(1, notifications.allNotifications.size)
        // Its tap: MainActivity started with that intent opens the history, which lists the watch's trip.
        val host = ComposeHost(Robolectric.buildActivity(MainActivity::class.java, intent).setup().get())
        // Filters together with the trip's name show that the history route opened and lists the
        // received trip.
        waitUntil(10_000) { host.idle(); host.texts().containsAll(listOf("Filters", "Watch ride")) }
        host.close()
    }
}
