package adconfig

import callbacks.AdEventCallback
import com.quanoria.android.apps.ads.lib.android.main.AdvertViewer
import com.quanoria.android.apps.ads.lib.android.main.AdvertViewerConfigImpl
import kotlin.time.Duration
import kotlin.time.Duration.Companion.hours

/**
 * Collects the ads config: the ad unit ids, the test devices and the event callback that the app's
 * ads use; [defaults] is the bit mask of the arguments left at their defaults. The app sets nothing
 * else, and the ads library's own defaults are not in the tree: requests go to AdMob with no minimum
 * time apart, an interstitial shows on every request, a reward opens a feature, turns ads off or
 * reduces them for 24 hours, any interstitial may show (not only preloaded ones), and the counted
 * extras (rewarded interstitials, open ads after freezes, inline banners, user blocking, delays) are off.
 */
class AdConfigBuilder(val defaults: Int) {
    var bannerId: String? = null
    var interstitialId: String? = null
    var rewardedId: String? = null
    var appOpenId: String? = null
    var rewardedInterstitialId: String? = null
    var testDeviceIds: List<String> = emptyList()
    var eventCallback: AdEventCallback? = null

    fun build() = AdvertViewerConfigImpl(
        type = AdvertViewer.Type.Admob,
        interstitialId = interstitialId,
        rewardedInterstitialId = rewardedInterstitialId,
        openId = appOpenId,
        bannerId = bannerId,
        rewardedId = rewardedId,
        testDevices = testDeviceIds,
        numberOfClicksToShowInterstitial = 1,
        numberOfInterstitialToShowRewardedInterstitial = 0,
        adReductionAfterRewardedInterstitialInPercent = 0,
        numberOfFreezesToShowOpenAd = 0,
        preloadDelay = Duration.ZERO,
        loadTimeout = Duration.INFINITE,
        minTimeBetweenAd = Duration.ZERO,
        allowOnlyPreloadedInterstitials = false,
        adReductionDuration = 24.hours,
        adFreeDuration = 24.hours,
        featureUnlockDuration = 24.hours,
        inlineBannerFrequency = 0,
        shouldBlockUserIfNoConsent = false,
        initialAdsDelay = Duration.ZERO,
        openPremiumCallback = null,
        internalBuilder = this,
    )
}
