package com.quanoria.android.apps.uishare

import android.app.Activity
import android.content.Context
import android.content.Intent
import app.ui.screens.DisplayUnits
import com.quanoria.android.apps.tracker.coredatastore.DataStore2
import kotlinx.coroutines.CoroutineDispatcher
import java.lang.ref.WeakReference
import share.ShareSettings

/** Shares what the user picks, in [units], with [settings]; its members come with the screens that share. */
class ShareHandler(
    val units: DisplayUnits,
    val preferences: DataStore2,
    val context: Context,
    val dispatcher: CoroutineDispatcher,
    val settings: ShareSettings,
) {
    /** Starts [intent] from the application context (callers add FLAG_ACTIVITY_NEW_TASK). */
    fun share(intent: Intent) {
        (activityRef?.get() ?: context).startActivity(intent)
    }

    /** The activity to start from while one is known; the application context otherwise. */
    var activityRef: WeakReference<Activity>? = null

    /** The drawer's name for [share]. */
    fun launch(intent: Intent) = share(intent)
}
