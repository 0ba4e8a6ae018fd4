/*
 * Shows or dismisses a SuccessRewardDialog registered under a fragment tag. showSuccessDialog
 * chooses the message string from the tag, fills it with the duration in whole hours, and re-shows
 * an existing dialog under that tag or creates a new one with the message in its arguments.
 */
package com.quanoria.android.apps.ads.lib.android.dialog

import androidx.core.os.bundleOf
import androidx.fragment.app.FragmentActivity

import com.quanoria.android.apps.ads.lib.android.R
import com.quanoria.android.apps.base.ui.lib.android.dialog.BaseDialog

import kotlin.time.Duration
import kotlin.time.DurationUnit

internal object SuccessRewardDialogs {
    @JvmStatic
    fun dismissSuccessDialog(activity: FragmentActivity, tag: String) {
        // The cast throws if a fragment of another class holds the tag; an unused tag gives null
        // and nothing is dismissed.
        val dialog: BaseDialog? = activity.supportFragmentManager.findFragmentByTag(tag) as SuccessRewardDialog?
        dialog?.dismiss()
    }

    @JvmStatic
    fun showSuccessDialog(
        activity: FragmentActivity,
        tag: String,
        duration: Duration
    ): SuccessRewardDialog {
        // For example, "RemoveAdsRewardedSuccessDialog" with a 12-hour duration fills
        // forTheNextNHoursAdsWillNotAppear with 12.
        val description = when (tag) {
            "FeatureRewardedSuccessDialog" -> {
                activity.getString(
                    R.string.thisFeatureIsNowUnlocked,
                    duration.toLong(DurationUnit.HOURS).toInt()
                )
            }

            "RewardedInterstitialAdSuccessDialog" -> {
                activity.getString(
                    R.string.forTheNextNHoursReducedAds,
                    duration.toLong(DurationUnit.HOURS).toInt()
                )
            }

            "RemoveAdsRewardedSuccessDialog" -> {
                activity.getString(
                    R.string.forTheNextNHoursAdsWillNotAppear,
                    duration.toLong(DurationUnit.HOURS).toInt()
                )
            }

            else -> {
                // Any other tag throws before a fragment is looked up or shown.
                throw IllegalStateException("Unknown key=$tag")
            }
        }
        val dialogArguments = bundleOf("message" to description)
        val fragmentManager = activity.supportFragmentManager
        // A dialog already added under this tag is shown again without new arguments
        val existingDialog: BaseDialog? = fragmentManager.findFragmentByTag(tag) as SuccessRewardDialog?
        val dialog = if (existingDialog != null) {
            existingDialog.show(fragmentManager, activity, tag)
            existingDialog
        } else {
            // A new dialog is created through its no-argument constructor, the form fragments
            // need.
            SuccessRewardDialog::class.java.getDeclaredConstructor().newInstance().apply {
                arguments = dialogArguments
                show(fragmentManager, activity, tag)
            }
        }
        // Both branches produce a SuccessRewardDialog, so this cast cannot fail.
        return dialog as SuccessRewardDialog
    }
}
