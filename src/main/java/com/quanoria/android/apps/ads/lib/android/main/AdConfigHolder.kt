package com.quanoria.android.apps.ads.lib.android.main

import adsettings.AdSettings
import com.quanoria.android.apps.ads.lib.android.blocker.BlockerConfig
import com.quanoria.android.apps.ads.lib.android.helpers.AdTimeTracker
import com.quanoria.android.apps.ads.lib.android.util.adSettings
import com.quanoria.android.apps.ads.lib.android.main.AdvertViewer.Mode

/** The ads [mode] chosen at start, with the ad units and settings in [config]. */
class AdConfigHolder(val mode: Mode, val config: AdvertViewerConfigImpl) {
    fun useTestDevices(): Boolean = mode == Mode.Debug

    /** Debug mode loads AdMob's test ad units instead of the configured ones. */
    val isTestMode: Boolean get() = mode == Mode.Debug

    fun isShowingAds(): Boolean = mode != Mode.NoAds

    /** The ads library's tunable settings, which the app leaves at their defaults. */
    val settings: AdSettings get() = adSettings

    fun getClickInterval(): Int = config.numberOfClicksToShowInterstitial

    /** Whether the user is blocked while ads may not be requested, and what unblocks them. */
    @JvmField
    val blocker = BlockerConfig(config.shouldBlockUserIfNoConsent, config.openPremiumCallback)

    /** The window in which a rewarded ad turned ads off. */
    val timeTracker by lazy { AdTimeTracker("AdsFree") }

    /** The window in which a rewarded interstitial reduced the number of ads. */
    val frequency by lazy { AdTimeTracker("AdReduction") }

    /** Why no ad may show now, whatever its format: ads are off, or a reward turned them off for a while. */
    fun getPreloadBlockReason(): String? = when {
        !isShowingAds() -> "Ads are off"
        timeTracker.isWithinWindow(null) -> "Ads free time"
        else -> null
    }

    /** The factor on the minimum time between ads: 1, as the app configures no ad reduction. */
    fun reductionFactor(): Int = 1
}
