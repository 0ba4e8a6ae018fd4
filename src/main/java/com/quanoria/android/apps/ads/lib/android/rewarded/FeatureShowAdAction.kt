/*
 * Finishes a feature-unlock rewarded ad. It asks baseController whether the reward is granted, and
 * if so saves start and end timestamps spanning featureUnlockDuration, under keys built from the
 * pending request's key. It then shows a success dialog if the pending request wants one, or else
 * resolves the request with a shown result that carries the availability flag. Any throw,
 * including a missing activity, resolves the pending request with a failed result instead.
 */
package com.quanoria.android.apps.ads.lib.android.rewarded

import adresult.FailedAdResult as AdError
import adresult.ShownAdResult as AdResult
import com.quanoria.android.apps.ads.lib.android.data.AdFormat
import com.quanoria.android.apps.ads.lib.android.dialog.SuccessRewardDialogs
import com.quanoria.android.apps.ads.lib.android.helpers.AdvertHelper
import com.quanoria.android.apps.ads.lib.android.helpers.SaveTimestampsAction
import kotlin.time.Duration

internal suspend fun FeatureRewardedController.showAdAction() = runCatching {
    val activity =
        AdvertHelper.fragmentManager
            ?: throw IllegalArgumentException("Activity is null")
    val isAvailable = baseController.isAvailable(activity).getOrThrow()
    val duration: Duration = AdvertHelper.requireAdConfig().config.featureUnlockDuration
    if (isAvailable) {
        unlockCounter
            .buildTimeKeys(pendingRequest?.key)
            .also { (timeKey, dateKey) ->
                unlockCounter.dataStore.a(
                    SaveTimestampsAction(
                        tracker = unlockCounter,
                        startTimeKey = timeKey,
                        endTimeKey = dateKey,
                        durationMs = duration.inWholeMilliseconds
                    )
                )
            }
    }
    val request = pendingRequest
    // When the dialog is shown, resolvePending is not called here, so the pending request stays
    // open on that path.
    if (request != null && request.withSuccessDialog && isAvailable) {
        val currentActivity = AdvertHelper.fragmentManager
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
        resolvePending(AdResult(AdFormat.RewardedAd, isAvailable))
    }
}.getOrElse {
    resolvePending(AdError(AdFormat.RewardedAd, it))
}
