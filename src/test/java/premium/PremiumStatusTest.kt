/*
 * Checks that PremiumStatus follows the purchases a newly built BillingManager finds, and that it
 * keeps that answer for the next start. Each assignment of BillingManager(null) to instance acts
 * as one app start, and idling the main looper lets its purchase query finish. clearStore empties
 * PlayStoreStandIn.purchases and the instance after each test.
 */
package premium

import android.app.Application
import android.os.Looper
import com.android.billingclient.api.PlayStoreStandIn
import com.android.billingclient.api.Purchase
import com.quanoria.android.apps.billing.lib.android.model.core.BillingManager
import com.quanoria.android.apps.lifecycle.manager.lib.android.startProcess
import org.junit.After
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config

@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class PremiumStatusTest {
    @After
    fun clearStore() {
        PlayStoreStandIn.purchases.clear()
        BillingManager.instance = null
    }

    @Test
    fun premiumFollowsTheStoresPurchasesAndIsKeptForTheNextStart() {
        // startProcess runs before any BillingManager is built.
        startProcess(RuntimeEnvironment.getApplication())
        BillingManager.instance = BillingManager(null)
        shadowOf(Looper.getMainLooper()).idle()
        assertFalse(PremiumStatus.isPremium())

        // Paid, by the test alone: the next start's refresh finds the subscription.
        PlayStoreStandIn.purchases += Purchase("""{"productIds":["annual"],"purchaseToken":"t","purchaseState":0}""", "")
        BillingManager.instance = BillingManager(null)
        shadowOf(Looper.getMainLooper()).idle()
        assertTrue(PremiumStatus.isPremium())

        // Known at once on the start after, before the store answers.
        BillingManager.instance = BillingManager(null)
        // There is no idle here, so the true result comes from what the previous start kept, not
        // from a new store query.
        assertTrue(PremiumStatus.isPremium())
    }
}
