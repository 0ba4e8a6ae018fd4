/*
 * Imports KML and GPX files through HistoryViewModel into a Room database, checking the trips,
 * points and import states produced. It also covers an empty GPX and a missing file. The view
 * model runs over a real TripsRepositoryImpl, a file-backed preferences DataStore and a
 * TripImporter. Imports complete off the test thread, so each result is read through await, which
 * idles the main looper while it polls. dismissImport is called between imports, so every wait
 * concerns only the latest import.
 */
package com.quanoria.android.apps.history

import android.app.Application
import android.content.Context
import android.net.Uri
import android.os.Looper
import androidx.datastore.core.DataStoreFactory
import androidx.datastore.dataStoreFile
import androidx.datastore.preferences.core.PreferencesFileSerializer
import androidx.room.Room
import com.quanoria.android.apps.datatrip.TripImporter
import com.quanoria.android.apps.datatrip.TripsRepositoryImpl
import com.quanoria.android.apps.networktrip.TripsNetworkDataSource
import java.lang.reflect.Proxy
import com.quanoria.android.apps.room.AppDatabase
import com.quanoria.android.apps.roomtrip.ActivityLocalDataSource
import com.quanoria.android.apps.roomtrip.TripsLocalDataSource
import com.quanoria.android.apps.tracker.coredatastore.TripDataStoreImpl
import com.quanoria.android.apps.tracker.coremodel.ActivityType
import java.io.File
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import prefs.PrefsStore
import serialization.TripSerializer

@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class HistoryImportTest {
    private val context: Context = RuntimeEnvironment.getApplication()
    // Nothing is uploaded here: the trips are saved without upload.
    private val noNetwork = Proxy.newProxyInstance(javaClass.classLoader, arrayOf(TripsNetworkDataSource::class.java)) { _, _, _ -> null } as TripsNetworkDataSource

    /**
     * Writes text to a file in the app's files directory and returns that file's Uri for import.
     */
    private fun file(name: String, text: String): Uri =
        Uri.fromFile(File(context.filesDir, name).apply { writeText(text) })

    /**
     * Polls what up to 500 times, idling the main looper and sleeping 10 ms each round, about 5 s
     * in all. On timeout it returns the last value, so the caller's assertion shows what was
     * reached.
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
    fun gpxAndKmlFilesBecomeTripsOfTheHistoryList() {
        val db = Room.databaseBuilder(context, AppDatabase::class.java, "bike_db").build()
        val points = ActivityLocalDataSource(db.activityDao())
        val repository = TripsRepositoryImpl(TripsLocalDataSource(db.tripsDao(), context), points, db.waypointDao(), noNetwork, Dispatchers.IO)
        // A Preferences DataStore stored in user_preferences.pb, run in an IO scope whose
        // SupervisorJob keeps one failed child from cancelling the scope.
        val store = DataStoreFactory.create(PreferencesFileSerializer, null, emptyList(), CoroutineScope(Dispatchers.IO + SupervisorJob())) {
            context.dataStoreFile("user_preferences.pb")
        }
        // Defaults come from the SharedPreferences file named defaults; mode 0 is MODE_PRIVATE.
        val prefs = TripDataStoreImpl(store, PrefsStore(context.getSharedPreferences("defaults", 0)), TripSerializer())
        val model = HistoryViewModel(context, TripImporter(), prefs, repository)

        // KML coordinates are longitude, latitude, elevation, so this LineString yields points at
        // 48.8, 2.3 and 48.81, 2.31 with elevations 35 and 40.
        model.import(file("a.kml", "<kml><Placemark><LineString><coordinates>\n            2.3,48.8,35\n            2.31,48.81,40\n        </coordinates></LineString></Placemark></kml>"), false, null)
        assertEquals(ImportSucceeded, await({ model.importState.value }) { it != null })
        // Waits until the list holds one trip, and single fails if it holds any other count.
        val kml = await({ model.trips.value }) { it.size == 1 }.single()
        // Imported with a null type, this trip is stored as WALKING.
        assertEquals(ActivityType.WALKING.name, kml.activityTypeEnum)
        assertEquals(35f, kml.lowestElevation)
        assertEquals(40f, kml.highestElevation)
        // Points come back in file order as latitude, longitude pairs.
        val kmlPoints = runBlocking { points.getPoints(kml.tripId) }
        assertEquals(listOf(48.8 to 2.3, 48.81 to 2.31), kmlPoints.map { it.latitude to it.longitude })
        // About 1.35 km between the two points.
        assertEquals(1350f, kml.totalDistance, 20f)

        // await only checks for a non-null state, so the previous import's state is dismissed
        // first.
        model.dismissImport()
        // Three track points one minute apart. The trip takes its name from the trk name, and its
        // time elapsed runs from the first point to the last, 120 s.
        model.import(file("b.gpx", """<?xml version="1.0"?><gpx version="1.1" xmlns="http://www.topografix.com/GPX/1/1"><trk><name>Hill</name><trkseg>
            <trkpt lat="50.0" lon="19.0"><ele>200</ele><time>2024-05-01T10:00:00Z</time></trkpt>
            <trkpt lat="50.001" lon="19.0"><ele>210</ele><time>2024-05-01T10:01:00Z</time></trkpt>
            <trkpt lat="50.002" lon="19.0"><ele>205</ele><time>2024-05-01T10:02:00Z</time></trkpt></trkseg></trk></gpx>"""), true, ActivityType.MTB)
        assertEquals(ImportSucceeded, await({ model.importState.value }) { it != null })
        val gpx = await({ model.trips.value }) { it.size == 2 }.first { it.name == "Hill" }
        // The MTB type passed to import is kept.
        assertEquals("MTB", gpx.activityTypeEnum)
        assertEquals(120_000L, gpx.timeElapsed)
        assertEquals(3, runBlocking { points.getPoints(gpx.tripId) }.size)

        model.dismissImport()
        // A GPX with no track gives ImportNoTrips; below, a null Uri gives ImportFailed.
        model.import(file("c.gpx", "<gpx version=\"1.1\"></gpx>"), true, null)
        assertEquals(ImportNoTrips, await({ model.importState.value }) { it != null })
        model.dismissImport()
        model.import(null, true, null)
        assertEquals(ImportFailed, await({ model.importState.value }) { it != null })
        // Neither failed import added a trip, so the two earlier ones remain.
        assertEquals(2, model.trips.value.size)
        db.close()
    }
}
