package com.quanoria.android.apps.ads.lib.android.dialog

import androidx.fragment.app.FragmentActivity
import com.quanoria.android.apps.ads.lib.android.main.DismissDialogsOrShowFeedbackAction

/** The ad dialogs in a new activity. */
object AdDialogs {
    /** Ad dialogs restored with [activity] wait on an ad that is gone: they are dismissed. */
    fun attach(activity: FragmentActivity) {
        DismissDialogsOrShowFeedbackAction.Default(activity)()
    }
}
