package com.quanoria.android.apps.lifecycle.manager.lib.android

import androidx.fragment.app.FragmentActivity

/**
 * Called on each app start with the current activity; its result tells the run what was shown.
 */
interface AppLifecycleListener {
    suspend fun onAppStart(activity: FragmentActivity): AppStartResult
}
