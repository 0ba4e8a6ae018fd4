/*
 * Runs three ad flows of the app's facade, with NoFill.blankAds switched on so that blank ads are
 * served. An interstitial in front of DismissAction shows at most once per minimum interval, while
 * the action itself runs every time. A rewarded ad goes through the ask dialog, the blank ad and
 * the success dialog, and then leaves only that feature unlocked. Building the banner container
 * registers it in the facade's banner registry. Shared static state (blankAds, lastAdInstant,
 * AdvertHelper.currentAd) is reset after each test or inside it, because later tests read it.
 */
package com.quanoria.android.apps.ads.lib.android.main

import adresult.NotShownAdResult
import adresult.ShownAdResult
import android.os.Looper
import android.widget.RelativeLayout
import android.widget.TextView
import androidx.compose.runtime.mutableStateOf
import androidx.fragment.app.FragmentActivity
import com.alnebex.networkuniprosoft.LambdaDispatcher
import com.google.android.gms.ads.internal.NoFill
import com.quanoria.android.apps.ads.lib.android.data.BannerMode
import com.quanoria.android.apps.ads.lib.android.helpers.AdvertHelper
import com.quanoria.android.apps.main.DismissAction
import com.quanoria.android.apps.tracker.app.ShadowTrackerApp
import kotlinx.datetime.Instant
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertSame
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import org.robolectric.shadows.ShadowDialog
import java.time.Duration
import kotlin.time.Duration.Companion.minutes

@RunWith(RobolectricTestRunner::class)
@Config(shadows = [ShadowTrackerApp::class], instrumentedPackages = ["com.quanoria.android.apps.tracker.app"])
class AdFlowsTest {
    @After
    fun reset() {
        // Moves the last ad time back to the epoch, far before any interval a later test sets.
        NoFill.blankAds = false
        AdvertHelper.lastAdInstant = Instant.fromEpochMilliseconds(0)
    }

    /**
     * Polls up to 300 rounds, idling the main looper and sleeping 10 ms while done is false. It
     * returns silently on timeout, leaving the check to the assertions that follow.
     */
    private fun waitFor(done: () -> Boolean) {
        repeat(300) {
            if (!done()) {
                shadowOf(Looper.getMainLooper()).idle()
                Thread.sleep(10)
            }
        }
    }

    private fun startActivity() = Robolectric.buildActivity(FragmentActivity::class.java).also {
        // The ad dialogs are Material dialogs.
        it.get().setTheme(com.google.android.material.R.style.Theme_Material3_DayNight_NoActionBar)
        it.setup()
    }

    @Test
    fun anInterstitialBeforeAnActionShowsOncePerInterval() {
        // The stand-in fills (the test's setting); the test gives the ads a minimum time apart.
        NoFill.blankAds = true
        val holder = AdvertHelper.requireAdConfig()
        // Ads must be one minute apart, so the second request in this test falls inside the
        // interval.
        AdvertHelper.currentAd = AdConfigHolder(holder.mode, holder.config.copy(minTimeBetweenAd = 1.minutes))
        val activity = startActivity()
        val shownBefore = NoFill.adsShown
        // The main screen's action behind an interstitial.
        var actions = 0
        val visible = mutableStateOf(false)
        // actions counts runs of the wrapped lambda and NoFill.adsShown counts shown ads; visible
        // must be true after the first run.
        DismissAction({ actions++ }, visible, 0).invoke()
        waitFor { actions == 1 }
        assertEquals(shownBefore + 1, NoFill.adsShown)
        assertTrue(visible.value)

        // Inside the interval the second request shows no ad; the action still runs.
        DismissAction({ actions++ }, visible, 0).invoke()
        waitFor { actions == 2 }
        assertEquals(2, actions)
        assertEquals(shownBefore + 1, NoFill.adsShown)
        // Restores the config, because AdvertHelper.currentAd outlives the test.
        AdvertHelper.currentAd = holder
        activity.pause().stop().destroy()
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1))
    }

    @Test
    fun aRewardedAdOpensTheFeatureAfterTheAskAndTheSuccessDialogs() {
        NoFill.blankAds = true
        val activity = startActivity()
        val ads = AdvertHelper.adLoader!!
        var outcome: Any? = null
        // Asks for the feature map; the callback gets the final result only after the success
        // dialog closes.
        ads.showRewardedAd("map", true, true) { outcome = it }
        shadowOf(Looper.getMainLooper()).idle()
        val ask = ShadowDialog.getLatestDialog() as androidx.appcompat.app.AlertDialog
        assertEquals("This feature is locked. Watch an ad to unlock it for 24 hours.", ask.findViewById<TextView>(android.R.id.message)!!.text.toString())
        // The positive button agrees to watch the ad.
        ask.getButton(android.content.DialogInterface.BUTTON_POSITIVE).performClick()

        // The stand-in's blank ad shows and closes: the feature opens and the success dialog says for how long.
        waitFor { ShadowDialog.getLatestDialog() !== ask }
        val success = ShadowDialog.getLatestDialog() as androidx.appcompat.app.AlertDialog
        assertEquals("This feature is now unlocked for 24 hours.", success.findViewById<TextView>(android.R.id.message)!!.text.toString())
        // Only the rewarded feature is unlocked; chart stays locked.
        assertTrue(ads.rewardedController.isReady("map"))
        assertFalse(ads.rewardedController.isReady("chart"))
        success.getButton(android.content.DialogInterface.BUTTON_POSITIVE).performClick()
        waitFor { outcome != null }
        assertTrue(outcome is ShownAdResult)

        // An open feature asks for no ad.
        ads.showRewardedAd("map", true, true) { outcome = it }
        assertTrue(outcome is NotShownAdResult)
        activity.pause().stop().destroy()
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1))
    }

    @Test
    fun theBannerContainerIsPlacedInTheFacadesRegistry() {
        // After the unpaid start, the banner's container factory (no screen in the tree hosts it).
        assertEquals(AdvertViewer.Mode.Release, AdvertHelper.requireAdConfig().mode)
        val activity = startActivity()
        // The lambda from LambdaDispatcher(26), applied to the activity, builds the container;
        // building it is what puts it in the registry checked below.
        val view = LambdaDispatcher(26)(activity.get()) as RelativeLayout
        val placed = AdvertHelper.adLoader!!.bannerRegistry.containers.single()
        assertSame(view, placed.container)
        assertSame(activity.get(), placed.activity)
        assertEquals(BannerMode.Bottom, placed.bannerMode)
        // The AdMob stand-in loads no banner into it.
        assertEquals(null, AdvertHelper.adLoader!!.bannerRegistry.findBanner(placed))
        activity.pause().stop().destroy()
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1))
    }
}
