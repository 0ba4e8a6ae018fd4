package com.quanoria.android.apps.lifecycle.manager.lib.android

import android.app.Application
import androidx.lifecycle.ProcessLifecycleInitializer
import androidx.startup.InitializationProvider
import org.robolectric.Robolectric

/**
 * What the manifest's androidx.startup provider does at process start, for this test's
 * application. Robolectric keeps one process for many tests (androidx.startup and the managers
 * stay initialized), so the process lifecycle and a new LifecycleManagerImpl are bound to it here.
 * A test that starts activities stops them at its end, so that the next test's start is an app start.
 */
fun startProcess(app: Application): LifecycleManagerImpl {
    Robolectric.buildContentProvider(InitializationProvider::class.java).create()
    ProcessLifecycleInitializer().create(app)
    LifecycleManagerImpl.instance = null
    return LifecycleInitializer().create(app)
}
