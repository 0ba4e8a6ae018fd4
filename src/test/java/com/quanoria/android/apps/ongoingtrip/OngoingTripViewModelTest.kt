/*
 * Drives OngoingTripViewModel with simulated GPS locations, sent through Robolectric's
 * LocationManager shadow into the recorder that gpsRecorder returns. The screen tests render
 * OngoingTripScreen in a ComposeHost and read its visible texts. The other tests call the view
 * model's flows and the screen's action objects directly. Location delivery, Compose and DataStore
 * work asynchronously here, so each check polls with main-looper idling and a 5 s limit rather
 * than asserting at once.
 */
package com.quanoria.android.apps.ongoingtrip

import android.app.Application
import android.content.Context
import android.location.Location
import android.location.LocationManager
import android.os.Looper
import com.quanoria.android.apps.datatrip.gpsRecorder
import com.quanoria.android.apps.datatrip.noAltitudes
import com.quanoria.android.apps.datatrip.noSensors
import com.quanoria.android.apps.corealtitude.AltitudeRepository
import com.quanoria.android.apps.webcam.coremodel.Altitude
import com.quanoria.android.apps.webcam.coremodel.AltitudeType
import kotlinx.coroutines.CompletableDeferred
import kotlinx.coroutines.CoroutineStart
import kotlinx.coroutines.async
import kotlinx.coroutines.flow.emptyFlow
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.flow.flowOf
import kotlinx.coroutines.launch
import com.quanoria.android.apps.tracker.coredatastore.TripDataStore
import com.quanoria.android.apps.tracker.coremodel.ActivityType
import com.quanoria.android.apps.tracker.coremodel.TripUIDisplayType
import com.quanoria.android.apps.tracker.coremodel.trip.TripState
import com.quanoria.android.apps.uitrip.ActiveTripHolder
import androidx.compose.ui.Modifier
import androidx.datastore.core.DataStoreFactory
import androidx.datastore.dataStoreFile
import androidx.datastore.preferences.core.PreferencesFileSerializer
import com.quanoria.android.apps.tracker.coredatastore.TripDataStoreImpl
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.SupervisorJob
import prefs.PrefsStore
import serialization.TripSerializer
import com.quanoria.android.apps.corelocation.LocationTracker
import com.quanoria.android.apps.webcam.coredesignsystem.component.ComposeHost
import com.testtracker.coreui.R
import java.lang.reflect.Proxy
import kotlinx.coroutines.runBlocking
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.LifecycleRegistry
import app.navigation3.RouteNavigationLambda
import kotlinx.coroutines.coroutineScope
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config

