package com.quanoria.android.apps.firebase.manager.lib.android

import android.os.Bundle
import com.google.firebase.analytics.FirebaseAnalytics
import com.quanoria.android.apps.lifecycle.manager.lib.android.LifecycleManagerImpl

/** The app's analytics: user properties and the providers of user data, over Firebase Analytics. */
class FirebaseManager {
    val trackedUserProperties = mutableSetOf<String>()
    val userDataProviders = mutableListOf<Any>()
    private val analytics: FirebaseAnalytics
        get() = FirebaseAnalytics.getInstance(requireNotNull(LifecycleManagerImpl.instance).application())

    /** Names the user properties that analytics keeps for this user. */
    fun trackUserProperties(vararg names: String) {
        trackedUserProperties += names
    }

    fun setUserProperty(value: Any?, name: String) {
        analytics.setUserProperty(name, value?.toString())
    }

    /** Logs the event [name] for the screen [screen] shown by [screenClass]. */
    fun logEvent(name: String, screen: String, screenClass: String) {
        analytics.logEvent(name, Bundle().apply {
            putString("screen_name", screen)
            putString("screen_class", screenClass)
        })
    }

    /** Logs the event [name], with no parameters. */
    fun logEvent(name: String) {
        analytics.logEvent(name, null)
    }

    fun addUserDataProvider(provider: Any) {
        userDataProviders += provider
    }
}
