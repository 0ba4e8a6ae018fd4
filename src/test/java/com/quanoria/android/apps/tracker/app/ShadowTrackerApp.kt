package com.quanoria.android.apps.tracker.app

import analytics.FirebaseLib
import android.os.Trace
import com.quanoria.android.apps.ads.lib.android.helpers.AdvertHelper
import com.quanoria.android.apps.lifecycle.manager.lib.android.startProcess
import com.quanoria.android.apps.recommendation.lib.android.RecommendationManager
import com.quanoria.android.apps.roomtrip.dao.LinearInterpolator
import labmap.LabMap
import org.robolectric.annotation.Implementation
import org.robolectric.annotation.Implements
import org.robolectric.annotation.RealObject
import org.robolectric.shadows.ShadowApplication
import org.robolectric.util.ReflectionHelpers
import org.robolectric.util.ReflectionHelpers.ClassParameter
import org.robolectric.util.reflector.Direct
import org.robolectric.util.reflector.ForType
import org.robolectric.util.reflector.Reflector.reflector
import wear.WearConnectivity

/**
 * Starts TrackerApp as a device does: androidx.startup's provider runs before Application.onCreate
 * (Robolectric creates no manifest provider by itself), then the real onCreate. Each test's new
 * TrackerApp is a new process: the libraries' process-wide state that onCreate sets up once is
 * cleared first. A later onCreate of the same app is the real one alone. Tracing is off, as on a
 * device that no trace is being taken of (the navigator's trace sections then aren't checked).
 */
@Implements(TrackerApp::class)
class ShadowTrackerApp : ShadowApplication() {
    @RealObject
    private lateinit var app: TrackerApp

    private var started = false

    @Implementation
    protected fun onCreate() {
        if (!started) {
            started = true
            ReflectionHelpers.callStaticMethod<Unit>(Trace::class.java, "setAppTracingAllowed", ClassParameter.from(Boolean::class.javaPrimitiveType, false))
            reset()
            startProcess(app)
        }
        reflector(TrackerAppReflector::class.java, app).onCreate()
    }

    @ForType(TrackerApp::class)
    interface TrackerAppReflector {
        @Direct
        fun onCreate()
    }

    companion object {
        /** What the libraries set up once per process; startProcess makes a new lifecycle manager. */
        @JvmStatic
        fun reset() {
            LabMap.initialized = false
            FirebaseLib.initialized = false
            RecommendationManager.instance = null
            LinearInterpolator.billingInstance = null
            AdvertHelper.adLoader = null
            AdvertHelper.currentAd = null
            AdvertHelper.initStarted.set(false)
            AdvertHelper.initialized.set(false)
            WearConnectivity.instance = null
        }
    }
}
