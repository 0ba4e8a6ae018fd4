/*
 * Loads an interstitial ad by suspending until a load callback fires, and the request's runtime
 * type chooses the load path. AdMob requests go through X_2.c with a ResumingLoadCallback of kind
 * 0. Ad Manager requests go through d6.a_2.a with a ContinuationAdLoadCallback. Either callback
 * resumes the coroutine with a wrapped ad or with an MLoadAdError failure, which becomes this
 * method's Result.
 */
package com.quanoria.android.apps.ads.lib.android.interstitial

import A6.X_2
import admodel.AdLoadRequest
import admodel.AdManagerLoadRequest
import admodel.AdMobLoadRequest
import com.quanoria.android.apps.ads.lib.android.base.AdLoadResult
import com.quanoria.android.apps.ads.lib.android.base.AdLoader
import com.quanoria.android.apps.ads.lib.android.data.AdFormat
import com.quanoria.android.apps.ads.lib.android.helpers.AdvertHelper
import kotlinx.coroutines.suspendCancellableCoroutine
import kotlin.coroutines.cancellation.CancellationException

class InterstitialAdLoader : AdLoader() {
    override val format: AdFormat = AdFormat.InterstitialAd

    /**
     * Any exception thrown inside the block, such as one from requireNotNull, or a failure resumed
     * by a callback, becomes a failed Result. CancellationException is the only one rethrown, so
     * that cancelling the caller still cancels this load instead of being reported as a load
     * error.
     */
    override suspend fun mLoad(request: AdLoadRequest): Result<AdLoadResult> = runCatching {
        suspendCancellableCoroutine<AdLoadResult> { continuation ->
            when (request) {
                is AdMobLoadRequest -> {
                    val callback = ResumingLoadCallback(continuation, 0)
                    val context = AdvertHelper.context
                    val config = AdvertHelper.requireAdConfig()
                    // In test mode a fixed ad unit id is used. Otherwise a null interstitialId
                    // makes requireNotNull throw IllegalArgumentException, which ends up as a
                    // failed Result.
                    val adUnitId: String = if (config.isTestMode) "ca-app-pub-3940256099942544/1033173712" else requireNotNull(config.config.interstitialId)
                    X_2.c(context, adUnitId, request.adRequest, callback)
                }
                is AdManagerLoadRequest -> {
                    val callback = ContinuationAdLoadCallback(continuation)
                    val context = AdvertHelper.context
                    val config = AdvertHelper.requireAdConfig()
                    val adUnitId: String = if (config.isTestMode) "ca-app-pub-3940256099942544/1033173712" else requireNotNull(config.config.interstitialId)
                    // The id rule is the same as in the AdMob branch; only the loader call and the
                    // callback class differ.
                    d6.a_2.a(context, adUnitId, request.adRequest, callback)
                }
            }
        }
    }.onFailure { if (it is CancellationException) throw it }
}
