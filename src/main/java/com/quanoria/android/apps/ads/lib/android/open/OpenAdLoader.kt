/*
 * Loads an app open ad through the Google Mobile Ads SDK and turns the SDK's load callback into a
 * suspending call whose outcome comes back wrapped in a Result.
 */
package com.quanoria.android.apps.ads.lib.android.open

import admodel.AdLoadRequest
import android.content.Context
import com.quanoria.android.apps.ads.lib.android.base.AdLoadResult
import com.quanoria.android.apps.ads.lib.android.base.AdLoader
import com.quanoria.android.apps.ads.lib.android.data.AdFormat
import com.quanoria.android.apps.ads.lib.android.helpers.AdvertHelper
import com.quanoria.android.apps.ads.lib.android.interstitial.ResumingLoadCallback
import com.google.android.gms.ads.appopen.AppOpenAd
import kotlinx.coroutines.suspendCancellableCoroutine
import kotlin.coroutines.cancellation.CancellationException

internal class OpenAdLoader : AdLoader() {

    override val format: AdFormat = AdFormat.OpenAd

    /**
     * Every error becomes a failed Result, except coroutine cancellation, which the trailing
     * onFailure rethrows so that callers still see it.
     */
    override suspend fun mLoad(request: AdLoadRequest): Result<AdLoadResult> = Result.runCatching {
        val context: Context = AdvertHelper.context
        val holder = AdvertHelper.requireAdConfig()
        // Test mode uses a fixed ad unit ID; otherwise a null openId makes requireNotNull throw,
        // and that ends as a failed Result.
        val adUnitId = if (holder.isTestMode) "ca-app-pub-3940256099942544/9257395921" else requireNotNull(holder.config.openId)
        suspendCancellableCoroutine { continuation ->
            val loadCallback = ResumingLoadCallback(continuation, 2)
            AppOpenAd.load(context, adUnitId, request.buildAdRequest(), loadCallback)
        }
    }.onFailure { if (it is CancellationException) throw it }
}
