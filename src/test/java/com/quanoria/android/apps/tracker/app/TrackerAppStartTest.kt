/*
 * Starts TrackerApp under Robolectric against a MockWebServer. It checks what onCreate sets up and
 * that Hilt can build every screen's view model in MainActivity. @BeforeClass starts the server
 * and publishes its URL in the tracker.server property, and @AfterClass clears the property and
 * stops the server. For every test of the class, the server answers from files under
 * stubs/server/data. The first test polls the repositories until the served parks and paddle spots
 * arrive, then checks that a second onCreate is refused.
 */
package com.quanoria.android.apps.tracker.app

import analytics.FirebaseLib
import android.content.Intent
import androidx.lifecycle.ViewModelProvider
import com.google.firebase.analytics.FirebaseAnalytics
import com.quanoria.android.apps.activitydetails.ActivityDetailsViewModel
import com.quanoria.android.apps.activitydetailscharts.ChartsViewModel
import com.quanoria.android.apps.activitydetailsmap.ActivityDetailsMapViewModel
import com.quanoria.android.apps.activitydetailsquickrides.QuickRidesViewModel
import com.quanoria.android.apps.activitydetailssegmentdetails.SegmentDetailsRouteViewModel
import com.quanoria.android.apps.activitydetailssegments.SegmentsViewModel
import com.quanoria.android.apps.ads.lib.android.helpers.AdvertHelper
import com.quanoria.android.apps.ads.lib.android.main.AdvertViewer.Mode
import com.quanoria.android.apps.camera.CameraViewModel
import com.quanoria.android.apps.settings.additionalsensors.AdditionalSensorsViewModel
import com.quanoria.android.apps.progress.ProgressViewModel
import com.quanoria.android.apps.progress.monthcalendar.MonthCalendarViewModel
import com.quanoria.android.apps.progress.monthsummary.MonthSummaryViewModel
import com.quanoria.android.apps.progress.weeksummary.WeekSummaryViewModel
import com.quanoria.android.apps.progress.yearsummary.YearSummaryViewModel
import com.quanoria.android.apps.history.HistoryViewModel
import com.quanoria.android.apps.intro.IntroViewModel
import com.quanoria.android.apps.tracker.app.ui.TrackerViewModel
import com.quanoria.android.apps.main.MainViewModel
import com.quanoria.android.apps.offlinemaps.OfflineMapsViewModel
import com.quanoria.android.apps.ongoingtrip.OngoingTripViewModel
import com.quanoria.android.apps.settings.additionalsensors.cadenceandspeed.CadenceAndSpeedViewModel
import com.quanoria.android.apps.settings.SettingsViewModel
import com.quanoria.android.apps.skiresorts.SkiResortsViewModel
import com.quanoria.android.barometer.datasource.BluetoothDevicesViewModel
import com.quanoria.android.barometer.datasource.BluetoothSourceViewModel
import com.quanoria.android.barometer.parkresorts.ParkResortsViewModel
import com.quanoria.android.barometer.parkresorts.details.ParkResortDetailsViewModel
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.runBlocking
import okhttp3.mockwebserver.Dispatcher
import okhttp3.mockwebserver.MockResponse
import okhttp3.mockwebserver.MockWebServer
import okhttp3.mockwebserver.RecordedRequest
import org.junit.AfterClass
import org.junit.Assert.assertEquals
import org.junit.Assert.assertThrows
import org.junit.Assert.assertTrue
import org.junit.BeforeClass
import org.junit.Test
import app.premium.PremiumViewModel
import viewmodel.WebPanelViewModel
import org.junit.runner.RunWith
import org.osmdroid.config.Configuration
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.annotation.Config
import java.io.File

