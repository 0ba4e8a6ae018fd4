package com.quanoria.android.apps.ads.lib.android.interstitial.rewarded

import admodel.AdLoadRequest
import com.google.android.gms.ads.rewardedinterstitial.RewardedInterstitialAd
import com.quanoria.android.apps.ads.lib.android.base.AdLoadResult
import com.quanoria.android.apps.ads.lib.android.base.AdLoader
import com.quanoria.android.apps.ads.lib.android.data.AdFormat
import com.quanoria.android.apps.ads.lib.android.helpers.AdvertHelper
import com.quanoria.android.apps.ads.lib.android.interstitial.ResumingLoadCallback
import kotlinx.coroutines.suspendCancellableCoroutine
import kotlin.coroutines.cancellation.CancellationException

/** Loads a rewarded interstitial, the ad that reduces the number of ads for a while. */
internal class RewardedInterstitialAdLoader : AdLoader() {
    override val format: AdFormat = AdFormat.RewardedInterstitialAd

    override suspend fun mLoad(request: AdLoadRequest): Result<AdLoadResult> = runCatching {
        val holder = AdvertHelper.requireAdConfig()
        // Test mode uses AdMob's test unit; otherwise a missing id fails the load.
        val adUnitId = if (holder.isTestMode) "ca-app-pub-3940256099942544/5354046379" else requireNotNull(holder.config.rewardedInterstitialId)
        suspendCancellableCoroutine { continuation ->
            RewardedInterstitialAd.load(AdvertHelper.context, adUnitId, request.buildAdRequest(), ResumingLoadCallback(continuation, 1))
        }
    }.onFailure { if (it is CancellationException) throw it }
}
