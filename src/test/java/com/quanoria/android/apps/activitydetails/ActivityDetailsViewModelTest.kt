/*
 * Builds the details view model on a real Room database and repository, with a network source
 * whose every call returns null. It checks the stored trip's totals, the details screen, the GPX
 * and KML exports, deletion and the export picker sheet. The view model loads asynchronously, so
 * await polls its state while idling the main looper, and read opens the Uri that each export
 * intent carries and returns the file as text.
 */
package com.quanoria.android.apps.activitydetails

import android.app.Application
import android.content.Context
import android.content.Intent
import android.net.Uri
import android.os.Looper
import android.util.Xml
import androidx.lifecycle.SavedStateHandle
import androidx.room.Room
import com.quanoria.android.apps.datatrip.TrackPoint
import com.quanoria.android.apps.datatrip.TripFactory
import com.quanoria.android.apps.datatrip.TripsRepositoryImpl
import com.quanoria.android.apps.networktrip.TripsNetworkDataSource
import java.lang.reflect.Proxy
import kotlinx.coroutines.Dispatchers
import com.quanoria.android.apps.room.AppDatabase
import com.quanoria.android.apps.roomtrip.ActivityLocalDataSource
import com.quanoria.android.apps.roomtrip.TripsLocalDataSource
import com.quanoria.android.apps.tracker.coremodel.ActivityType
import com.quanoria.android.apps.webcam.coredesignsystem.component.ComposeHost
import gpxconvert.GpxTrips
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import java.time.Duration
import org.robolectric.annotation.Config

@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class ActivityDetailsViewModelTest {
    private val context: Context = RuntimeEnvironment.getApplication()
    // Nothing is uploaded here: the trips are saved without upload.
    private val noNetwork = Proxy.newProxyInstance(javaClass.classLoader, arrayOf(TripsNetworkDataSource::class.java)) { _, _, _ -> null } as TripsNetworkDataSource

    /**
     * The intent must carry a Uri under EXTRA_STREAM; both are asserted non-null with !!.
     */
    private fun read(intent: Intent?): String {
        val uri = intent!!.getParcelableExtra(Intent.EXTRA_STREAM, Uri::class.java)!!
        // Left open: closing a ParcelFileDescriptor on JDK 17 needs java.io opened to Robolectric.
        return context.contentResolver.openInputStream(uri)!!.reader().readText()
    }

    /**
     * Polls up to 500 times, about 10 ms apart, and returns the last value even when done never
     * held, so the caller's cast or assertion reports the failure.
     */
    private fun <T> await(what: () -> T, done: (T) -> Boolean): T {
        repeat(500) {
            shadowOf(Looper.getMainLooper()).idle()
            what().let { if (done(it)) return it }
            Thread.sleep(10)
        }
        return what()
    }

    @Test
    fun aStoredTripShowsItsTotalsExportsItsPointsAndIsDeleted() = runBlocking {
        val db = Room.databaseBuilder(context, AppDatabase::class.java, "bike_db").build()
        // The repository runs on Dispatchers.IO with the real trip, activity and waypoint DAOs.
        val repository = TripsRepositoryImpl(TripsLocalDataSource(db.tripsDao(), context), ActivityLocalDataSource(db.activityDao()), db.waypointDao(), noNetwork, Dispatchers.IO)
        // Three points lie on one meridian, 0.001° of latitude apart (about 111 m each), at 0 s,
        // 60 s and 90 s. They rise from 200 m to 230 m and then fall to 210 m.
        val stored = TripFactory().create(
            listOf(TrackPoint(50.0, 19.0, 200f, 0L), TrackPoint(50.001, 19.0, 230f, 60_000L), TrackPoint(50.002, 19.0, 210f, 90_000L)),
            ActivityType.HIKING, 3L, "Ridge",
        )
        repository.saveTrip(stored, false)
        // The view model finds the trip by the tripId key in its saved state.
        val model = ActivityDetailsViewModel(context, SavedStateHandle(mapOf("tripId" to stored.details.id)), repository)

        val trip = (await({ model.uiState.value }) { it is ActivityDetailsUiState.Loaded } as ActivityDetailsUiState.Loaded).trip.details
        // About 222 m for 0.002° of latitude, checked within 1 m.
        assertEquals(222f, trip.distance, 1f)
        assertEquals(90_000L, trip.duration)
        // The duration is the last point's time, and the lowest and highest elevations come from
        // all three points.
        assertEquals(200f, trip.lowestElevation)
        assertEquals(230f, trip.highestElevation)
        // Only the climb counts: 200 to 230 is a gain of 30 m, and the drop to 210 does not reduce
        // it.
        assertEquals(30f, trip.elevationGain)

        // The details screen shows those totals; its actions go to the caller.
        val deleted = ArrayList<String>()
        // The fourth callback is the delete action; the test only records that it fires.
        val host = ComposeHost { ActivityDetailsScreen({}, {}, {}, { deleted.add("delete") }, {}, {}, {}, model) }
        assertTrue(host.texts().toString(), host.texts().containsAll(listOf("Ridge", "Distance: 0.22 km", "Activity time: 0:01:30", "Elevation gain: 30 m", "Elevation: 200 m - 230 m")))
        host.click("Delete")
        assertEquals(listOf("delete"), deleted)
        host.close()

        // The GPX export is parsed back into one track, carrying the trip's name, every point's
        // altitude in order and the last point's time.
        val gpx = read(model.export(ExportFormat.GPX))
        val parser = Xml.newPullParser().apply { setInput(gpx.reader()); nextTag() }
        val track = GpxTrips.readGpx(parser).M.single()
        assertEquals("Ridge", track.name)
        assertEquals(listOf(200f, 230f, 210f), track.points.map { it.altitude })
        assertEquals(90_000L, track.points.last().time)
        // KML lists each point as longitude,latitude,altitude, with the points separated by
        // spaces.
        assertTrue(read(model.export(ExportFormat.KML)).contains("<coordinates>19.0,50.0,200.0 19.0,50.001,230.0 19.0,50.002,210.0</coordinates>"))

        model.delete()
        // After deletion the trip can no longer be loaded, so the state becomes Error and the
        // repository holds no trips.
        await({ model.uiState.value }) { it == ActivityDetailsUiState.Error }
        assertEquals(ActivityDetailsUiState.Error, model.uiState.value)
        assertTrue(repository.observeTrips().first().isEmpty())
        db.close()
    }

    @Test
    fun theExportSheetOffersTheThreeFormatsAndReportsThePickedOneBeforeClosing() {
        val events = ArrayList<Any>()
        // With true as its first argument, the sheet lists the three formats at once; the second
        // callback receives the picked format and the third the dismissal.
        val host = ComposeHost { ExportPickerSheet(true, { events.add(it) }, { events.add("dismissed") }) }
        assertEquals(listOf("Export to GPX", "Export to KML", "Export to KMZ"), host.texts())
        host.click("Export to KML")
        // Advancing the clock two seconds lets the sheet finish closing, after which the dismissal
        // is reported, following the format.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(2))
        assertEquals(listOf(ExportFormat.KML, "dismissed"), events)
    }
}
