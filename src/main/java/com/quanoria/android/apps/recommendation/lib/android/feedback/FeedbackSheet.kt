/*
 * Shows the feedback dialog. showFeedbackSheet waits for a resumed activity and adds a
 * FeedbackSheet. The sheet's send button writes a true flag under FeedbackManager's
 * didSendFeedbackKey name into the library's private preferences and then opens a mail composer,
 * and the not-now button only closes the dialog.
 */
package com.quanoria.android.apps.recommendation.lib.android.feedback

import android.app.AlertDialog
import android.app.Dialog
import android.content.Context
import android.content.Intent
import android.net.Uri
import android.os.Bundle
import androidx.fragment.app.DialogFragment
import androidx.fragment.app.FragmentActivity
import androidx.lifecycle.withResumed
import com.quanoria.android.apps.R

/**
 * Asks for feedback. Sending opens the mail app and records didSendFeedback, which stops the
 * app start prompt.
 */
class FeedbackSheet : DialogFragment() {
    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        // requireActivity throws if the sheet is not attached, so the dialog is built only while
        // the sheet is hosted.
        val context = requireActivity()
        return AlertDialog.Builder(context)
            .setTitle(R.string.feedback_title)
            .setMessage(R.string.feedback_message)
            .setPositiveButton(R.string.feedback_send) { _, _ ->
                context.getSharedPreferences("recommendation-lib-android", Context.MODE_PRIVATE).edit()
                    .putBoolean(FeedbackManager.didSendFeedbackKey.name, true).apply()
                // The mailto: address has no recipient. runCatching swallows the failure when no
                // app handles it.
                runCatching { context.startActivity(Intent(Intent.ACTION_SENDTO, Uri.parse("mailto:"))) }
            }
            .setNegativeButton(R.string.feedback_not_now, null)
            .create()
    }
}

/** Shows the feedback sheet once [activity] is resumed. */
suspend fun showFeedbackSheet(activity: FragmentActivity) {
    // Waits until the activity's lifecycle is at least resumed before adding the dialog fragment.
    // The null tag leaves the sheet unnamed in the fragment manager.
    activity.withResumed {
        FeedbackSheet().show(activity.supportFragmentManager, null)
    }
}
