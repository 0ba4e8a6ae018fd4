/*
 * Shows the outcome of a rewarded ad that grants an ad-free period, for a RewardedAdShower. It
 * checks availability through baseController. When the reward is granted, it saves start and end
 * timestamps spanning adFreeDuration through the config's timeTracker, using no request key. If a
 * success dialog is wanted and the reward is granted, completion is stored in pendingCallback and
 * the dialog is shown; otherwise completion gets a shown result at once. Any throw reaches
 * completion as a failed result.
 */
package com.quanoria.android.apps.ads.lib.android.rewarded

import adresult.FailedAdResult as AdError
import adresult.ShownAdResult as AdResult
import com.quanoria.android.apps.ads.lib.android.data.AdFormat
import com.quanoria.android.apps.ads.lib.android.dialog.SuccessRewardDialogs
import com.quanoria.android.apps.ads.lib.android.helpers.AdvertHelper
import com.quanoria.android.apps.ads.lib.android.helpers.SaveTimestampsAction

internal suspend fun RewardedAdShower.showAdIfNeededAction(
    withSuccessDialog: Boolean,
    completion: (Any) -> Unit
) {

    runCatching {
        val ctx = AdvertHelper.fragmentManager
            ?: throw IllegalArgumentException("Activity is null")

        // getOrThrow turns a failed availability check into a throw, which the onFailure below
        // reports.
        val available = baseController.isAvailable(ctx).getOrThrow()
        if (available) {
            val configuration = AdvertHelper.requireAdConfig()
            configuration.timeTracker.buildTimeKeys(null).let { (timeKey, dateKey) ->
                configuration.timeTracker.dataStore.a(
                    SaveTimestampsAction(
                        tracker = configuration.timeTracker,
                        startTimeKey = timeKey,
                        endTimeKey = dateKey,
                        durationMs = configuration.config.adFreeDuration.inWholeMilliseconds
                    )
                )
            }
        }
        // On this path completion is not called here; it is only kept in pendingCallback.
        if (withSuccessDialog && available) {
            // The callback still waiting from an earlier show is replaced by this one
            pendingCallback?.invoke(AdError(AdFormat.RewardedAd, Error("Other ad appeared")))
            // s9.k_2 is R8's name of Function1 (stubs/mapping/kotlin.txt).
            pendingCallback = completion as s9.k_2
            SuccessRewardDialogs.showSuccessDialog(
                ctx,
                "RemoveAdsRewardedSuccessDialog",
                AdvertHelper.requireAdConfig().config.adFreeDuration
            )
        } else {
            completion.invoke(
                AdResult(
                    ad = AdFormat.RewardedAd,
                    reward = available
                )
            )
        }
    }.onFailure {
        completion.invoke(
            AdError(
                ad = AdFormat.RewardedAd,
                error = it
            )
        )
    }
}
