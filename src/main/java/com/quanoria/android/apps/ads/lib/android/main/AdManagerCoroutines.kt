@file:JvmName("AdManagerCoroutines")

package com.quanoria.android.apps.ads.lib.android.main

import androidx.fragment.app.FragmentActivity
import com.quanoria.android.apps.ads.lib.android.blocker.AdBlocker
import com.quanoria.android.apps.ads.lib.android.blocker.BlockUserFragment
import com.quanoria.android.apps.ads.lib.android.helpers.AdvertHelper
import com.quanoria.android.apps.ads.lib.android.tracking.TrackingInstances
import kotlinx.coroutines.delay

/** The ads facade's start (AdvertViewerImpl$1): the first preload, after the config's initial delay. */
suspend fun startAds(manager: AdManager) {
    delay(AdvertHelper.requireAdConfig().config.initialAdsDelay)
    manager.checkPreloadAd()
}

/**
 * Preloads what must be ready before its turn (AdvertViewerImpl$checkPreloadAd$1): the interstitial,
 * when only preloaded interstitials may show, while ads show and may be requested.
 */
suspend fun preloadAds(manager: AdManager) {
    val holder = AdvertHelper.requireAdConfig()
    if (holder.isShowingAds() && holder.config.allowOnlyPreloadedInterstitials && TrackingInstances.helperInstance.canRequestAds) {
        manager.interstitialManager.preload()
    }
}

/** The consent SDK's privacy options form over [activity] (AdvertViewerImpl$showPrivacyOptions$1). */
suspend fun showPrivacyOptionsForm(activity: FragmentActivity) {
    TrackingInstances.helperInstance.showPrivacyOptions(activity)
}

/** A new activity is covered by the blocker while the user is blocked (AdvertViewerImpl$onActivityCreate$1$1). */
fun blockUserIfNeeded(activity: FragmentActivity) {
    val fragments = activity.supportFragmentManager
    if (AdBlocker.instance.shouldBlock() && fragments.findFragmentByTag(BlockUserFragment.TAG) == null) {
        BlockUserFragment().show(fragments, BlockUserFragment.TAG)
    }
}
