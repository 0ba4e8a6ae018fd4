/*
 * Runs one offline map download end to end. A MockWebServer answers every tile request, the
 * repository sits on a Room database and a preferences DataStore, and the download is started
 * through MapDownloadStarter while paid. The test waits on the view model's download job. It then
 * checks the request count against osmdroid's tile coverage, the tiles in the SQL cache, the
 * progress and the download callbacks. It also checks the saved row, the OfflineMapsViewModel
 * listing and OfflineMapsScreen. The process and billing setup match MapDownloadStarterTest.
 */
package com.quanoria.android.apps.map

import android.app.Application
import android.content.Context
import android.os.Looper
import androidx.activity.ComponentActivity
import androidx.activity.compose.setContent
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.snapshots.Snapshot
import androidx.datastore.core.DataStoreFactory
import androidx.datastore.dataStoreFile
import androidx.datastore.preferences.core.PreferencesFileSerializer
import androidx.room.Room
import com.android.billingclient.api.PlayStoreStandIn
import com.android.billingclient.api.Purchase
import com.quanoria.android.apps.billing.lib.android.model.core.BillingManager
import com.quanoria.android.apps.datamap.MapRepository
import com.quanoria.android.apps.datamap.offline.DownloadProgress
import com.quanoria.android.apps.datamap.offline.OfflineMapDownloader
import com.quanoria.android.apps.datamap.offline.OfflineMapStore
import com.quanoria.android.apps.datamap.offline.TemplateTileSource
import com.quanoria.android.apps.lifecycle.manager.lib.android.startProcess
import com.quanoria.android.apps.networkmap.NetworkMapDataSource
import com.quanoria.android.apps.roomofflinemaps.OfflineMapsDatabase
import com.quanoria.android.apps.tracker.coredatastore.TripDataStoreImpl
import com.quanoria.android.apps.tracker.coremodel.MapDownloadMode
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.launch
import androidx.lifecycle.viewModelScope
import com.quanoria.android.apps.offlinemaps.OfflineMapsScreen
import com.quanoria.android.apps.offlinemaps.OfflineMapsViewModel
import com.quanoria.android.apps.webcam.coredesignsystem.component.ComposeHost
import domain.BoundingBox as Area
import mapui.OfflineMapItem
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.runBlocking
import okhttp3.mockwebserver.Dispatcher
import okhttp3.mockwebserver.MockResponse
import okhttp3.mockwebserver.RecordedRequest
import okhttp3.mockwebserver.MockWebServer
import okio.Buffer
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.osmdroid.config.Configuration
import org.osmdroid.tileprovider.cachemanager.CacheManager
import org.osmdroid.tileprovider.modules.SqlTileWriter
import org.osmdroid.util.BoundingBox
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import prefs.PrefsStore
import result.Result
import serialization.TripSerializer
import java.io.File
import java.time.Duration