/** The manifest's TrackerApp started as a device starts it, its repositories refreshed from the local server's data. */
@RunWith(RobolectricTestRunner::class)
@Config(shadows = [ShadowTrackerApp::class], instrumentedPackages = ["com.quanoria.android.apps.tracker.app"])
class TrackerAppStartTest {
    @Test
    fun startSetsUpMapsAnalyticsAdsAndParksOnce() = runBlocking {
        val app = RuntimeEnvironment.getApplication() as TrackerApp
        assertTrue(File(app.getExternalFilesDir(null), "osmdroid_base/cache").isDirectory)
        // 10737418240 is 10 × 1024³ bytes and 9663676416 is 9 × 1024³: the tile cache limit and
        // the size the cache is trimmed back to.
        assertEquals(10737418240L to 9663676416L, Configuration.getInstance().run { tileFileSystemCacheMaxBytes to tileFileSystemCacheTrimBytes })
        // The billing stand-in answers unpaid, so ads show.
        assertEquals(Mode.Release, AdvertHelper.requireAdConfig().mode)
        // The user property holds the string "true", not a boolean.
        assertEquals("true", FirebaseAnalytics.getInstance(app).userProperties["ShowingAds"])
        assertTrue(FirebaseLib.initialized)
        var parks = emptyList<String>()
        var spots = emptyList<String>()
        // The refresh runs off the test thread, so both flows are read up to 100 times with 100 ms
        // sleeps, about 10 seconds in all. The loop stops once both lists have entries; if they
        // never fill, the assertions below fail on empty lists.
        for (i in 0 until 100) {
            parks = app.parkResortsRepository.dataSource.getResorts().first().map { it.name }
            spots = app.paddleSpotsRepository.spots.first().map { it.title }
            if (parks.isNotEmpty() && spots.isNotEmpty()) break
            Thread.sleep(100)
        }
        // The lists are compared in order, so the order in which the data source emits names
        // matters.
        assertEquals(listOf("Oak Valley", "Pine Ridge", "Pinecrest"), parks)
        assertEquals(listOf("Lake Bay", "River Bend"), spots)
        // The shadow resets the libraries only on its first onCreate, and this call has no reset
        // before it, so LabMap's once-per-process check throws. PaidStartTest's restarts call
        // reset first and do not throw.
        val second = assertThrows(IllegalArgumentException::class.java) { app.onCreate() }
        assertEquals("LabMap already initialized", second.message)
    }

    @Test
    fun mainActivityCreatesTheScreensViewModelsThroughHilt() {
        // The route arguments that the details screens' view models read, as the nav host passes them.
        val arguments = Intent().putExtra("tripId", "1").putExtra("tripPointId", 1L).putExtra("id", 1L)
        val activity = Robolectric.buildActivity(MainActivity::class.java, arguments).setup().get()
        val provider = ViewModelProvider(activity)
        listOf(
            MainViewModel::class, BluetoothSourceViewModel::class, BluetoothDevicesViewModel::class, ActivityDetailsViewModel::class,
            CadenceAndSpeedViewModel::class, AdditionalSensorsViewModel::class, CameraViewModel::class, HistoryViewModel::class,
            OfflineMapsViewModel::class, OngoingTripViewModel::class, ParkResortDetailsViewModel::class,
            ParkResortsViewModel::class, SegmentDetailsRouteViewModel::class, SegmentsViewModel::class,
            SkiResortsViewModel::class, ChartsViewModel::class, QuickRidesViewModel::class,
            ActivityDetailsMapViewModel::class, SettingsViewModel::class, IntroViewModel::class,
            TrackerViewModel::class, PremiumViewModel::class, WebPanelViewModel::class,
            ProgressViewModel::class, MonthCalendarViewModel::class, MonthSummaryViewModel::class,
            WeekSummaryViewModel::class, YearSummaryViewModel::class,
        ).forEach { assertEquals(it.java, provider[it.java].javaClass) }
        activity.finish()
    }

    companion object {
        private val server = MockWebServer()

        @BeforeClass
        @JvmStatic
        fun serveData() {
            server.dispatcher = object : Dispatcher() {
                override fun dispatch(request: RecordedRequest): MockResponse {
                    // A request path maps to a JSON file after any trailing slash is dropped. For
                    // example, /api/park_resorts/ reads stubs/server/data/api/park_resorts.json,
                    // relative to the working directory. Any path with no such file gets a 404.
                    val file = File("stubs/server/data" + request.requestUrl!!.encodedPath.trimEnd('/') + ".json")
                    return if (file.isFile) MockResponse().setBody(file.readText()) else MockResponse().setResponseCode(404)
                }
            }
            server.start()
            // The base URL, which ends in /, is set before the tests' applications start.
            System.setProperty("tracker.server", server.url("/").toString())
        }

        @AfterClass
        @JvmStatic
        fun stopServer() {
            // The property is cleared before shutdown so that later classes in the same JVM don't
            // read the stopped server's URL.
            System.clearProperty("tracker.server")
            server.shutdown()
        }
    }
}
