/*
 * Drives the whole app under Robolectric, with MainActivity wrapped in a ComposeHost whose buttons
 * are clicked by text or by semantics node. TripService is built by hand from the Intent the
 * activity started, since Robolectric records a started service without running it. Tests then
 * idle or advance the main looper and poll with waitUntil until the screen, the service's current
 * trip or the shadowed system shows the expected state. They cover the foreground notification and
 * its stop action, saving and uploading a named trip to a MockWebServer, photos and sharing, an
 * SOS text message and the map's follow mode. recordOnTheMapLayout writes settings into the app's
 * own TripDataStore before the activity is built, so the first screen already reads them.
 */
package com.quanoria.android.apps.uitrip

import android.Manifest
import android.app.Activity
import android.content.Intent
import android.graphics.Bitmap
import android.graphics.Color
import android.location.Location
import android.location.LocationManager
import android.net.Uri
import android.view.View
import android.view.ViewGroup
import androidx.compose.ui.semantics.SemanticsNode
import androidx.datastore.preferences.core.edit
import app.di.ApplicationComponentImpl
import camerahost.PhotoCaptureDevice
import com.quanoria.android.apps.tracker.app.TrackerApp
import com.quanoria.android.apps.tracker.coredatastore.TripDataStore
import com.quanoria.android.apps.tracker.coredatastore.TripPreferenceKeys
import java.io.File
import java.time.Duration
import kotlinx.coroutines.runBlocking
import android.app.NotificationManager
import android.os.Looper
import com.quanoria.android.apps.tracker.app.MainActivity
import com.quanoria.android.apps.tracker.app.ShadowTrackerApp
import com.quanoria.android.apps.tracker.coremodel.ActivityType
import com.quanoria.android.apps.tracker.coremodel.trip.TripState
import com.quanoria.android.apps.webcam.coredesignsystem.component.ComposeHost
import androidx.compose.ui.semantics.SemanticsActions
import androidx.compose.ui.semantics.SemanticsProperties
import androidx.compose.ui.semantics.Role
import androidx.compose.ui.semantics.getOrNull
import androidx.compose.ui.text.AnnotatedString
import com.quanoria.android.apps.datatrip.TripsRepository
import kotlinx.coroutines.flow.first
import okhttp3.mockwebserver.MockResponse
import okhttp3.mockwebserver.MockWebServer
import org.robolectric.shadows.ShadowToast
import org.junit.Assert.assertTrue
import com.quanoria.android.barometer.corenmea.NmeaSamples.waitUntil
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Test
import org.junit.runner.RunWith
import org.osmdroid.views.MapView
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.android.controller.ServiceController
import org.robolectric.annotation.Config
import org.robolectric.annotation.GraphicsMode

/** A recording started from the main screen runs in the manifest's foreground service; its notification and stop action. */
@RunWith(RobolectricTestRunner::class)
@Config(shadows = [ShadowTrackerApp::class], instrumentedPackages = ["com.quanoria.android.apps.tracker.app"])
class TripServiceTest {
    @Test
    fun aRecordingRunsInTheServiceUntilTheNotificationStopsIt() {
        val app = RuntimeEnvironment.getApplication()
        shadowOf(app).grantPermissions(Manifest.permission.ACCESS_FINE_LOCATION)
        // the main screen's "Start recording", as the app shows it, with HIKING picked
        val host = ComposeHost(Robolectric.buildActivity(MainActivity::class.java).setup().get())
        host.click("HIKING")
        host.click("Start recording")
        // The click only records the service Intent. buildService creates TripService from it and
        // delivers one start command, and idling the main looper runs what that start posted
        // before currentTrip is read.
        val started = shadowOf(app).nextStartedService
        val controller = Robolectric.buildService(TripService::class.java, started).create().startCommand(0, 1)
        shadowOf(Looper.getMainLooper()).idle()
        val service = controller.get()
        // The trip is STARTED and carries the HIKING type picked on the screen, so the selection
        // reaches the service.
        assertEquals(TripState.STARTED to ActivityType.HIKING, service.tripFlowRepository.currentTrip!!.details.let { it.state to it.activityType })

        // the foreground notification, then the trip's distance and time in it
        assertEquals(TripService.NOTIFICATION_ID, shadowOf(service).lastForegroundNotificationId)
        val manager = app.getSystemService(NotificationManager::class.java)
        val notification = shadowOf(manager).getNotification(TripService.NOTIFICATION_ID)
        // A fresh trip shows zero distance and zero elapsed time in the notification's text.
        assertEquals("0.00 km · 0:00:00", notification.extras.getCharSequence("android.text").toString())
        // single() also checks that the stop is the notification's only action.
        val stop = notification.actions.single()
        assertEquals("End trip", stop.title.toString())
        // The action's PendingIntent is handed to the receiver directly, as nothing broadcasts it
        // here; the next line checks that the receiver asked to stop TripService.
        StopTrackingBroadcastReceiver().onReceive(app, shadowOf(stop.actionIntent).savedIntent)
        assertEquals(TripService::class.java.name, shadowOf(app).nextStoppedService.component!!.className)
        controller.destroy()
        // destroy() runs the service's teardown, which leaves the current trip PAUSED.
        assertEquals(TripState.PAUSED, service.tripFlowRepository.currentTrip!!.details.state)
        host.close()
    }

