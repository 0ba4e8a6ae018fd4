package com.quanoria.android.apps.base.ui.lib.android.dialog

import android.view.View
import android.widget.LinearLayout
import android.widget.ProgressBar
import androidx.core.os.bundleOf
import androidx.fragment.app.FragmentActivity

/** A dialog that can't be cancelled, with a spinner and the "text" of its arguments, until it is dismissed by its tag. */
class LoadingDialog : BaseDialog() {
    override val dialogData: DialogData
        get() = DialogData(cancelable = false, message = arguments?.getString("text"), shouldLogScreenView = false)

    override fun createCustomView(activity: FragmentActivity): View =
        LinearLayout(activity).apply { setPadding(48, 48, 48, 0); addView(ProgressBar(activity)) }

    companion object {
        /** The tags of the loading dialogs asked for and not dismissed yet. */
        val pendingTags: MutableSet<String?> = mutableSetOf()

        /** Shows the dialog under [tag]; one already there under that tag is shown again and keeps its text. */
        fun showLoadingDialog(activity: FragmentActivity, tag: String?, text: String) {
            pendingTags.add(tag)
            val manager = activity.supportFragmentManager
            val dialog = manager.findFragmentByTag(tag.toString()) as LoadingDialog?
                ?: LoadingDialog().apply { arguments = bundleOf("text" to text) }
            dialog.show(manager, activity, tag.toString())
        }

        /** Dismisses the dialog under [tag], if there is one; the tag is no longer pending either way. */
        fun dismissLoadingDialog(activity: FragmentActivity, tag: String?) {
            pendingTags.remove(tag)
            (activity.supportFragmentManager.findFragmentByTag(tag.toString()) as LoadingDialog?)?.dismiss()
        }

        fun dismiss(activity: FragmentActivity, tag: String?) = dismissLoadingDialog(activity, tag)
    }
}
