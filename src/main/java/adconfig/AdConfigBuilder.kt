package adconfig

import callbacks.AdEventCallback
import com.quanoria.android.apps.ads.lib.android.main.AdType
import kotlin.time.Duration
import kotlin.time.Duration.Companion.hours

/**
 * The ad unit ids, the test devices and the event callback that the app's ads use; requests go to
 * [adType], at least [minTimeBetweenAd] apart (the app sets neither: AdMob, no minimum). A counted
 * format shows on every [clickInterval]th request; a reward opens a feature for
 * [featureUnlockDuration], turns ads off for [adFreeDuration] or shows fewer for
 * [adReductionDuration]; with
 * [allowOnlyPreloadedInterstitials] an interstitial shows only when one is already loaded. The app
 * sets none of these either: they keep the ads library's defaults here.
 */
class AdConfig(
    val bannerId: String?,
    val interstitialId: String?,
    val rewardedId: String?,
    val appOpenId: String?,
    val rewardedInterstitialId: String?,
    val testDeviceIds: List<String>,
    val eventCallback: AdEventCallback?,
    val adType: AdType = AdType.Admob,
    val minTimeBetweenAd: Duration = Duration.ZERO,
    val clickInterval: Int = 1,
    val featureUnlockDuration: Duration = 24.hours,
    val adFreeDuration: Duration = 24.hours,
    val adReductionDuration: Duration = 24.hours,
    val allowOnlyPreloadedInterstitials: Boolean = false,
)

/** Collects an [AdConfig]; [defaults] is the bit mask of the arguments left at their defaults. */
class AdConfigBuilder(val defaults: Int) {
    var bannerId: String? = null
    var interstitialId: String? = null
    var rewardedId: String? = null
    var appOpenId: String? = null
    var rewardedInterstitialId: String? = null
    var testDeviceIds: List<String> = emptyList()
    var eventCallback: AdEventCallback? = null

    fun build() = AdConfig(bannerId, interstitialId, rewardedId, appOpenId, rewardedInterstitialId, testDeviceIds, eventCallback)
}
