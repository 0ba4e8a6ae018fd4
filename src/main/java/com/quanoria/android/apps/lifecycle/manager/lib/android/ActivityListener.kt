package com.quanoria.android.apps.lifecycle.manager.lib.android

import androidx.fragment.app.FragmentActivity

/** Told of each created activity (the lifecycle manager's [LifecycleManagerImpl.activityListeners]). */
fun interface ActivityListener {
    fun onActivityCreate(activity: FragmentActivity)
}
