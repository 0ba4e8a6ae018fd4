/*
 * Starts an intent that no activity resolves through the startActivitySafely extension and checks
 * the fallback. An ErrorDialog appears under the tag "ErrorMessage" with the message "No
 * application can open this". Clicking its positive button posts a fragment result under the same
 * key, carrying BaseDialog.Action.Positive under "baseDialogAction".
 */
package com.quanoria.android.apps.base.ui.lib.android.util

import android.app.Application
import android.content.DialogInterface
import android.content.Intent
import android.os.Bundle
import android.os.Looper
import android.widget.TextView
import androidx.appcompat.app.AlertDialog
import androidx.fragment.app.FragmentActivity
import com.quanoria.android.apps.base.ui.lib.android.dialog.BaseDialog
import com.quanoria.android.apps.base.ui.lib.android.dialog.ErrorDialog
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config

/** The base UI library's dialogs: an intent no app handles ends in an error dialog whose button reports back. */
@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class UiExtensionsTest {
    @Test
    fun anIntentNoAppHandlesShowsTheErrorDialogAndItsButtonIsTheResult() {
        // Makes Robolectric throw ActivityNotFoundException for intents no activity resolves, as a
        // device would; without it the start would simply be recorded.
        shadowOf(RuntimeEnvironment.getApplication()).checkActivities(true)
        val controller = Robolectric.buildActivity(FragmentActivity::class.java)
        // Set before setup, so onCreate already has a theme that the appcompat AlertDialog
        // accepts.
        controller.get().setTheme(com.google.android.material.R.style.Theme_MaterialComponents_DayNight_NoActionBar)
        val activity = controller.setup().get()
        var result: Bundle? = null
        activity.supportFragmentManager.setFragmentResultListener("ErrorMessage", activity) { _, bundle -> result = bundle }

        activity.startActivitySafely(Intent("tracker.test.NO_APP_FOR_THIS"))
        // Lets the dialog fragment's commit run, so the dialog exists before it is looked up.
        shadowOf(Looper.getMainLooper()).idle()

        val dialog = (activity.supportFragmentManager.findFragmentByTag("ErrorMessage") as ErrorDialog).dialog as AlertDialog
        assertEquals("No application can open this", dialog.findViewById<TextView>(android.R.id.message)!!.text.toString())
        dialog.getButton(DialogInterface.BUTTON_POSITIVE).performClick()
        // Runs the delivery of the click's result to the listener registered above.
        shadowOf(Looper.getMainLooper()).idle()
        @Suppress("DEPRECATION")
        assertEquals(BaseDialog.Action.Positive, result!!.getParcelable<BaseDialog.Action>("baseDialogAction"))
    }
}
