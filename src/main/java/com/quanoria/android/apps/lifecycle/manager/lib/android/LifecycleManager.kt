package com.quanoria.android.apps.lifecycle.manager.lib.android

import androidx.fragment.app.FragmentActivity
import kotlinx.datetime.Instant

/**
 * The app's identity and its tracked activities, and the app start listeners run on foreground.
 */
interface LifecycleManager {
    fun getAppId(): String
    fun getFragmentActivities(): List<FragmentActivity>
    fun getCurrentActivity(): FragmentActivity?
    fun getAppName(): String
    fun getAppVersion(): String?
    fun getInstallTime(): Instant?
    fun registerAppStartListener(onAppStartListener: AppLifecycleListener, priority: Priority)
}
