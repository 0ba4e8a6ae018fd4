/*
 * Runs BillingHelperImpl against PlayStoreStandIn, whose products and purchases lists the test
 * fills with JSON strings. With no products, product details fail. With them, a billing flow comes
 * back as a failure with response 3 and adds no purchase. Of the purchases placed on the account,
 * getPurchases returns only the state-0 one whose product is in the catalog, and acknowledging it
 * succeeds.
 */
package com.quanoria.android.apps.billing.lib.android.model.core

import android.app.Application
import androidx.fragment.app.FragmentActivity
import com.android.billingclient.api.PlayStoreStandIn
import com.android.billingclient.api.Purchase
import kotlinx.coroutines.runBlocking
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.annotation.Config
import trip.TripSummaryLayout

@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class PurchaseFlowTest {
    @After
    fun clearStore() {
        // The lists are held on PlayStoreStandIn itself, not on an instance, so they are emptied
        // after each test to keep products and purchases from carrying into the next.
        PlayStoreStandIn.purchases.clear()
        PlayStoreStandIn.products.clear()
    }

    /**
     * One offer whose base plan id equals the product id, so the single() call below finds exactly
     * one.
     */
    private fun subscription(id: String) = """{"productId":"$id","type":"subs","title":"Premium","name":"Premium",
        "description":"Premium","subscriptionOfferDetails":[{"basePlanId":"$id","offerIdToken":"offer-$id","offerTags":[],
        "pricingPhases":[{"billingPeriod":"P1M","priceCurrencyCode":"EUR","formattedPrice":"1 EUR",
        "priceAmountMicros":1000000,"recurrenceMode":1,"billingCycleCount":0}]}]}"""

    private fun purchase(id: String, state: Int) =
        Purchase("""{"productIds":["$id"],"purchaseToken":"token-$id","purchaseState":$state,"acknowledged":false}""", "")

    @Test
    fun theStoreAnswersUnpaidAndOnlyValidPurchasesCount() = runBlocking {
        // Updates pushed to this listener are ignored; the test reads every outcome from return
        // values.
        val updates = object : TripSummaryLayout {
            override fun onPurchasesUpdated(purchases: Result<List<Purchase>>) {}
        }
        val billing = BillingHelperImpl(RuntimeEnvironment.getApplication(), updates)
        // An empty store is a successful empty list, not a failure.
        assertEquals(emptyList<Purchase>(), billing.getPurchases().getOrThrow())
        // The store knows none of the catalog's subscriptions.
        assertTrue(billing.getProductDetailsList().isFailure)

        // Given the catalog's products, the purchase starts a billing flow, which the store refuses.
        PlayStoreStandIn.products += listOf(subscription("monthly"), subscription("annual"))
        // first throws if the store's answer lacks monthly.
        val monthly = billing.getProductDetailsList().getOrThrow().first { it.productId == "monthly" }
        val activity = Robolectric.buildActivity(FragmentActivity::class.java).setup().get()
        val flow = billing.showBillingFlow(activity, monthly, monthly.subscriptionOfferDetails!!.single(), null)
        assertTrue(flow.exceptionOrNull()!!.message!!.startsWith("Billing response 3"))
        assertEquals(emptyList<Purchase>(), billing.getPurchases().getOrThrow())

        // Purchases a test gives the account: a paid catalog subscription counts; a pending one
        // and another product don't.
        val paid = purchase("monthly", 0)
        PlayStoreStandIn.purchases += listOf(paid, purchase("annual", 4), purchase("other", 0))
        assertEquals(listOf(paid), billing.getPurchases().getOrThrow())
        assertTrue(billing.acknowledgePurchase(paid).isSuccess)
    }
}
