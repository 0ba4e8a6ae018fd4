/*
 * Two no-argument actions bound to a FragmentActivity. One logs an analytics event and opens the
 * feedback sheet; the other closes any reward, success and countdown dialogs still showing.
 * Callers pick a subclass and invoke it like a function.
 */
package com.quanoria.android.apps.ads.lib.android.main

import analytics.Analytics
import androidx.fragment.app.FragmentActivity
import com.quanoria.android.apps.ads.lib.android.dialog.CountdownDialog
import com.quanoria.android.apps.ads.lib.android.dialog.RewardedDialog
import com.quanoria.android.apps.ads.lib.android.dialog.SuccessRewardDialogs
import com.quanoria.android.apps.recommendation.lib.android.feedback.FeedbackSheet
import tracking.logEvent

/**
 * Because the class extends the function type () -> Unit, an instance can be passed wherever such
 * a callback is expected.
 */
internal sealed class DismissDialogsOrShowFeedbackAction(
    protected val activity: FragmentActivity,
) : () -> Unit {

    class Forced(
        activity: FragmentActivity,
    ) : DismissDialogsOrShowFeedbackAction(activity) {
        override fun invoke() {
            Analytics.logEvent("ShowFeedbackSheet")
            // Any exception thrown while showing the sheet is swallowed, so this action does not
            // throw.
            runCatching {
                FeedbackSheet().show(activity.supportFragmentManager, null)
            }
        }
    }

    class Default(
        activity: FragmentActivity,
    ) : DismissDialogsOrShowFeedbackAction(activity) {
        /**
         * When no fragment has a given tag, the lookup returns null and that dialog is skipped;
         * dismissAllowingStateLoss lets dismissal run even after the activity has saved its state.
         */
        override fun invoke() {
            (activity.supportFragmentManager.findFragmentByTag("RewardedAdDialog") as RewardedDialog?)?.dismissAllowingStateLoss()
            SuccessRewardDialogs.dismissSuccessDialog(activity, "FeatureRewardedSuccessDialog")
            SuccessRewardDialogs.dismissSuccessDialog(activity, "RewardedInterstitialAdSuccessDialog")
            SuccessRewardDialogs.dismissSuccessDialog(activity, "RemoveAdsRewardedSuccessDialog")
            (activity.supportFragmentManager.findFragmentByTag("AdCountdownDialog") as CountdownDialog?)?.dismissAllowingStateLoss()
        }
    }
}
