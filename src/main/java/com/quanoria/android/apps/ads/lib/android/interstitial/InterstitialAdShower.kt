package com.quanoria.android.apps.ads.lib.android.interstitial

import adresult.NotShownAdResult
import com.quanoria.android.apps.ads.lib.android.base.AdAvailabilityChecker
import com.quanoria.android.apps.ads.lib.android.data.AdFormat
import com.quanoria.android.apps.ads.lib.android.helpers.AdTimeTracker
import com.quanoria.android.apps.ads.lib.android.helpers.AdvertHelper
import com.quanoria.android.apps.ads.lib.android.helpers.BooleanPreferenceAction
import com.quanoria.android.apps.ads.lib.android.interstitial.rewarded.RewardedInterstitialController

/**
 * Shows an interstitial before an action of the app. An ad shows on every click interval's request
 * (or on the next request after an app start whose open ad wasn't ready), while nothing else blocks
 * ads: the minimum time since the last ad, ads turned off, or, when only preloaded interstitials may
 * show, none loaded. [rewardedInterstitials] is the rewarded interstitial that a countdown leads to;
 * the app asks for no countdown.
 */
class InterstitialAdShower(
    @Suppress("unused") private val rewardedInterstitials: RewardedInterstitialController,
    private val interstitials: AdAvailabilityChecker,
) {
    private val interstitialCounter by lazy { AdTimeTracker("interstitialKey") }

    /** [onResult] gets how it ended: not shown with the reason, failed, or shown. */
    fun show(analyticsSource: String?, countdown: Int?, onResult: (Any) -> Unit) {
        val reason = blockReason()
        if (reason != null) {
            onResult(NotShownAdResult(AdFormat.InterstitialAd, reason))
            return
        }
        interstitialCounter.trackFreeze()
        AdvertHelper.preferences.a(BooleanPreferenceAction(false, 0))
        InterstitialControllerImpl(interstitials).showAd(onResult)
    }

    private fun blockReason(): String? {
        val config = AdvertHelper.requireAdConfig()
        val counter = interstitialCounter.incrementCounter()
        val requiredClicks = config.getClickInterval()
        val showOnNextClick = AdvertHelper.preferences.b().o(AdvertHelper.showOnNextClickKey) == true
        return when {
            counter < requiredClicks && !showOnNextClick ->
                "Not enough clicks to show ad Counter=$counter, RequiredClicks=$requiredClicks"
            else -> AdvertHelper.blockReason
                ?: config.getPreloadBlockReason()
                ?: if (config.config.allowOnlyPreloadedInterstitials && !interstitials.isReady()) "No preloaded ad" else null
        }
    }
}
