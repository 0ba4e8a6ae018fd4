package com.quanoria.android.apps.ads.lib.android.base

import Ta.j_2
import android.os.SystemClock
import com.quanoria.android.apps.ads.lib.android.helpers.AdvertHelper
import androidx.fragment.app.FragmentActivity
import kotlinx.coroutines.suspendCancellableCoroutine

/**
 * One ad format's controller: keeps the ad that [loader] loaded until it is shown or its cache
 * duration ends, and shows it over an activity.
 */
class AdAvailabilityChecker(private val loader: AdLoader) {
    private var loaded: AdLoadResult? = null
    private var loadedAt = 0L

    /** An ad is loaded and still within its cache duration. */
    fun isReady(): Boolean {
        val ad = loaded ?: return false
        return SystemClock.elapsedRealtime() - loadedAt < ad.getCacheDuration().inWholeMilliseconds
    }

    fun isAvailable(): Boolean = isReady()

    /** The format's state for debug information. */
    fun getStatus(): String = if (isReady()) "Ready(${loaded?.adName()})" else "NotLoaded"

    /** Loads an ad ahead of its show, when none is ready; a failed load leaves none. */
    suspend fun preload() {
        if (isReady()) return
        loader.load().onSuccess {
            loaded = it
            loadedAt = SystemClock.elapsedRealtime()
        }
    }

    /** The loaded ad had its turn: the next show loads a new one. */
    fun markShown() {
        loaded = null
    }

    /**
     * Shows the format's ad over [activity], loading one first when none is ready: true once the ad
     * is dismissed; a failure holds the load's or the show's error.
     */
    suspend fun isAvailable(activity: FragmentActivity): Result<Boolean> {
        if (!isReady()) {
            loaded = loader.load().getOrElse { return Result.failure(it) }
            loadedAt = SystemClock.elapsedRealtime()
        }
        val ad = requireNotNull(loaded)
        markShown()
        return runCatching {
            suspendCancellableCoroutine<Any?> { continuation ->
                // kotlinx.coroutines.h_2 and Aa.j_2 are R8's names of CancellableContinuation and
                // Function0 (stubs/mapping); the reward callback has nothing to add here.
                @Suppress("CAST_NEVER_SUCCEEDS", "UNCHECKED_CAST")
                ad.show(activity, AdEventForwarder(continuation as kotlinx.coroutines.h_2), {} as Aa.j_2)
            }
            // The next ad of any format waits its minimum time from here.
            AdvertHelper.lastAdInstant = j_2(java.time.Clock.systemUTC().instant())
            true
        }
    }
}
