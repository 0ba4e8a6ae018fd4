/*
 * Turns a d6.b_2 load callback into the result of a suspended coroutine. A load error resumes it
 * with a failed Result wrapping MLoadAdError, and a loaded ad resumes it with a
 * MultiFormatAdWrapper.
 */
package com.quanoria.android.apps.ads.lib.android.interstitial

import T5.k_2
import com.quanoria.android.apps.ads.lib.android.base.AdLoadResult
import com.quanoria.android.apps.ads.lib.android.data.MLoadAdError
import kotlinx.coroutines.CancellableContinuation

class ContinuationAdLoadCallback(private val continuation: CancellableContinuation<AdLoadResult>) : d6.b_2() {
    override fun t(loadAdError: k_2) {
        val continuation = this.continuation
        val result = Result.failure<AdLoadResult>(MLoadAdError(loadAdError))
        continuation.resumeWith(result)
    }

    override fun u(ad: Any) {
        val continuation = this.continuation
        // The ad must be a d6.a_2, because that is what selects the InterstitialAd wrapper
        // constructor with a one-hour cache. Any other type makes the cast throw before the
        // continuation is resumed.
        val result = Result.success<AdLoadResult>(MultiFormatAdWrapper(ad as d6.a_2))
        continuation.resumeWith(result)
    }
}
