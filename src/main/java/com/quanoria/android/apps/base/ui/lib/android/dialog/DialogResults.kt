package com.quanoria.android.apps.base.ui.lib.android.dialog

import androidx.fragment.app.FragmentActivity
import androidx.fragment.app.FragmentResultListener

/** The dialogs' results in an activity. */
object DialogResults {
    /** [listener] hears the results that the dialogs shown with [requestKey] give, while [activity] lives. */
    @JvmStatic
    fun setListener(activity: FragmentActivity, requestKey: String, listener: FragmentResultListener) {
        activity.supportFragmentManager.setFragmentResultListener(requestKey, activity, listener)
    }
}
