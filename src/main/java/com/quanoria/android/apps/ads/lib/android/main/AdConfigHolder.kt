package com.quanoria.android.apps.ads.lib.android.main

import adconfig.AdConfig
import com.quanoria.android.apps.ads.lib.android.main.AdvertViewer.Mode

/** The ads [mode] chosen at start, with the ad units and settings in [config]. */
class AdConfigHolder(val mode: Mode, val config: AdConfig) {
    fun useTestDevices(): Boolean = mode == Mode.Debug

    /** Debug mode loads AdMob's test ad units instead of the configured ones. */
    val isTestMode: Boolean get() = mode == Mode.Debug

    fun isShowingAds(): Boolean = mode != Mode.NoAds

    /** The factor on the minimum time between ads: 1, as the app configures no ad reduction. */
    fun reductionFactor(): Int = 1
}
