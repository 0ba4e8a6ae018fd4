/*
 * Resumes a suspended ad load from a sb.d_2 load callback, with a single class serving several ad
 * kinds through the kind code. A load error always resumes the coroutine with a failed Result
 * wrapping MLoadAdError. A loaded ad is cast to the type that kind selects and wrapped in
 * MultiFormatAdWrapper, whose matching constructor fixes format and cache duration.
 * InterstitialAdLoader creates it with kind 0.
 */
package com.quanoria.android.apps.ads.lib.android.interstitial

import A6.T0_2
import A6.W0_2
import A6.X_2
import A6.f_2
import T5.k_2
import com.quanoria.android.apps.ads.lib.android.base.AdLoadResult
import com.quanoria.android.apps.ads.lib.android.data.MLoadAdError
import kotlinx.coroutines.CancellableContinuation

// kind selects the ad type: 0 interstitial, 1 rewarded interstitial, 2 app open, otherwise rewarded.
class ResumingLoadCallback(private val continuation: CancellableContinuation<AdLoadResult>, private val kind: Int) : sb.d_2() {
    /**
     * Every branch does the same thing, so the failure path does not depend on kind. Each
     * continuation must be resumed at most once, because resuming a CancellableContinuation a
     * second time throws IllegalStateException.
     */
    override fun t(loadAdError: k_2) {
        when (this.kind) {
            0 -> {
                val continuation = this.continuation
                val result = Result.failure<AdLoadResult>(MLoadAdError(loadAdError))
                continuation.resumeWith(result)
            }
            1 -> {
                val continuation2 = this.continuation
                val result2 = Result.failure<AdLoadResult>(MLoadAdError(loadAdError))
                continuation2.resumeWith(result2)
            }
            2 -> {
                val continuation3 = this.continuation
                val result3 = Result.failure<AdLoadResult>(MLoadAdError(loadAdError))
                continuation3.resumeWith(result3)
            }
            else -> {
                val continuation4 = this.continuation
                val result4 = Result.failure<AdLoadResult>(MLoadAdError(loadAdError))
                continuation4.resumeWith(result4)
            }
        }
    }

    /**
     * kind must match the runtime type of ad. For example, kind 2 casts to f_2 and yields an
     * OpenAd wrapper with a four-hour cache, while a mismatched kind makes the cast throw
     * ClassCastException before the continuation is resumed.
     */
    override fun u(ad: Any) {
        when (this.kind) {
            0 -> {
                val continuation = this.continuation
                val result = Result.success<AdLoadResult>(MultiFormatAdWrapper(ad as X_2))
                continuation.resumeWith(result)
            }
            1 -> {
                val continuation2 = this.continuation
                val result2 = Result.success<AdLoadResult>(MultiFormatAdWrapper(ad as W0_2))
                continuation2.resumeWith(result2)
            }
            2 -> {
                val continuation3 = this.continuation
                val result3 = Result.success<AdLoadResult>(MultiFormatAdWrapper(ad as f_2))
                continuation3.resumeWith(result3)
            }
            else -> {
                val continuation4 = this.continuation
                val result4 = Result.success<AdLoadResult>(MultiFormatAdWrapper(ad as T0_2))
                continuation4.resumeWith(result4)
            }
        }
    }
}
