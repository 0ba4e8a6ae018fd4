/*
 * Shows a titled dialog with one OK button. Its message is the "message" string argument, read as
 * is; without that argument, reading dialogData throws.
 */
package com.quanoria.android.apps.ads.lib.android.dialog

import com.quanoria.android.apps.ads.lib.android.R
import com.quanoria.android.apps.base.ui.lib.android.dialog.BaseDialog
import com.quanoria.android.apps.base.ui.lib.android.dialog.BaseDialog.DialogData
import com.quanoria.android.apps.base.ui.lib.android.util.getFragmentString

internal class SuccessRewardDialog : BaseDialog() {

    override val dialogData: DialogData get() = DialogData(
        title = getFragmentString(R.string.reward),
        message = requireArguments().get("message") as String,
        positiveButton = getFragmentString(R.string.ok)
    )
}
