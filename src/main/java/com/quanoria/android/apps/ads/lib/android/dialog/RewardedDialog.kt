package com.quanoria.android.apps.ads.lib.android.dialog

import com.quanoria.android.apps.ads.lib.android.R
import com.quanoria.android.apps.ads.lib.android.helpers.AdvertHelper
import com.quanoria.android.apps.base.ui.lib.android.dialog.BaseDialog
import com.quanoria.android.apps.base.ui.lib.android.util.getFragmentString

import kotlin.time.DurationUnit

import timeutil.parseDuration

internal class RewardedDialog : BaseDialog() {

    /**
     * Needs a "duration" argument string that parseDuration accepts; the hour count is truncated,
     * so anything under one hour shows 0.
     */
    override fun getDialogData(): DialogData = DialogData(
        message = AdvertHelper.getContext().getString(
            R.string.thisFeatureIsLockedWatchAd,
            parseDuration(requireArguments().get("duration") as String).toLong(DurationUnit.HOURS).toInt()
        ),
        positiveText = getFragmentString(R.string.watchAdvert),
        negativeText = getFragmentString(R.string.cancel)
    )
}
