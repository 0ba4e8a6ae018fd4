/*
 * Dismisses the "AdLoader" loading dialog once the activity is at least STARTED, waiting in the
 * activity's lifecycleScope until then.
 */
package com.quanoria.android.apps.ads.lib.android.dialog

import androidx.fragment.app.FragmentActivity
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.withStarted

import com.quanoria.android.apps.base.ui.lib.android.dialog.LoadingDialog

import kotlinx.coroutines.launch

internal object LoadingDialogManagerImpl {
    fun hideLoader(activity: FragmentActivity) {
        activity.lifecycleScope.launch {
            activity.lifecycle.withStarted {
                LoadingDialog.dismiss(activity, "AdLoader")
            }
        }
    }
}
