/*
 * Builds an untitled dialog with watch and cancel buttons. Its message embeds the hours parsed
 * from the "duration" argument.
 */
package com.quanoria.android.apps.ads.lib.android.dialog

import com.quanoria.android.apps.ads.lib.android.R
import com.quanoria.android.apps.ads.lib.android.helpers.AdvertHelper
import com.quanoria.android.apps.base.ui.lib.android.dialog.BaseDialog
import com.quanoria.android.apps.base.ui.lib.android.dialog.BaseDialog.DialogData
import com.quanoria.android.apps.base.ui.lib.android.util.getFragmentString

import kotlin.time.DurationUnit

import kotlin.time.Duration.Companion.parse as parseDuration

internal class RewardedDialog : BaseDialog() {

    /**
     * As in CountdownDialog, the argument must be a String that Duration.parse accepts. Hours
     * truncate, so any value under one hour shows 0.
     */
    override val dialogData: DialogData get() = DialogData(
        message = AdvertHelper.context.getString(
            R.string.thisFeatureIsLockedWatchAd,
            parseDuration(requireArguments().get("duration") as String).toLong(DurationUnit.HOURS).toInt()
        ),
        positiveButton = getFragmentString(R.string.watchAdvert),
        negativeButton = getFragmentString(R.string.cancel)
    )
}
