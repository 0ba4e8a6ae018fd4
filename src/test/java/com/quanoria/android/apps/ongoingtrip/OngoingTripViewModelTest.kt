package com.quanoria.android.apps.ongoingtrip

import android.app.Application
import android.content.Context
import android.location.Location
import android.location.LocationManager
import android.os.Looper
import com.quanoria.android.apps.datatrip.gpsRecorder
import com.quanoria.android.apps.tracker.coredatastore.TripDataStore
import com.quanoria.android.apps.tracker.coremodel.ActivityType
import com.quanoria.android.apps.tracker.coremodel.trip.TripState
import com.quanoria.android.apps.uitrip.ActiveTripHolder
import com.testtracker.coreui.R
import java.lang.reflect.Proxy
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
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

    @Test
    fun sosPauseAndDiscardFromTheScreensActions() = runBlocking {
        val (locations, recorder) = gpsRecorder(app)
        val store = Proxy.newProxyInstance(javaClass.classLoader, arrayOf(TripDataStore::class.java)) { _, _, _ -> null } as TripDataStore
        val viewModel = OngoingTripViewModel(ActiveTripHolder(recorder, app), locations, store, app)

        // no fix yet: SOS says so and shares nothing
        OngoingTripScreenSos(viewModel).invoke()
        assertEquals(listOf(R.string.no_location_available), viewModel.uiEvents.snack.replayCache)
        assertTrue(viewModel.uiEvents.shareSos.replayCache.isEmpty())

        recorder.startTrip(ActivityType.HIKING)
        val system = app.getSystemService(Context.LOCATION_SERVICE) as LocationManager
        val fix = Location(LocationManager.GPS_PROVIDER).apply { latitude = 46.55; longitude = 7.98; time = System.currentTimeMillis() }
        val end = System.currentTimeMillis() + 5000
        while (recorder.currentTrip!!.points.isEmpty() && System.currentTimeMillis() < end) {
            shadowOf(system).simulateLocation(fix)
            shadowOf(Looper.getMainLooper()).idle()
            Thread.sleep(20)
        }
        OngoingTripScreenSos(viewModel).invoke()
        val link = viewModel.uiEvents.shareSos.replayCache.single()
        assertTrue(link, link.contains("mlat=46.55") && link.contains("mlon=7.98"))

        OngoingTripScreenPauseFromPanel(viewModel).invoke()
        assertEquals(TripState.PAUSED, recorder.currentTrip!!.details.state)
        OngoingTripScreenWaypoint(viewModel).invoke("Hut")
        assertEquals("Hut", recorder.currentTrip!!.waypoints.single().description)

        OngoingTripScreenDiscardFromSheet(viewModel).invoke()
        assertNull(recorder.currentTrip)
        assertTrue(viewModel._discard.value)
        var dismissed = false
        dismissIfNoTrip(viewModel) { dismissed = true }
        assertTrue(dismissed)
    }
}