    @Test
    @GraphicsMode(GraphicsMode.Mode.NATIVE)
    fun startRecordingOpensTheOngoingTripWhoseSaveScreenStoresTheNamedTrip() {
        val app = RuntimeEnvironment.getApplication()
        shadowOf(app).grantPermissions(Manifest.permission.ACCESS_FINE_LOCATION)
        val host = ComposeHost(Robolectric.buildActivity(MainActivity::class.java).setup().get())
        host.click("Start recording")
        val service = Robolectric.buildService(TripService::class.java, shadowOf(app).nextStartedService).create().startCommand(0, 1)
        // the service's trip shows on the ongoing trip's screen, in the main screen's place
        waitUntil(5000) { host.idle(); "End trip" in host.texts() }
        // The start button must be gone, and the texts serve as the failure message.
        assertFalse(host.texts().toString(), "Start recording" in host.texts())
        host.click("End trip")
        waitUntil(5000) { host.idle(); "Save" in host.texts() }
        host.click("Save")
        // the save screen: the trip's name field, then its save button stores the trip under that name
        waitUntil(5000) { host.idle(); host.clickables().any { SemanticsActions.SetText in it.config } && "Resume" !in host.texts() }
        // The name is typed by invoking the field's SetText action directly.
        host.clickables().first { SemanticsActions.SetText in it.config }.config[SemanticsActions.SetText].action!!.invoke(AnnotatedString("Morning ride"))
        // the upload goes to this machine's server, as the setting points it
        val server = MockWebServer().apply { start() }
        System.setProperty("tracker.server", server.url("/").toString())
        val id = service.get().tripFlowRepository.currentTrip!!.details.id
        // The canned upload answer carries the trip's own id.
        server.enqueue(MockResponse().setBody("{\"id\":\"$id\"}"))
        host.idle()
        // its buttons: the type's edit, the trip's delete, and save
        host.click(host.clickables().filter { it.config.getOrNull(SemanticsProperties.Role) == Role.Button }[2])
        // The trips repository is fetched from the app's generated component and cast to
        // TripsRepository so observeTrips can be read.
        val trips = ((app as TrackerApp).componentManager().generatedComponent() as ApplicationComponentImpl).tripDataSourceProvider.get() as TripsRepository
        var stored = emptyList<model.Trip>()
        // Each poll advances the main looper 100 ms and re-reads observeTrips, stopping once a
        // trip is stored.
        waitUntil(10_000) { shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100)); stored = runBlocking { trips.observeTrips().first() }; stored.isNotEmpty() }
        assertEquals(listOf(id to "Morning ride"), stored.map { it.tripId to it.name })
        // The upload body carries the typed name.
        assertTrue(server.takeRequest().body.readUtf8().contains("\"name\":\"Morning ride\""))
        // Waits for the success toast, so the upload's response has been handled before the server
        // shuts down.
        waitUntil(5000) { shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100)); ShadowToast.getTextOfLatestToast() == "Trip uploaded successfully" }
        server.shutdown()
        System.clearProperty("tracker.server")
        service.destroy()
        host.close()
    }

    @Test
    @GraphicsMode(GraphicsMode.Mode.NATIVE)
    fun theMapLayoutsPickedPhotoOpensTheCameraOverTheTrip() {
        val app = RuntimeEnvironment.getApplication()
        val (host, service) = recordOnTheMapLayout()
        val activity = host.activity
        val fix = Location(LocationManager.GPS_PROVIDER).apply { latitude = 48.0; longitude = 11.0; altitude = 500.0; time = System.currentTimeMillis() }
        // the map layout's side controls: follow, route, SOS, photo, waypoint
        var controls = emptyList<SemanticsNode>()
        // Each poll re-sends the fix until the side controls appear, found as the first group of
        // exactly five clickables sharing one left edge.
        waitUntil(5000) {
            shadowOf(app.getSystemService(LocationManager::class.java)).simulateLocation(fix)
            host.idle(); controls = host.clickables().groupBy { it.boundsInRoot.left }.values.firstOrNull { it.size == 5 }.orEmpty(); controls.isNotEmpty()
        }
        // Counting from the top, index 3 is the photo control.
        host.click(controls.sortedBy { it.boundsInRoot.top }[3])
        val photo = File(app.cacheDir, "picked.jpg")
        // A 600 by 400 blue JPEG in the cache directory becomes the picked photo.
        photo.outputStream().use { Bitmap.createBitmap(600, 400, Bitmap.Config.ARGB_8888).apply { eraseColor(Color.BLUE) }.compress(Bitmap.CompressFormat.JPEG, 90, it) }
        val pick = shadowOf(activity).nextStartedActivityForResult
        // The photo control started an activity for result, and the test answers it with RESULT_OK
        // and the file's Uri as data.
        shadowOf(activity).receiveResult(pick.intent, Activity.RESULT_OK, Intent().setData(Uri.fromFile(photo)))
        // the camera route over the picked photo, with the trip's stats drawn on it
        // (the route's entry starts once its transition has run)
        waitUntil(10_000) { shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(500)); host.idle(); host.texts().containsAll(listOf("Save", "Share")) }
        // Share offers the photo, stored in the gallery, through the chooser
        host.click("Share")
        // peek leaves the chooser Intent queued, so nextStartedActivity below still returns it.
        waitUntil(5000) { shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100)); shadowOf(app).peekNextStartedActivity()?.action == Intent.ACTION_CHOOSER }
        val shared = shadowOf(app).nextStartedActivity.getParcelableExtra(Intent.EXTRA_INTENT, Intent::class.java)!!
        // The shared stream is a MediaStore images Uri, so the photo was stored in the gallery
        // before the chooser opened.
        assertTrue(shared.getParcelableExtra(Intent.EXTRA_STREAM, Uri::class.java).toString().startsWith("content://media/external/images/media/"))
        service.destroy()
        host.close()
    }

    @Test
    fun theMapLayoutsSosTextsThePositionToTheRescueNumber() {
        val app = RuntimeEnvironment.getApplication()
        // A rescue number is stored along with the map layout before the screen opens.
        val (host, service) = recordOnTheMapLayout("112")
        val fix = Location(LocationManager.GPS_PROVIDER).apply { latitude = 48.137; longitude = 11.575; time = System.currentTimeMillis() }
        // the side controls' SOS (follow, route, SOS, photo, waypoint) sends the fix's link to the stored number as a text message
        var controls = emptyList<SemanticsNode>()
        waitUntil(5000) {
            shadowOf(app.getSystemService(LocationManager::class.java)).simulateLocation(fix)
            host.idle(); controls = host.clickables().groupBy { it.boundsInRoot.left }.values.firstOrNull { it.size == 5 }.orEmpty(); controls.isNotEmpty()
        }
        // Counting from the top, index 2 is the SOS control.
        host.click(controls.sortedBy { it.boundsInRoot.top }[2])
        waitUntil(5000) { host.idle(); shadowOf(app).peekNextStartedActivity()?.action == Intent.ACTION_SENDTO }
        val sms = shadowOf(app).nextStartedActivity
        // The message goes to an smsto: Uri of the stored number.
        assertEquals("smsto:112", sms.data.toString())
        // The fix's coordinates appear as mlat and mlon parameters in the body, which also serves
        // as the failure message.
        assertTrue(sms.getStringExtra("sms_body")!!, sms.getStringExtra("sms_body")!!.contains("mlat=48.137&mlon=11.575"))
        service.destroy()
        host.close()
    }

    @Test
    fun theMapLayoutFollowsTheRiderUntilTheFollowButtonTurnsItOff() {
        val app = RuntimeEnvironment.getApplication()
        val (host, service) = recordOnTheMapLayout()
        // each fix a minute after the last, once the trip holds it: the map's centre then
        val ride = { latitude: Double ->
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(60))
            val fix = Location(LocationManager.GPS_PROVIDER).apply { this.latitude = latitude; longitude = 11.0; time = System.currentTimeMillis() }
            waitUntil(5000) {
                // Re-sends the fix until it is the trip's last point, so the map has received that
                // position before its centre is read from the single MapView in the window's view
                // tree.
                shadowOf(app.getSystemService(LocationManager::class.java)).simulateLocation(fix)
                host.idle(); service.get().tripFlowRepository.currentTrip!!.points.lastOrNull()?.latitude == latitude
            }
            host.idle()
            generateSequence(listOf<View>(host.activity.window.decorView)) { views -> views.flatMap { v -> if (v is ViewGroup) (0 until v.childCount).map { v.getChildAt(it) } else emptyList() }.ifEmpty { null } }
                .flatten().filterIsInstance<MapView>().single().mapCenter.latitude
        }
        // The follow control is the topmost of the five side controls, and each call toggles
        // following.
        val follow = { host.click(host.clickables().groupBy { it.boundsInRoot.left }.values.first { it.size == 5 }.minBy { it.boundsInRoot.top }) }
        // The first fix sets the starting point.
        ride(48.0)
        // about 1 km north: the map follows; after the follow button it stays, and again it follows
        assertEquals(48.009, ride(48.009), 0.0005)
        // Following is off now, so the centre stays at 48.009 while the rider moves to 48.018. The
        // 0.0005 degree tolerance, about 55 m, is far below the 0.009 degree step, so a map that
        // moved would fail the check.
        follow()
        assertEquals(48.009, ride(48.018), 0.0005)
        // Toggling again turns following back on, and the centre jumps to the new fix.
        follow()
        assertEquals(48.027, ride(48.027), 0.0005)
        service.destroy()
        host.close()
    }

    @Test
    @GraphicsMode(GraphicsMode.Mode.NATIVE)
    fun openCameraOnTheMainScreenTakesAPhotoOverTheTrip() {
        val app = RuntimeEnvironment.getApplication()
        // Camera permission is granted alongside location for the capture below.
        shadowOf(app).grantPermissions(Manifest.permission.ACCESS_FINE_LOCATION, Manifest.permission.CAMERA)
        val host = ComposeHost(Robolectric.buildActivity(MainActivity::class.java).setup().get())
        host.click("Start recording")
        val service = Robolectric.buildService(TripService::class.java, shadowOf(app).nextStartedService).create().startCommand(0, 1)
        // back from the ongoing trip to the main screen while the trip records (the photo's stats are the trip's)
        waitUntil(5000) { host.idle(); "End trip" in host.texts() }
        // Back leaves the ongoing trip's screen while the service keeps recording, which brings up
        // the main screen's Open camera button.
        host.activity.onBackPressedDispatcher.onBackPressed()
        waitUntil(5000) { host.idle(); "Open camera" in host.texts() }
        host.click("Open camera")
        val photo = File(app.cacheDir, "camera.jpg")
        photo.outputStream().use { Bitmap.createBitmap(600, 400, Bitmap.Config.ARGB_8888).apply { eraseColor(Color.BLUE) }.compress(Bitmap.CompressFormat.JPEG, 90, it) }
        // The prepared file's path is set under PhotoCaptureDevice.PHOTO_PROPERTY before Take
        // photo is clicked, and it is cleared once Save and Share show.
        System.setProperty(PhotoCaptureDevice.PHOTO_PROPERTY, photo.path)
        // the camera route with no photo yet offers its capture; the photo taken shows with Save and Share
        waitUntil(5000) { host.idle(); "Take photo" in host.texts() }
        host.click("Take photo")
        // Advancing the looper 200 ms per poll lets the capture's delayed work run.
        waitUntil(10_000) { shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(200)); host.idle(); host.texts().containsAll(listOf("Save", "Share")) }
        System.clearProperty(PhotoCaptureDevice.PHOTO_PROPERTY)
        service.destroy()
        host.close()
    }

    /** MainActivity with the map layout stored (and the rescue number, if given), recording in the service from "Start recording". */
    private fun recordOnTheMapLayout(sosNumber: String? = null): Pair<ComposeHost, ServiceController<TripService>> {
        val app = RuntimeEnvironment.getApplication() as TrackerApp
        // Reads the app's own TripDataStore from its generated component, so the settings written
        // here are the ones the activity built next reads.
        val settings = (app.componentManager().generatedComponent() as ApplicationComponentImpl).tripDataStoreProvider.get() as TripDataStore
        // "MAP" goes into TRIP_DISPLAY_TYPE. SOS_NUMBER is written only when a number is given, so
        // the default null leaves it unset.
        runBlocking { settings.dataStore.edit { it[TripPreferenceKeys.TRIP_DISPLAY_TYPE] = "MAP"; sosNumber?.let { number -> it[TripPreferenceKeys.SOS_NUMBER] = number } } }
        shadowOf(app).grantPermissions(Manifest.permission.ACCESS_FINE_LOCATION, Manifest.permission.CAMERA)
        val host = ComposeHost(Robolectric.buildActivity(MainActivity::class.java).setup().get())
        host.click("Start recording")
        // Returns the host along with the service, already created and started.
        return host to Robolectric.buildService(TripService::class.java, shadowOf(app).nextStartedService).create().startCommand(0, 1)
    }
}
