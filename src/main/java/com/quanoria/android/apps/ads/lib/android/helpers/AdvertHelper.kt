/*
 * A process-wide singleton that holds ad state: the active config, the loader, a weak reference to
 * the ad being shown, the time of the last ad, and two init flags. initializeAdsIfNeeded runs the
 * SDK start-up at most once, and only when tracking allows ad requests. buildAdRequest returns
 * null until that start-up has finished. requireAdConfig, blockReason and buildAdRequest after
 * start-up all need currentAd to be set first. reportLoadResult stores each load outcome in
 * AdBlocker and logs an event for it.
 */
package com.quanoria.android.apps.ads.lib.android.helpers

import Ta.j_2
import android.annotation.SuppressLint
import android.content.Context
import androidx.fragment.app.G_2
import androidx.lifecycle.v_2
import com.quanoria.android.apps.ads.lib.android.base.AdLoadResult
import com.quanoria.android.apps.ads.lib.android.blocker.AdBlocker
import com.quanoria.android.apps.ads.lib.android.blocker.AdLoadOutcome
import com.quanoria.android.apps.ads.lib.android.data.AdFormat
import com.quanoria.android.apps.ads.lib.android.main.AdConfigHolder
import com.quanoria.android.apps.ads.lib.android.main.AdManager
import com.quanoria.android.apps.ads.lib.android.main.AdType
import com.quanoria.android.apps.ads.lib.android.tracking.TrackingInstances
import com.quanoria.android.apps.ads.lib.android.util.initializeMobileAds
import com.quanoria.android.apps.ads.lib.android.util.summarizeAdapterStatus
import com.quanoria.android.apps.lifecycle.manager.lib.android.LifecycleManagerImpl
import java.lang.ref.WeakReference
import java.util.concurrent.atomic.AtomicBoolean

@SuppressLint("StaticFieldLeak")
object AdvertHelper {
    /**
     * Must be assigned before requireAdConfig is called, or requireNotNull throws
     * IllegalArgumentException.
     */
    internal var currentAd: AdConfigHolder? = null
    @JvmField
    internal var adLoader: AdManager? = null
    /**
     * The reference is weak so the ad object can still be collected. While get() is non-null,
     * blockReason reports that another ad is showing.
     */
    @JvmField
    internal var currentAdRef: WeakReference<AdLoadResult>? = null
    internal var lastAdInstant: j_2 = Ta.i.a(0L)

    internal val showOnNextClickKey: h4.b_2<Boolean> = T2.e_2.c("showInterstitialOnNextClick")

    /**
     * Claimed through compareAndSet so that only one caller runs start-up. initialized is set only
     * once that run completes.
     */
    internal val initStarted = AtomicBoolean(false)
    @JvmField
    internal val initialized = AtomicBoolean(false)

    /**
     * Builds an ad request for the configured ad network, or returns null while ads are not initialized.
     */
    fun buildAdRequest(builder: (E3.a_2) -> Unit): E3.d_2? {
        if (!initialized.get()) {
            return null
        }
        // The ad network type picks both the builder's constructor argument (1 or 0) and the
        // wrapper. The caller's lambda runs on the builder before requestBuilder.b is cast, and
        // the cast throws if b is not a T5.e_2.
        return when (requireAdConfig().config.type) {
            AdType.Admob -> {
                val requestBuilder = E3.a_2(1)
                builder(requestBuilder)
                E3.c_2(T5.f_2(requestBuilder.b as T5.e_2))
            }
            AdType.AdManager -> {
                val requestBuilder = E3.a_2(0)
                builder(requestBuilder)
                E3.b_2(U5.a_2(requestBuilder.b as T5.e_2))
            }
        }
    }

    @JvmStatic
    fun requireAdConfig(): AdConfigHolder = requireNotNull(currentAd)

    /**
     * Throws IllegalArgumentException when LifecycleManagerImpl has no instance.
     */
    internal val context: Context
        get() = requireNotNull(LifecycleManagerImpl.instance).localizedContext

    /**
     * A current activity that is not a G_2 makes the cast throw, while a null activity yields
     * null.
     */
    @JvmStatic
    val fragmentManager: G_2?
        get() = requireNotNull(LifecycleManagerImpl.instance).getCurrentActivity() as G_2?

    @JvmStatic
    val preferences: h4.a_2
        get() = g4.a_2.a(context, "ADS_PREFERENCES847")

    @JvmStatic
    val blockReason: String?
        get() = j_2(java.time.Clock.systemUTC().instant()).b(lastAdInstant)
            .let { diff ->
                val config = requireAdConfig()
                // The minimum gap is minTimeBetweenAd scaled by reductionFactor. The time check
                // runs before the showing-ad check, so its message takes precedence.
                val diffLimit = config.config.minTimeBetweenAd * config.reductionFactor()
                val diffBlock = diff < diffLimit
                if (diffBlock) {
                    // This return exits the getter itself, not only the let block.
                    return "Time between ads is $diff and $diffLimit"
                }
                val lastRef = currentAdRef?.get()
                if (lastRef != null) {
                    return "Showing other ad ${lastRef.adName()}"
                }
                return@let null
            }

    internal fun reportLoadResult(adFormat: AdFormat, error: Throwable?) {
        val blocker = AdBlocker.instance
        // Replaces any earlier outcome for the same format before observers are notified.
        blocker.loadResults[adFormat] = AdLoadOutcome(error)
        blocker.notifyChanged()
        // A null error maps to Success. An E3.i whose code is 3 or 9 maps to NoFill, and any other
        // code maps to Error. Any other throwable maps to null, so no event is logged.
        val ctaEvent = when {
            error == null -> "Success"
            error is E3.i -> {
                when (error.adError.a) {
                    3, 9 -> "NoFill"
                    else -> "Error"
                }
            }
            else -> null
        }

        ctaEvent?.let { keyEventName -> k4.a_2.c.n("LoadAd_$keyEventName") }
    }

    /**
     * Returns false while ads may not be requested, or while another caller has started start-up
     * but not yet finished it.
     */
    suspend fun initializeAdsIfNeeded(): Boolean {
        mInitializeAdsIfNeeded()

        return initialized.get()
    }

    private suspend fun mInitializeAdsIfNeeded() {
        // The plain get() short-circuits the common case before canRequestAds is checked and
        // before the atomic claim.
        if (!initStarted.get() && TrackingInstances.helperInstance.canRequestAds &&
            initStarted.compareAndSet(false, true)
        ) {
            val mdsStartStamp = j_2(java.time.Clock.systemUTC().instant())

            val initStatus = context.initializeMobileAds(
                v_2.e(requireNotNull(LifecycleManagerImpl.instance).processLifecycleOwner)
            )

            val message = "AdapterStatus=[${initStatus.summarizeAdapterStatus()}], initialized in ${j_2(java.time.Clock.systemUTC().instant()).b(mdsStartStamp)}"
            p4.a_2.d.value.c("halo_ads_lib", message)
            // Set only after the timing message has been logged.
            initialized.set(true)
        }
    }

}
