/*
 * Runs PremiumScreen in MainActivity under ShadowTrackerApp and follows two paths. The first reads
 * the features list, presses Buy premium, and finds a BillingFragment showing in place of the
 * features. The second fills PlayStoreStandIn.products with one subscription per
 * MSubscriptionType, opens the offer, and checks the prices on its two buttons. It then presses
 * the annual button: the store answers with response 3 and PremiumStatus stays unpaid. clearStore
 * runs after each test, so a catalog added by one test cannot reach the next.
 */
package app.premium

import android.os.Looper
import androidx.activity.compose.setContent
import androidx.databinding.DataBindingUtil
import androidx.databinding.ViewDataBinding
import bindings.BillingLayoutBindingImpl
import com.android.billingclient.api.PlayStoreStandIn
import com.quanoria.android.apps.billing.lib.android.model.data.MSubscriptionType
import com.quanoria.android.apps.billing.lib.android.ui.main.BillingFragment
import com.quanoria.android.apps.tracker.app.MainActivity
import com.quanoria.android.apps.tracker.app.ShadowTrackerApp
import com.quanoria.android.apps.webcam.coredesignsystem.component.ComposeHost
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import premium.PremiumStatus

@RunWith(RobolectricTestRunner::class)
// a tall screen, so that the features list shows its four rows at once
@Config(shadows = [ShadowTrackerApp::class], instrumentedPackages = ["com.quanoria.android.apps.tracker.app"], qualifiers = "w360dp-h1200dp")
class PremiumScreenTest {
    /** The premium route's screen (premium_route in trackerDestinations) in MainActivity after the app's start. */
    @Test
    fun thePremiumScreenListsTheFeaturesAndBuyPremiumOpensTheOffer() {
        val activity = Robolectric.buildActivity(MainActivity::class.java).setup().get()
        // setContent replaces the activity's content with this screen, so the texts read below
        // come from PremiumScreen.
        activity.setContent { PremiumScreen(onBackClick = {}) }
        val host = ComposeHost(activity)
        host.idle()
        val texts = host.texts()
        // The text list is the failure message, so a failed check prints every text that was
        // found.
        assertTrue(texts.toString(), texts.containsAll(listOf("Premium", "Premium features", "Get access to")))
        assertTrue(texts.toString(), texts.containsAll(listOf("No ads", "Offline maps", "Ski resort maps offline", "Garmin Connect sync")))

        // The offer (the billing library's fragment) replaces the features in the same screen.
        host.click("Buy premium")
        // A BillingFragment in the manager's list shows that the click added the offer.
        assertTrue(activity.supportFragmentManager.fragments.toString(), activity.supportFragmentManager.fragments.any { it is BillingFragment })
        assertTrue(host.texts().toString(), "Premium features" !in host.texts())
        host.close()
    }

    @After
    fun clearStore() {
        // The product list is shared, so it is emptied after each test.
        PlayStoreStandIn.products.clear()
    }

    /** The offer's purchase button starts the store's billing flow, which the store refuses: the app stays unpaid. */
    @Test
    fun theOffersPurchaseStartsTheStoresFlowAndTheAppStaysUnpaid() {
        // The store's catalog, given by the test (the stand-in knows no products).
        PlayStoreStandIn.products += MSubscriptionType.entries.map { type ->
            val id = type.name.lowercase()
            """{"productId":"$id","type":"subs","title":"Premium","name":"Premium","description":"Premium",
            "subscriptionOfferDetails":[{"basePlanId":"$id","offerIdToken":"offer-$id","offerTags":[],"pricingPhases":[{"billingPeriod":"P1M",
            "priceCurrencyCode":"EUR","formattedPrice":"${type.ordinal + 1} EUR","priceAmountMicros":1000000,"recurrenceMode":1,"billingCycleCount":0}]}]}"""
        }
        val activity = Robolectric.buildActivity(MainActivity::class.java).setup().get()
        activity.setContent { PremiumScreen(onBackClick = {}) }
        val host = ComposeHost(activity)
        host.idle()
        host.click("Buy premium")
        // Fragment transactions run later on the main thread, so the looper is drained before the
        // fragment is looked up.
        shadowOf(Looper.getMainLooper()).idle()
        val offer = activity.supportFragmentManager.fragments.single { it is BillingFragment }
        // The generated binding gives the test direct access to the offer's views.
        val binding = DataBindingUtil.getBinding<ViewDataBinding>(offer.requireView()) as BillingLayoutBindingImpl
        // Each price comes from the catalog above as the ordinal plus one: the first type shows 1
        // EUR and the second 2 EUR.
        assertEquals("Monthly 1 EUR", binding.boundButton16.text.toString())
        assertEquals("Annual 2 EUR", binding.boundButton21.text.toString())

        // Starts the purchase for the annual plan. The store's answer reaches the text only after
        // the looper is drained again.
        binding.boundButton21.performClick()
        shadowOf(Looper.getMainLooper()).idle()
        assertEquals("Billing response 3: The Play store isn't here", binding.boundText7.text.toString())
        // The refused purchase leaves PremiumStatus unpaid.
        assertFalse(PremiumStatus.isPremium())
        host.close()
    }
}
