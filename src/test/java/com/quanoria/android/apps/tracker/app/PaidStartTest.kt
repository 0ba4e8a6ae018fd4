/*
 * Checks that a subscription the billing store reports moves the ads config from Release to NoAds
 * on a later start. The purchases and the kept premium state last for the process, so the @After
 * hook empties the store and builds a BillingManager again, which leaves the next test unpaid.
 */
package com.quanoria.android.apps.tracker.app

import android.os.Looper
import com.android.billingclient.api.PlayStoreStandIn
import com.android.billingclient.api.Purchase
import com.quanoria.android.apps.ads.lib.android.helpers.AdvertHelper
import com.quanoria.android.apps.ads.lib.android.main.AdvertViewer.Mode
import com.quanoria.android.apps.billing.lib.android.model.core.BillingManager
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import premium.PremiumStatus

@RunWith(RobolectricTestRunner::class)
@Config(shadows = [ShadowTrackerApp::class], instrumentedPackages = ["com.quanoria.android.apps.tracker.app"])
class PaidStartTest {
    @After
    fun clearStore() {
        // Unpaid again, and the kept premium state with it (the stores live for the process).
        PlayStoreStandIn.purchases.clear()
        BillingManager(null)
        // The idle lets any main-looper work posted by that construction finish before the next
        // test starts.
        shadowOf(Looper.getMainLooper()).idle()
    }

    @Test
    fun aSubscriptionTheStoreReportsTurnsAdsOff() {
        val app = RuntimeEnvironment.getApplication() as TrackerApp
        assertEquals(Mode.Release, AdvertHelper.requireAdConfig().mode)
        // Paid, by the test alone: a start's refresh finds the subscription and keeps it.
        PlayStoreStandIn.purchases += Purchase("""{"productIds":["annual"],"purchaseToken":"t","purchaseState":0}""", "")
        repeat(2) {
            // reset() clears the libraries' once-per-process flags; without it, onCreate throws,
            // as TrackerAppStartTest shows with LabMap already initialized. The shadow has already
            // started this app, so each call runs only the real onCreate.
            ShadowTrackerApp.reset()
            app.onCreate()
            shadowOf(Looper.getMainLooper()).idle()
        }
        assertTrue(PremiumStatus.isPremium())
        assertEquals(Mode.NoAds, AdvertHelper.requireAdConfig().mode)
        assertFalse(AdvertHelper.requireAdConfig().isShowingAds())
    }
}
