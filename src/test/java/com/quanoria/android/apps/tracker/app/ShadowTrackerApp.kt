package com.quanoria.android.apps.tracker.app

import analytics.FirebaseLib
import com.quanoria.android.apps.ads.lib.android.helpers.AdvertHelper
import com.quanoria.android.apps.lifecycle.manager.lib.android.LifecycleManagerImpl
import com.quanoria.android.apps.lifecycle.manager.lib.android.startProcess
import com.quanoria.android.apps.recommendation.lib.android.RecommendationManager
import com.quanoria.android.apps.roomtrip.dao.LinearInterpolator
import labmap.LabMap
import org.robolectric.annotation.Implementation
import org.robolectric.annotation.Implements
import org.robolectric.annotation.RealObject
import org.robolectric.annotation.Resetter
import org.robolectric.shadows.ShadowApplication
import org.robolectric.util.reflector.Direct
import org.robolectric.util.reflector.ForType
import org.robolectric.util.reflector.Reflector.reflector

/**
 * Starts TrackerApp as a device does: androidx.startup's provider runs before Application.onCreate
 * (Robolectric creates no manifest provider by itself), then the real onCreate. The libraries'
 * process-wide state that onCreate sets up once per process is cleared between tests.
 */
@Implements(TrackerApp::class)
class ShadowTrackerApp : ShadowApplication() {
    @RealObject
    private lateinit var app: TrackerApp

    @Implementation
    protected fun onCreate() {
        startProcess(app)
        reflector(TrackerAppReflector::class.java, app).onCreate()
    }

    @ForType(TrackerApp::class)
    interface TrackerAppReflector {
        @Direct
        fun onCreate()
    }

    companion object {
        @Resetter
        @JvmStatic
        fun reset() {
            LifecycleManagerImpl.instance = null
            LabMap.initialized = false
            FirebaseLib.initialized = false
            RecommendationManager.instance = null
            LinearInterpolator.billingInstance = null
            AdvertHelper.adLoader = null
            AdvertHelper.currentAd = null
        }
    }
}
