package com.quanoria.android.apps.ads.lib.android.main

import androidx.lifecycle.lifecycleScope
import com.quanoria.android.apps.ads.lib.android.tracking.TrackingInstances
import com.quanoria.android.apps.lifecycle.manager.lib.android.LifecycleManagerImpl
import kotlinx.coroutines.launch

/** The ads facade that consent changes reach; one per ad format holds that format's [loader]. */
open class AdManager(val loader: Any? = null) {
    /** The banner containers attached to this facade. */
    val bannerRegistry = BannerRegistry()

    /** Preloads the ads that may now be requested; a manager without a preloading format has none. */
    open fun checkPreloadAd() {}

    /**
     * Shows a loaded interstitial, then runs [onDismissed]. No interstitial loads on this host (AdMob
     * is a stand-in), so there is none to show and [onDismissed] runs at once, as when no ad is ready.
     */
    fun showInterstitialAd(analyticsSource: String?, countdown: Int?, onDismissed: () -> Unit) {
        onDismissed()
    }

    /** Shows the consent SDK's privacy options form over the current activity, if there is one. */
    fun showPrivacyOptions() {
        val activity = LifecycleManagerImpl.instance?.getCurrentActivity() ?: return
        activity.lifecycleScope.launch { TrackingInstances.helperInstance.showPrivacyOptions(activity) }
    }
}
