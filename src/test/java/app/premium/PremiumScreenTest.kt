package app.premium

import androidx.activity.compose.setContent
import com.quanoria.android.apps.billing.lib.android.ui.main.BillingFragment
import com.quanoria.android.apps.tracker.app.MainActivity
import com.quanoria.android.apps.tracker.app.ShadowTrackerApp
import com.quanoria.android.apps.webcam.coredesignsystem.component.ComposeHost
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config

@RunWith(RobolectricTestRunner::class)
// a tall screen, so that the features list shows its four rows at once
@Config(shadows = [ShadowTrackerApp::class], instrumentedPackages = ["com.quanoria.android.apps.tracker.app"], qualifiers = "w360dp-h1200dp")
class PremiumScreenTest {
    /** The premium route's screen (premium_route in trackerDestinations) in MainActivity after the app's start. */
    @Test
    fun thePremiumScreenListsTheFeaturesAndBuyPremiumOpensTheOffer() {
        val activity = Robolectric.buildActivity(MainActivity::class.java).setup().get()
        activity.setContent { PremiumScreen(onBackClick = {}) }
        val host = ComposeHost(activity)
        host.idle()
        val texts = host.texts()
        assertTrue(texts.toString(), texts.containsAll(listOf("Premium", "Premium features", "Get access to")))
        assertTrue(texts.toString(), texts.containsAll(listOf("No ads", "Offline maps", "Ski resort maps offline", "Garmin Connect sync")))

        // The offer (the billing library's fragment) replaces the features in the same screen.
        host.click("Buy premium")
        assertTrue(activity.supportFragmentManager.fragments.toString(), activity.supportFragmentManager.fragments.any { it is BillingFragment })
        assertTrue(host.texts().toString(), "Premium features" !in host.texts())
        host.close()
    }
}