@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class OfflineMapDownloadTest {
    private val context: Context = RuntimeEnvironment.getApplication()
    private val server = MockWebServer()

    /**
     * Clears the server setting and the global billing state, so later tests start unpaid and use
     * the default server.
     */
    @After
    fun tearDown() {
        System.clearProperty("tracker.server")
        server.shutdown()
        PlayStoreStandIn.purchases.clear()
        BillingManager.instance = null
    }

    @Test
    fun theAreaIsDownloadedIntoTheTileCacheAndListedWithTheCacheSize() {
        server.start()
        server.dispatcher = object : Dispatcher() {
            // Every path gets a PNG content type and a 4-byte body, so every tile request
            // succeeds.
            override fun dispatch(request: RecordedRequest) = MockResponse().setHeader("Content-Type", "image/png").setBody(Buffer().writeUtf8("tile"))
        }
        // The request count asserted below shows that the tile requests reach this server through
        // the tracker.server setting.
        System.setProperty("tracker.server", server.url("/").toString())
        // The tile cache is placed under this test's cache directory.
        Configuration.getInstance().osmdroidTileCache = File(context.cacheDir, "osmdroid_base/cache")
        // A map that an earlier test showed left osmdroid's tile database open in that test's folder.
        SqlTileWriter::class.java.getDeclaredField("mDb").apply { isAccessible = true }.set(null, null)
        val db = Room.databaseBuilder(context, OfflineMapsDatabase::class.java, "offline-maps-database").build()
        val settings = DataStoreFactory.create(PreferencesFileSerializer, null, emptyList(), CoroutineScope(Dispatchers.IO + SupervisorJob())) {
            context.dataStoreFile("user_preferences.pb")
        }
        val source = object : NetworkMapDataSource {
            // The map source is the fixed URL template, so the repository never asks the network
            // for it.
            override suspend fun getMapSource(): Result<Any?> = Result.Success(URL)
        }
        val repository = MapRepository(source, db.offlineMapDao(), TripDataStoreImpl(settings, PrefsStore(context.getSharedPreferences("d", 0)), TripSerializer()), context)
        // The same store goes to the downloader and to the view model, which is why the store's
        // progress set below is the view model's progress.
        val store = OfflineMapStore(Dispatchers.IO)
        val viewModel = MapDownloadItemViewModel(OfflineMapDownloader(repository, store, context), store)
        // The box is given as north, east, south, west.
        val box = BoundingBox(49.2990, 19.9560, 49.2950, 19.9500)

        // Started as the map screen's download panel starts it, paid (by the test alone).
        startProcess(RuntimeEnvironment.getApplication())
        PlayStoreStandIn.purchases += Purchase("""{"productIds":["annual"],"purchaseToken":"t","purchaseState":0}""", "")
        BillingManager.instance = BillingManager(null)
        shadowOf(Looper.getMainLooper()).idle()
        Snapshot.withMutableSnapshot {
            // The 4L passed here comes back as the saved row's skiResortId.
            MapDownloadStarter(MapDownloadMode.WIFI_CELLULAR, context, { box }, mutableStateOf(false), mutableStateOf(false), viewModel, "Tatry", URL, 4L, 0).invoke()
        }
        // The main looper is pumped while the job runs, so any main-thread work the download posts
        // can run.
        idleUntilDone(viewModel.downloadJob!!)

        // The tiles covering the box from MIN_ZOOM to MAX_ZOOM; the request count must equal their
        // number, so each tile is fetched exactly once.
        val tiles = CacheManager.getTilesCoverage(box, OfflineMapDownloader.MIN_ZOOM, OfflineMapDownloader.MAX_ZOOM)
        assertEquals(tiles.size, server.requestCount)
        // The requests are taken in order, and the last one is for zoom 16.
        assertTrue((1..tiles.size).map { server.takeRequest().path!! }.last().startsWith("/16/"))
        val writer = SqlTileWriter()
        // Every covered tile must be in osmdroid's SQL cache under the template's tile source.
        assertTrue(tiles.all { writer.exists(TemplateTileSource(URL), it) })
        // When finished, the progress shows done equal to total under the area name.
        assertEquals(DownloadProgress("Tatry", tiles.size, tiles.size), viewModel.progress.value)
        // The callback with 0 clears the finished progress.
        MapDownloadCallbacks(viewModel, 0).invoke()
        assertNull(viewModel.progress.value)
        // An active Job with partial progress gives the callback with 1 something to cancel.
        val running = Job()
        viewModel.downloadJob = running
        store.progress.value = DownloadProgress("Tatry", 1, tiles.size)
        MapDownloadCallbacks(viewModel, 1).invoke()
        // The callback with 1 cancels the job and clears the progress.
        assertTrue(running.isCancelled && viewModel.progress.value == null)
        // The DAO's first emission must hold exactly one row.
        val row = runBlocking { db.offlineMapDao().observeAll().first() }.single()
        // The row keeps the name, the north and east bounds, and the id passed to the starter.
        assertEquals(listOf("Tatry", 49.2990, 19.9560, 4L), listOf(row.name, row.latitudeNorth, row.longitudeEast, row.skiResortId))

        val offlineMaps = OfflineMapsViewModel(repository, context)
        // A collector waits for the first non-null UI state, and the main looper is pumped until
        // it ends.
        idleUntilDone(offlineMaps.viewModelScope.launch { offlineMaps.uiState.first { it != null } })
        val listed = offlineMaps.uiState.value!!
        // The item's area keeps the same north, east, south and west values.
        assertEquals(listOf(OfflineMapItem("Tatry", null, true, Area(49.2990, 19.9560, 49.2950, 19.9500))), listed.items)
        // The size text must start with a digit from 1 to 9, so an empty cache fails.
        assertTrue(listed.cacheSize, listed.cacheSize.matches(Regex("Map cache size: [1-9].*")))

        var backs = 0
        // The app's process was started above: the screen's activity is stopped at the end, so
        // that the next test's start is an app start.
        val activity = Robolectric.buildActivity(ComponentActivity::class.java).setup()
        activity.get().setContent { OfflineMapsScreen({ backs++ }, null, offlineMaps) }
        val screen = ComposeHost(activity.get())
        try {
            screen.idle()
            // The screen shows exactly the title, the cache size and the area name.
            assertEquals(setOf("Offline maps", listed.cacheSize, "Tatry"), screen.texts().toSet())
            // The first clickable is the back action, which the counter records.
            screen.click(screen.clickables().first())
            assertEquals(1, backs)
        } finally {
            screen.close()
            activity.pause().stop().destroy()
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1))
        }
        // The tile writer and the Room database are closed after the screen is torn down.
        writer.onDetach()
        db.close()
    }

    private fun idleUntilDone(job: Job) {
        while (!job.isCompleted) {
            shadowOf(Looper.getMainLooper()).idle()
            Thread.sleep(10)
        }
    }

    private companion object {
        const val URL = "https://tiles.example/{z}/{x}/{y}.png"
    }
}
