/*
 * Loads a rewarded ad for the AdLoader base by turning a callback-based AdMobLoader call into one
 * suspending call. mLoad picks the AdMobLoader entry point from the request type. It passes a
 * ResumingLoadCallback that resumes the waiting coroutine, and the outcome comes back as a Result.
 * Both branches read the context and ad config from AdvertHelper in the same way.
 */
package com.quanoria.android.apps.ads.lib.android.rewarded

import admodel.AdLoadRequest
import admodel.AdManagerLoadRequest
import admodel.AdMobLoadRequest
import app.parcel.AdMobLoader
import com.quanoria.android.apps.ads.lib.android.base.AdLoader
import com.quanoria.android.apps.ads.lib.android.base.AdLoadResult
import com.quanoria.android.apps.ads.lib.android.data.AdFormat
import com.quanoria.android.apps.ads.lib.android.helpers.AdvertHelper
import com.quanoria.android.apps.ads.lib.android.interstitial.ResumingLoadCallback
import kotlinx.coroutines.suspendCancellableCoroutine
import kotlin.coroutines.cancellation.CancellationException

class RewardedAdLoader : AdLoader() {
    override val format = AdFormat.RewardedAd

    override suspend fun mLoad(request: AdLoadRequest): kotlin.Result<AdLoadResult> =
        runCatching {
            // Cancelling the caller cancels this wait and goes on to the caller. runCatching turns
            // any other throw, such as a missing ad unit id, into a failed Result.
            suspendCancellableCoroutine { cont ->
                val cb = ResumingLoadCallback(cont, 3)
                // Only these two request types start a load, and the callback is the only thing
                // here that resumes the coroutine.
                when (request) {
                    is AdMobLoadRequest -> {
                        val ctx = AdvertHelper.context
                        val configuration = AdvertHelper.requireAdConfig()
                        // Test mode always uses the public test ad unit
                        val adUnitId =
                            if (configuration.isTestMode) "ca-app-pub-3940256099942544/5224354917" else configuration.config.rewardedId
                                ?: throw IllegalArgumentException("Required value was null.");
                        // AdMob requests use loadForActivityRequest, while Ad Manager requests
                        // below use loadForFailureRequest; otherwise the branches match.
                        AdMobLoader.loadForActivityRequest(
                            ctx,
                            adUnitId,
                            request.adRequest,
                            cb
                        )
                    }


                    is AdManagerLoadRequest -> {
                        val ctx = AdvertHelper.context
                        val configuration = AdvertHelper.requireAdConfig()
                        // The elvis applies only to the else branch. The throw therefore happens
                        // only outside test mode when rewardedId is null.
                        val adUnitId =
                            if (configuration.isTestMode) "ca-app-pub-3940256099942544/5224354917" else configuration.config.rewardedId
                                ?: throw IllegalArgumentException("Required value was null.");
                        AdMobLoader.loadForFailureRequest(
                            ctx,
                            adUnitId,
                            request.adRequest,
                            cb
                        )
                    }
                }
            }
        }.onFailure { if (it is CancellationException) throw it }
}
