/*
 * Reports whether an interstitial can be shown. It launches a coroutine on the main dispatcher,
 * takes the current activity from AdvertHelper and runs the availability checker against it. The
 * outcome goes to the completion lambda as a FailedAdResult on any exception, or as a
 * ShownAdResult carrying the checker's value.
 */
package com.quanoria.android.apps.ads.lib.android.interstitial

import adresult.FailedAdResult as AdError
import adresult.ShownAdResult as AdResult
import androidx.fragment.app.FragmentActivity
import com.quanoria.android.apps.ads.lib.android.base.AdAvailabilityChecker
import com.quanoria.android.apps.ads.lib.android.data.AdFormat
import com.quanoria.android.apps.ads.lib.android.helpers.AdvertHelper
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

class InterstitialControllerImpl(availabilityChecker: AdAvailabilityChecker) {

    private val availabilityChecker: AdAvailabilityChecker

    init {
        this.availabilityChecker = availabilityChecker
    }

    fun showAd(completion: (Any) -> Unit) {
        CoroutineScope(Dispatchers.Main).launch {
            val result = runCatching {
                val activity: FragmentActivity = AdvertHelper.fragmentManager
                    ?: throw IllegalArgumentException("Activity is null")
                // getOrThrow turns a failed availability Result into an exception, so a null
                // activity and a failed check both reach the same error branch.
                availabilityChecker.isAvailable(activity).getOrThrow()
            }
            // A Result is either a failure or a success, so exactly one of the two blocks below
            // calls completion for each showAd call.
            val error = result.exceptionOrNull()
            if (error != null) {
                completion(AdError(AdFormat.InterstitialAd, error))
            }
            if (result.isSuccess) {
                completion(AdResult(AdFormat.InterstitialAd, result.getOrThrow()))
            }
        }
    }
}