@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class OngoingTripViewModelTest {
    private val app = RuntimeEnvironment.getApplication()

    /** Sets a GPS fix at [latitude] until the recorder has it, [seconds] after the last. */
    private fun feed(recorder: com.quanoria.android.apps.datatrip.TripFlowRepositoryImpl, latitude: Double, seconds: Long = 10) {
        // Moving the main looper's clock first makes the trip's elapsed time grow: two calls with
        // the default 10 s give the 0:00:20 checked in the first test.
        shadowOf(Looper.getMainLooper()).idleFor(java.time.Duration.ofSeconds(seconds))
        val system = app.getSystemService(Context.LOCATION_SERVICE) as LocationManager
        val fix = Location(LocationManager.GPS_PROVIDER).apply { this.latitude = latitude; longitude = 11.5; time = System.currentTimeMillis() }
        val end = System.currentTimeMillis() + 5000
        // Sends the same location again until the recorder's last point has this latitude, since
        // one simulated location may not reach it at once; after 5 s the loop gives up and the
        // later assertions fail instead.
        while (recorder.currentTrip!!.points.lastOrNull()?.latitude != latitude && System.currentTimeMillis() < end) {
            shadowOf(system).simulateLocation(fix)
            shadowOf(Looper.getMainLooper()).idle()
            Thread.sleep(20)
        }
        // One more idle lets observers of the recorder see the new point before the caller
        // asserts.
        shadowOf(Looper.getMainLooper()).idle()
    }

    /** Whether the screen shows all of [texts] within 5 s (the units are read from the settings store). */
    private fun ComposeHost.shows(vararg texts: String): Boolean {
        val end = System.currentTimeMillis() + 5000
        // texts() is read afresh on each pass, and the loop ends as soon as every wanted text is
        // present.
        while (!texts().containsAll(texts.toList()) && System.currentTimeMillis() < end) {
            idle()
            Thread.sleep(20)
        }
        return texts().containsAll(texts.toList())
    }

    /** The app's settings store over the sandbox's files. */
    private fun store(): TripDataStoreImpl {
        // A Preferences DataStore on the sandbox's user_preferences.pb file, on an IO scope whose
        // SupervisorJob keeps one failed child from cancelling the scope.
        val settings = DataStoreFactory.create(PreferencesFileSerializer, null, emptyList(), CoroutineScope(Dispatchers.IO + SupervisorJob())) {
            app.dataStoreFile("user_preferences.pb")
        }
        return TripDataStoreImpl(settings, PrefsStore(app.getSharedPreferences("defaults", 0)), TripSerializer())
    }

    @Test
    fun theScreenShowsDistanceAndTimeAsTheTripGoesOn() {
        val (locations, recorder) = gpsRecorder(app)
        val store = store()
        val viewModel = OngoingTripViewModel(ActiveTripHolder(recorder, app), locations, store, app, noAltitudes(), noSensors(app))
        // Each call on this proxy returns whether its first argument is the proxy itself, so
        // equals holds only against the same instance.
        val tracker = Proxy.newProxyInstance(javaClass.classLoader, arrayOf(LocationTracker::class.java)) { proxy, _, args -> proxy === args?.get(0) } as LocationTracker
        runBlocking { recorder.startTrip(ActivityType.HIKING) }
        // Only the tracker, the Modifier and the view model are real; every other screen parameter
        // is null or an empty lambda.
        val host = ComposeHost { OngoingTripScreen(null, null, null, null, {}, null, null, {}, {}, {}, null, {}, tracker, Modifier, viewModel) }

        // fixes 0.0009° of latitude (about 100 m) and 10 s apart, the first 10 s after the start
        feed(recorder, 48.0)
        feed(recorder, 48.0009)
        // One segment of about 100 m gives 0.10 km, and two feeds of 10 s give 0:00:20; the
        // current texts serve as the failure message.
        assertTrue(host.texts().toString(), host.shows("Hiking", "0.10 km", "0:00:20"))
        feed(recorder, 48.0018)
        // Three points make two segments: 0.20 km after 30 s.
        assertTrue(host.texts().toString(), host.shows("0.20 km", "0:00:30"))

        // "End trip" pauses: distance holds while paused; Resume goes on
        host.click("End trip")
        // The location fed while paused must not add to the distance shown below.
        feed(recorder, 48.0027)
        assertEquals(TripState.PAUSED, recorder.currentTrip!!.details.state)
        assertTrue(host.texts().toString(), host.shows("0.20 km", "Resume"))
        host.click("Resume")
        feed(recorder, 48.0036)
        feed(recorder, 48.0045)
        // 0.30 km is one more 100 m on top of the 0.20 km held during the pause.
        assertTrue(host.texts().toString(), host.shows("0.30 km", "End trip"))
        // the map layout: osmdroid's map over the track, with its controls
        viewModel.onActivityType(TripUIDisplayType.MAP)
        assertTrue(host.texts().toString(), host.shows("Trip layout", "Start quick ride"))
        host.close()
    }

    @Test
    fun gpsDetailsShowTheFixAndEachAltitudeUnderItsType() {
        val (locations, recorder) = gpsRecorder(app)
        val store = store()
        // one barometer reading: only its row fills, the GPS, network and average rows stay out
        val barometer = object : AltitudeRepository {
            override val altitudeFlow = flowOf(Altitude(512.4f, true, AltitudeType.BAROMETER))
            // An empty average flow never emits, which is why no average row is expected.
            override val averageAltitudeFlow = emptyFlow<Altitude>()
        }
        val viewModel = OngoingTripViewModel(ActiveTripHolder(recorder, app), locations, store, app, barometer, noSensors(app))
        // Completed with the first non-empty list of (string resource, text) rows.
        val rows = CompletableDeferred<List<Pair<Int, String>>>()
        // Collects on Dispatchers.Default rather than here, so this thread stays free to send
        // locations and idle the main looper until the rows appear.
        val collector = CoroutineScope(Dispatchers.Default).launch { rows.complete(viewModel.gpsDetails.first { it.isNotEmpty() }) }
        val system = app.getSystemService(Context.LOCATION_SERVICE) as LocationManager
        val fix = Location(LocationManager.GPS_PROVIDER).apply { latitude = 48.0; longitude = 11.5; time = System.currentTimeMillis() }
        val end = System.currentTimeMillis() + 5000
        while (!rows.isCompleted && System.currentTimeMillis() < end) {
            shadowOf(system).simulateLocation(fix)
            shadowOf(Looper.getMainLooper()).idle()
            Thread.sleep(20)
        }
        collector.cancel()
        // getCompleted throws if the rows did not arrive within 5 s; toMap keys each shown value
        // by its label's resource id.
        val shown = rows.getCompleted().toMap()
        // The barometer's 512.4 is shown as 512.
        assertEquals("512", shown[R.string.barometer_altitude])
        assertTrue(shown.keys.containsAll(listOf(R.string.latitude, R.string.longitude)))
        assertTrue(shown.keys.none { it in listOf(R.string.gps_altitude, R.string.network_altitude, R.string.average_altitude) })
    }

    @Test
    fun sosPauseAndDiscardFromTheScreensActions() = runBlocking {
        val (locations, recorder) = gpsRecorder(app)
        val store = Proxy.newProxyInstance(javaClass.classLoader, arrayOf(TripDataStore::class.java)) { _, _, _ -> null } as TripDataStore
        val viewModel = OngoingTripViewModel(ActiveTripHolder(recorder, app), locations, store, app, noAltitudes(), noSensors(app))

        // no fix yet: SOS says so and shares nothing
        val snack = async(start = CoroutineStart.UNDISPATCHED) { viewModel.uiEvents.snack.first() }
        val shared = async(start = CoroutineStart.UNDISPATCHED) { viewModel.uiEvents.shareSos.first() }
        // No trip has started and no location was sent, so there is nothing to share yet.
        OngoingTripScreenSos(viewModel).invoke()
        assertEquals(R.string.no_location_available, snack.await())
        assertFalse(shared.isCompleted)

        recorder.startTrip(ActivityType.HIKING)
        val system = app.getSystemService(Context.LOCATION_SERVICE) as LocationManager
        val fix = Location(LocationManager.GPS_PROVIDER).apply { latitude = 46.55; longitude = 7.98; time = System.currentTimeMillis() }
        val end = System.currentTimeMillis() + 5000
        // Waits for the first recorded point, with the same 5 s limit as feed.
        while (recorder.currentTrip!!.points.isEmpty() && System.currentTimeMillis() < end) {
            shadowOf(system).simulateLocation(fix)
            shadowOf(Looper.getMainLooper()).idle()
            Thread.sleep(20)
        }
        OngoingTripScreenSos(viewModel).invoke()
        val link = shared.await()
        // The shared link carries the location as mlat and mlon; the link itself is the failure
        // message.
        assertTrue(link, link.contains("mlat=46.55") && link.contains("mlon=7.98"))

        OngoingTripScreenPauseFromPanel(viewModel).invoke()
        assertEquals(TripState.PAUSED, recorder.currentTrip!!.details.state)
        OngoingTripScreenWaypoint(viewModel).invoke("Hut")
        assertEquals("Hut", recorder.currentTrip!!.waypoints.single().description)

        // Discarding drops the recorder's current trip and sets the view model's discard flag,
        // which dismissIfNoTrip then acts on.
        OngoingTripScreenDiscardFromSheet(viewModel).invoke()
        assertNull(recorder.currentTrip)
        assertTrue(viewModel._discard.value)
        var dismissed = false
        dismissIfNoTrip(viewModel) { dismissed = true }
        assertTrue(dismissed)
    }

    @Test
    fun theScreenClosesWhenItComesBackAfterTheTripEnded() = runBlocking {
        val (locations, recorder) = gpsRecorder(app)
        val store = Proxy.newProxyInstance(javaClass.classLoader, arrayOf(TripDataStore::class.java)) { _, _, _ -> null } as TripDataStore
        val viewModel = OngoingTripViewModel(ActiveTripHolder(recorder, app), locations, store, app, noAltitudes(), noSensors(app))
        // createUnsafe builds a registry without main-thread checks, so it can be driven from any
        // thread.
        val owner = object : LifecycleOwner { override val lifecycle = LifecycleRegistry.createUnsafe(this) }
        val resume = suspend {
            // coroutineScope returns only after every coroutine the observer launches on it has
            // finished, so the view model's state is settled when resume() returns.
            coroutineScope { OngoingTripLifecycleObserver(owner, viewModel, this, RouteNavigationLambda(9) { _, _ -> }).invoke(owner, Lifecycle.Event.ON_RESUME) }
        }
        recorder.startTrip(ActivityType.HIKING)
        resume()
        assertFalse(viewModel.tripFinished.value)
        // the recording was finished meanwhile
        recorder.finish()
        // On this second resume the observer finds the recording finished and sets tripFinished.
        resume()
        assertTrue(viewModel.tripFinished.value)
    }
}
