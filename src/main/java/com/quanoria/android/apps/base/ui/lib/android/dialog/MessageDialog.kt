package com.quanoria.android.apps.base.ui.lib.android.dialog

/** A dialog with the "title" and "message" of its arguments and an OK button. */
open class MessageDialog : BaseDialog() {
    override val dialogData: DialogData
        get() = DialogData(
            title = arguments?.getString("title"),
            message = arguments?.getString("message"),
            positiveButton = requireContext().getString(android.R.string.ok),
        )
}
