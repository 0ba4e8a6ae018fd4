package com.quanoria.android.apps.map

import android.app.Application
import android.content.Context
import android.net.ConnectivityManager
import android.net.NetworkInfo
import android.os.Looper
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.snapshots.Snapshot
import com.android.billingclient.api.PlayStoreStandIn
import com.android.billingclient.api.Purchase
import com.quanoria.android.apps.billing.lib.android.model.core.BillingManager
import com.quanoria.android.apps.lifecycle.manager.lib.android.startProcess
import com.quanoria.android.apps.tracker.coremodel.MapDownloadMode
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import org.robolectric.shadows.ShadowNetworkInfo

/** The map download action's checks, in order: the premium lock, then Wi-Fi-only on a cellular connection, then the area. */
@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class MapDownloadStarterTest {
    private val context: Context = RuntimeEnvironment.getApplication()

    /**
     * The purchases and the BillingManager singleton are global, so they are cleared and the next
     * test starts unpaid with no manager.
     */
    @After
    fun clearStore() {
        PlayStoreStandIn.purchases.clear()
        BillingManager.instance = null
    }

    @Test
    fun unpaidIsRefusedAndWifiOnlyOnCellularWarnsBeforeTheAreaIsRead() {
        // These are the two states the starter writes when it refuses.
        val locked = mutableStateOf(false)
        val wifiWarning = mutableStateOf(false)
        var areasRead = 0
        val start = { mode: MapDownloadMode ->
            // Inside a snapshot, as a click handler runs: a write outside one would leave Compose's
            // main-thread dispatcher waiting on a frame for the later tests.
            Snapshot.withMutableSnapshot {
                // The lambda counts how often the area is read and returns null for it.
                MapDownloadStarter(mode, context, { areasRead++; null }, locked, wifiWarning, null, "Tatry", URL, null, 0).invoke()
            }
        }
        // Binds the process lifecycle and a new lifecycle manager to the application before
        // billing is set up.
        startProcess(RuntimeEnvironment.getApplication())
        BillingManager.instance = BillingManager(null)
        // Idling runs the manager's posted work, so its purchase state is loaded before the
        // starter checks it.
        shadowOf(Looper.getMainLooper()).idle()
        start(MapDownloadMode.WIFI_CELLULAR)
        // Unpaid: only the lock is set, and the area is never read.
        assertEquals(listOf(true, false, 0), listOf(locked.value, wifiWarning.value, areasRead))

        // Paid, by the test alone; on a cellular connection.
        PlayStoreStandIn.purchases += Purchase("""{"productIds":["annual"],"purchaseToken":"t","purchaseState":0}""", "")
        // A new manager is made, so it reads the purchase added just above.
        BillingManager.instance = BillingManager(null)
        shadowOf(Looper.getMainLooper()).idle()
        val connectivity = context.getSystemService(ConnectivityManager::class.java)
        // The active network becomes a connected mobile network, so Wi-Fi is not available.
        shadowOf(connectivity).setActiveNetworkInfo(
            ShadowNetworkInfo.newInstance(NetworkInfo.DetailedState.CONNECTED, ConnectivityManager.TYPE_MOBILE, 0, true, NetworkInfo.State.CONNECTED),
        )
        // In Wi-Fi-only mode on mobile, the warning is set and the area is still unread.
        start(MapDownloadMode.WIFI_ONLY)
        assertEquals(listOf(true, 0), listOf(wifiWarning.value, areasRead))
        // On the same connection, the Wi-Fi-or-cellular mode passes every check and reads the area
        // once.
        start(MapDownloadMode.WIFI_CELLULAR)
        assertEquals(1, areasRead)
    }

    private companion object {
        const val URL = "https://tiles.example/{z}/{x}/{y}.png"
    }
}
