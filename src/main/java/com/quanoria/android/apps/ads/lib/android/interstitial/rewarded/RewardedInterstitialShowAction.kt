package com.quanoria.android.apps.ads.lib.android.interstitial.rewarded

import adresult.FailedAdResult
import adresult.ShownAdResult
import com.quanoria.android.apps.ads.lib.android.data.AdFormat
import com.quanoria.android.apps.ads.lib.android.dialog.SuccessRewardDialogs
import com.quanoria.android.apps.ads.lib.android.helpers.AdvertHelper
import com.quanoria.android.apps.ads.lib.android.helpers.SaveTimestampsAction

/**
 * Shows the rewarded interstitial; once it was watched, fewer ads show for the configured time and
 * the success dialog says so (its close delivers the result). Any failure is delivered at once.
 */
internal suspend fun RewardedInterstitialController.mShowAd() {
    runCatching {
        val activity = AdvertHelper.fragmentManager ?: throw IllegalArgumentException("Activity is null")
        val shown = loader.isAvailable(activity).getOrThrow()
        val config = AdvertHelper.requireAdConfig()
        if (shown) {
            val (startKey, endKey) = config.frequency.buildTimeKeys(null)
            val duration = config.config.adReductionDuration
            config.frequency.dataStore.a(SaveTimestampsAction(config.frequency, startKey, endKey, duration.inWholeMilliseconds))
            SuccessRewardDialogs.showSuccessDialog(activity, "RewardedInterstitialAdSuccessDialog", duration)
        } else {
            deliverResult(ShownAdResult(AdFormat.RewardedInterstitialAd, false))
        }
    }.onFailure {
        deliverResult(FailedAdResult(AdFormat.RewardedInterstitialAd, it))
    }
}
