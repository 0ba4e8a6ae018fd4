package com.quanoria.android.apps.ads.lib.android.rewarded

import model.AdError
import model.AdResult
import com.quanoria.android.apps.ads.lib.android.data.AdFormat
import com.quanoria.android.apps.ads.lib.android.dialog.SuccessRewardDialogs
import com.quanoria.android.apps.ads.lib.android.helpers.AdvertHelper
import com.quanoria.android.apps.ads.lib.android.helpers.SaveTimestampsAction

/**
 * Every path ends in resolvePending, unless the success dialog is shown. Any thrown error becomes
 * AdError.
 */
private suspend fun FeatureRewardedController.showAdAction() = runCatching {
    val activity =
        AdvertHelper.getFragmentManager()
            ?: throw IllegalArgumentException("Activity is null")
    val isAvailable = baseController.isAvailable(activity).getOrThrow()
    val duration : Long = AdvertHelper.requireAdConfig().adConfig.featureWindowMillis
    if (isAvailable) {
        // Keys come from the pending request's key, which is null when there is no request.
        unlockCounter
            .buildTimeKeys(pendingRequest?.key)
            .also { (timeKey, dateKey) ->
                unlockCounter.dataStore.save(
                    SaveTimestampsAction(
                        timeTracker = unlockCounter,
                        timeKey = timeKey,
                        dateKey = dateKey,
                        windowMillis = duration
                    )
                )
            }
    }
    val request = pendingRequest
    if (request != null && request.withSuccessDialog && isAvailable) {
        // The fragment manager is read again because isAvailable suspends, and the earlier one may
        // be gone by now.
        val currentActivity = AdvertHelper.getFragmentManager()
        if (currentActivity != null) {
            SuccessRewardDialogs.showSuccessDialog(
                currentActivity,
                "FeatureRewardedSuccessDialog",
                duration
            )
        } else {
            resolvePending(AdError(AdFormat.RewardedAd, Error("Activity is null")))
        }
    } else {
        // No request, no success dialog wanted, or no ad available all resolve with availability
        // as the result.
        resolvePending(AdResult(AdFormat.RewardedAd, isAvailable))
    }
}.getOrElse {
    resolvePending(AdError(AdFormat.RewardedAd, it))
}
