/*
 * Loads each of the three ad formats through its own loader in an app started through
 * ShadowTrackerApp, where no network answers the ad SDK. Every load must end in an MLoadAdError
 * with code 3; that same error must be stored in AdBlocker's per-format load results, and each
 * load adds one LoadAd_NoFill analytics event. A second test shows InterstitialControllerImpl,
 * asked to show an ad, passing the same error to its callback inside a FailedAdResult. Both tests
 * poll the main looper with short sleeps because the loads finish asynchronously.
 */
package com.quanoria.android.apps.ads.lib.android.base

import android.os.Looper
import com.google.firebase.analytics.FirebaseAnalytics
import com.quanoria.android.apps.ads.lib.android.blocker.AdBlocker
import com.quanoria.android.apps.ads.lib.android.data.AdFormat
import com.quanoria.android.apps.ads.lib.android.data.MLoadAdError
import com.quanoria.android.apps.ads.lib.android.interstitial.InterstitialAdLoader
import com.quanoria.android.apps.ads.lib.android.interstitial.InterstitialControllerImpl
import adresult.FailedAdResult
import androidx.fragment.app.FragmentActivity
import org.robolectric.Robolectric
import java.time.Duration
import com.quanoria.android.apps.ads.lib.android.open.OpenAdLoader
import com.quanoria.android.apps.ads.lib.android.rewarded.RewardedAdLoader
import com.quanoria.android.apps.tracker.app.ShadowTrackerApp
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.launch
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config

@RunWith(RobolectricTestRunner::class)
@Config(shadows = [ShadowTrackerApp::class], instrumentedPackages = ["com.quanoria.android.apps.tracker.app"])
class AdLoadNoFillTest {
    @Test
    fun eachFormatsLoadFindsNoAdAndIsCountedAsNoFill() {
        // After the app's start (unpaid: ads in mode Release, consent not required), each format's
        // loader asks AdMob, which no network answers here.
        val events = FirebaseAnalytics.getInstance(RuntimeEnvironment.getApplication()).events
        // Counting against a baseline limits the final check to events that the three loads below
        // add.
        val noFillsBefore = events.count { it == "LoadAd_NoFill" }
        val results = mutableMapOf<AdFormat, Result<AdLoadResult>>()
        // The loads run one after another: each waits up to 200 rounds of 10 ms for its own result
        // before the next loader starts.
        for (loader in listOf(InterstitialAdLoader(), OpenAdLoader(), RewardedAdLoader())) {
            @Suppress("OPT_IN_USAGE")
            GlobalScope.launch(Dispatchers.Main.immediate) { results[loader.format] = loader.load() }
            // The SDK initializes on the IO dispatcher, the load answers on the main thread.
            repeat(200) {
                if (loader.format !in results) {
                    shadowOf(Looper.getMainLooper()).idle()
                    Thread.sleep(10)
                }
            }
        }
        for (format in listOf(AdFormat.InterstitialAd, AdFormat.OpenAd, AdFormat.RewardedAd)) {
            // getValue throws if a format never answered in time, and the cast fails on a
            // successful load, so either case stops the test here.
            val error = results.getValue(format).exceptionOrNull() as MLoadAdError
            assertEquals(3, error.adError.code)
            // The blocker's stored result for the format must hold the very error the load
            // returned.
            assertEquals(error, AdBlocker.instance.loadResults.getValue(format).error)
        }
        // One no-fill event per format, three in all.
        assertEquals(noFillsBefore + 3, events.count { it == "LoadAd_NoFill" })
    }

    @Test
    fun anInterstitialWithNoAdEndsInTheControllersFailure() {
        val activity = Robolectric.buildActivity(FragmentActivity::class.java).setup()
        var outcome: Any? = null
        // The checker wraps a new interstitial loader; the callback receives the controller's
        // final outcome.
        InterstitialControllerImpl(AdAvailabilityChecker(InterstitialAdLoader())).showAd { outcome = it }
        repeat(200) {
            if (outcome == null) {
                shadowOf(Looper.getMainLooper()).idle()
                Thread.sleep(10)
            }
        }
        val failure = outcome as FailedAdResult
        assertEquals(AdFormat.InterstitialAd, failure.ad)
        assertEquals(3, (failure.error as MLoadAdError).adError.code)
        // Tearing the activity down and idling for a second lets lifecycle callbacks and delayed
        // main-thread work finish before the next test.
        activity.pause().stop().destroy()
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1))
    }
}
