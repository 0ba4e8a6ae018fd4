/*
 * Builds SkiResortsViewModel over a preferences store, a Room offline maps database and a map
 * repository, with proxies for the network map source and the trips repository. The test first
 * checks that the download mode stored in preferences reaches the view model's flow, pumping the
 * main looper while it waits. Then, with a BillingManager holding no purchase, it checks that the
 * premium gate raises its prompt and opens nothing. The view model lives in a ViewModelStore and
 * the collectors in a test scope, so the @After hook can drain the main looper and clear both.
 */
package com.quanoria.android.apps.skiresorts

import android.app.Application
import android.content.Context
import android.os.Looper
import androidx.compose.runtime.mutableStateOf
import androidx.datastore.core.DataStoreFactory
import androidx.datastore.dataStoreFile
import androidx.datastore.preferences.core.PreferencesFileSerializer
import androidx.datastore.preferences.core.edit
import androidx.datastore.preferences.core.stringPreferencesKey
import androidx.lifecycle.ViewModelStore
import androidx.room.Room
import app.ui.screens.DisplayFormatter
import com.alnebex.networkuniprosoft.AccountApi
import com.alnebex.networkuniprosoft.AuthenticationInfoImpl
import com.alnebex.networkuniprosoft.RetrofitAccountDataSource
import com.quanoria.android.apps.billing.lib.android.model.core.BillingManager
import com.quanoria.android.apps.billing.lib.android.model.data.Icon
import com.quanoria.android.apps.billing.lib.android.model.data.MFeature
import com.quanoria.android.apps.datamap.MapRepository
import com.quanoria.android.apps.datamap.offline.OfflineMapDownloader
import com.quanoria.android.apps.datamap.offline.OfflineMapStore
import com.quanoria.android.apps.datatrip.TripStateHolder
import com.quanoria.android.apps.datatrip.TripsRepository
import com.quanoria.android.apps.lifecycle.manager.lib.android.startProcess
import com.quanoria.android.apps.networkmap.NetworkMapDataSource
import com.quanoria.android.apps.roomofflinemaps.OfflineMapsDatabase
import com.quanoria.android.apps.tracker.coredatastore.TripDataStoreImpl
import com.quanoria.android.apps.tracker.coremodel.MapDownloadMode
import com.quanoria.android.apps.tracker.corenetwork.di.NetworkModule
import com.quanoria.android.apps.tracker.dataaccount.AccountRepository
import com.testtracker.coreui.R
import java.lang.reflect.Proxy
import java.time.Duration
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.cancel
import kotlinx.coroutines.launch
import kotlinx.coroutines.runBlocking
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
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
class SkiResortsViewModelTest {
    private val context: Context = RuntimeEnvironment.getApplication()
    /**
     * SupervisorJob keeps one failing child from cancelling the others; the whole scope is
     * cancelled in clearStore.
     */
    private val scope = CoroutineScope(Dispatchers.IO + SupervisorJob())
    /**
     * Putting the view model here lets models.clear() end its scope after the test.
     */
    private val models = ViewModelStore()

    /**
     * Nothing of this test may reach into the next: the collectors, the view model's scope, the store, and
     * the main looper's pending work. The prompt flag is Compose state written outside a composition:
     * Compose's global snapshot manager answers on the main looper (a message and a frame callback) and
     * waits for them; dropped at the test's end, they would leave Compose's main dispatcher stalled for
     * every later test in this sandbox.
     */
    @After
    fun clearStore() {
        // Runs the pending main-looper work first, as the comment above requires, before the view
        // model and the collectors are torn down.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1))
        models.clear()
        scope.cancel()
        // Resets the shared instance the test set, so later tests start without it.
        BillingManager.instance = null
    }

    @Test
    fun theStoredDownloadModeShowsAndThePremiumGateHoldsWhileUnpaid() = runBlocking {
        // The store runs on the test scope, so cancelling that scope also stops its work.
        val store = DataStoreFactory.create(PreferencesFileSerializer, null, emptyList(), scope) { context.dataStoreFile("user_preferences.pb") }
        // Written before the view model exists, so WIFI_ONLY is the value it must read back.
        store.edit { it[stringPreferencesKey("map_download_mode")] = MapDownloadMode.WIFI_ONLY.name }
        val prefs = TripDataStoreImpl(store, PrefsStore(context.getSharedPreferences("defaults", 0)), TripSerializer())
        val db = Room.databaseBuilder(context, OfflineMapsDatabase::class.java, "offline-maps-database").build()
        // The proxy's handler answers every call with null, whatever the method.
        val noNetwork = Proxy.newProxyInstance(javaClass.classLoader, arrayOf(NetworkMapDataSource::class.java)) { _, _, _ -> null } as NetworkMapDataSource
        val maps = MapRepository(noNetwork, db.offlineMapDao(), prefs, context)
        // The view model only holds the trips repository.
        val trips = Proxy.newProxyInstance(javaClass.classLoader, arrayOf(TripsRepository::class.java)) { _, _, _ -> null } as TripsRepository
        val accounts = AccountRepository(RetrofitAccountDataSource(NetworkModule.providesRetrofit(AuthenticationInfoImpl(prefs), "bike").create(AccountApi::class.java), context), prefs, TripStateHolder())
        val model = SkiResortsViewModel(trips, maps, accounts, OfflineMapDownloader(maps, OfflineMapStore(Dispatchers.IO), context), prefs, DisplayFormatter(context), context)
        models.put("ski", model)

        // A collector on the test scope keeps downloadMode subscribed while the loop below waits.
        scope.launch { model.downloadMode.collect {} }
        // Polls for up to five seconds, idling the main looper each turn in case updates are
        // posted there; the assert after the loop reports a timeout.
        val end = System.currentTimeMillis() + 5000
        while (model.downloadMode.value != MapDownloadMode.WIFI_ONLY && System.currentTimeMillis() < end) {
            shadowOf(Looper.getMainLooper()).idle()
            Thread.sleep(10)
        }
        assertEquals(MapDownloadMode.WIFI_ONLY, model.downloadMode.value)
        assertTrue(model.loadingState.value)

        // Unpaid (the store stand-in holds no purchase): the gate raises the prompt, the feature stays shut.
        startProcess(RuntimeEnvironment.getApplication())
        BillingManager.instance = BillingManager(null)
        // Idling here lets anything posted by the two calls above run before the gate is used.
        shadowOf(Looper.getMainLooper()).idle()
        // Compose state written outside any composition; this is why clearStore drains the main
        // looper.
        val prompt = mutableStateOf(false)
        val opened = mutableListOf<Any?>()
        // With no purchase held, the gate sets the prompt flag and never calls the first lambda,
        // so opened stays empty.
        PremiumGateCallback({ opened += it }, prompt, 0)(MFeature("Offline maps", "Maps without a network", Icon(R.drawable.app_logo_premium)))
        assertTrue(prompt.value)
        assertEquals(emptyList<Any?>(), opened)
        db.close()
    }
}
