/*
 * Holds the ad viewer settings as one immutable value: ad unit IDs per format, counters that set
 * how often interstitial, rewarded interstitial and open ads appear, and durations for delays,
 * timeouts and ad-free or reduced periods.
 */
package com.quanoria.android.apps.ads.lib.android.main

import app.callbacks.UtilityCallback
import kotlin.time.Duration
import builders.InternalBuilder

/**
 * The ad unit IDs are nullable, so a format can be left unset; the open ad loader fails outside
 * test mode when openId is null.
 */
data class AdvertViewerConfigImpl(
    val type: AdvertViewer.Type,
    val interstitialId: String?,
    val rewardedInterstitialId: String?,
    val openId: String?,
    val bannerId: String?,
    val rewardedId: String?,
    val testDevices: List<String>,
    val numberOfClicksToShowInterstitial: Int,
    val numberOfInterstitialToShowRewardedInterstitial: Int,
    val adReductionAfterRewardedInterstitialInPercent: Int,
    val numberOfFreezesToShowOpenAd: Int,
    val preloadDelay: Duration,
    val loadTimeout: Duration,
    val minTimeBetweenAd: Duration,
    val allowOnlyPreloadedInterstitials: Boolean,
    val adReductionDuration: Duration,
    val adFreeDuration: Duration,
    val featureUnlockDuration: Duration,
    val inlineBannerFrequency: Int,
    val shouldBlockUserIfNoConsent: Boolean,
    val initialAdsDelay: Duration,
    val openPremiumCallback: UtilityCallback?,
    val internalBuilder: InternalBuilder,
)
