/*
 * Shows a dialog with a custom layout whose progress bar fills over five seconds. When the bar is
 * full, the dialog records Action.Other and dismisses itself. The message embeds a whole number of
 * hours parsed from the "duration" argument string. The countdown starts when the custom view is
 * created and runs in the fragment's lifecycleScope, so it ends with the fragment.
 */
package com.quanoria.android.apps.ads.lib.android.dialog

import android.view.View

import androidx.fragment.app.FragmentActivity
import androidx.lifecycle.lifecycleScope

import com.quanoria.android.apps.ads.lib.android.R
import com.quanoria.android.apps.ads.lib.android.helpers.AdvertHelper
import com.quanoria.android.apps.base.ui.lib.android.dialog.BaseDialog
import com.quanoria.android.apps.base.ui.lib.android.dialog.BaseDialog.DialogData
import com.quanoria.android.apps.base.ui.lib.android.util.getFragmentString
import com.google.android.material.progressindicator.LinearProgressIndicator

import kotlin.time.Duration
import kotlin.time.Duration.Companion.milliseconds
import kotlin.time.Duration.Companion.seconds
import kotlin.time.DurationUnit

import kotlinx.coroutines.delay
import kotlinx.coroutines.launch

import kotlin.time.Duration.Companion.parse as parseDuration

internal class CountdownDialog : BaseDialog() {

    /**
     * Progress is counted in milliseconds, so the bar's max is 5000, filled in 500 steps of 10 ms
     * each.
     */
    private val totalDuration = 5.seconds
    private val tickInterval = 10.milliseconds

    /**
     * The "duration" argument must be a String that Duration.parse accepts, otherwise reading
     * dialogData throws. Hours are truncated, so "PT90M" displays 1.
     */
    override val dialogData: DialogData get() = DialogData(
        title = getFragmentString(R.string.reduceNumberOfAds),
        message = AdvertHelper.context.getString(
            R.string.reduceNumberOfAdsDesc,
            parseDuration(requireArguments().get("duration") as String).toLong(DurationUnit.HOURS).toInt()
        ),
        positiveButton = getFragmentString(R.string.ok),
        viewId = R.layout.ads_lib_countdown_dialog
    )

    override fun createCustomView(activity: FragmentActivity): View? {
        val view = super.createCustomView(activity)
        if (view != null) {
            // The layout must contain progressBar; the !! throws if it is absent.
            val progressBar =
                view.findViewById<LinearProgressIndicator>(R.id.progressBar)!!
            lifecycleScope.launch {
                progressBar.setMax(totalDuration.inWholeMilliseconds.toInt())
                var progressTime = Duration.ZERO
                while (progressTime < totalDuration) {
                    // Progress advances by the fixed tick, not by measured time, so late delays
                    // stretch the countdown past five seconds.
                    delay(tickInterval)
                    progressTime += tickInterval
                    progressBar.setProgressCompat(progressTime.inWholeMilliseconds.toInt(), true)
                }
                // lastAction is set before dismiss() so it is already in place when dismissal
                // runs.
                lastAction = Action.Other
                dismiss()
            }
        }
        return view
    }
}
