/*
 * Creates the single LifecycleManagerImpl through androidx.startup and stores it as the shared
 * instance. It depends on no other initializer, and a second create call throws because an
 * instance already exists.
 */
package com.quanoria.android.apps.lifecycle.manager.lib.android

import android.app.Application
import android.content.Context
import androidx.startup.Initializer
import logging.Logger

class LifecycleInitializer : Initializer<LifecycleManagerImpl> {
    override fun create(context: Context): LifecycleManagerImpl {
        Logger.instance.debug("halo_lifecycle_lib", "LifecycleManager auto initialized")

        if (LifecycleManagerImpl.instance != null) {
            throw IllegalArgumentException("already initialized")
        }

        val result = LifecycleManagerImpl(context.applicationContext as Application)
        LifecycleManagerImpl.instance = result
        return result
    }

    override fun dependencies(): List<Class<out Initializer<*>>> = emptyList()
}
