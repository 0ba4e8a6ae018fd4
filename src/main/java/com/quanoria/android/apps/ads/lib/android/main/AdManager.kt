package com.quanoria.android.apps.ads.lib.android.main

import adresult.AdResult
import adresult.FailedAdResult
import adresult.NotShownAdResult
import androidx.core.os.bundleOf
import androidx.fragment.app.FragmentActivity
import androidx.lifecycle.lifecycleScope
import com.quanoria.android.apps.ads.lib.android.base.AdAvailabilityChecker
import com.quanoria.android.apps.ads.lib.android.data.AdFormat
import com.quanoria.android.apps.ads.lib.android.dialog.RewardedDialog
import com.quanoria.android.apps.ads.lib.android.helpers.AdTimeTracker
import com.quanoria.android.apps.ads.lib.android.helpers.AdvertHelper
import com.quanoria.android.apps.ads.lib.android.helpers.BooleanPreferenceAction
import com.quanoria.android.apps.ads.lib.android.interstitial.InterstitialAdLoader
import com.quanoria.android.apps.ads.lib.android.interstitial.InterstitialControllerImpl
import com.quanoria.android.apps.ads.lib.android.interstitial.rewarded.RewardedInterstitialAdLoader
import com.quanoria.android.apps.ads.lib.android.interstitial.rewarded.RewardedInterstitialController
import com.quanoria.android.apps.ads.lib.android.open.OpenAdLoader
import com.quanoria.android.apps.ads.lib.android.open.OpenAdStarter
import com.quanoria.android.apps.ads.lib.android.rewarded.FeatureRewardedController
import com.quanoria.android.apps.ads.lib.android.rewarded.PresentationData
import com.quanoria.android.apps.ads.lib.android.rewarded.RewardedAdLoader
import com.quanoria.android.apps.ads.lib.android.rewarded.RewardedAdShower
import com.quanoria.android.apps.ads.lib.android.tracking.TrackingInstances
import com.quanoria.android.apps.ads.lib.android.util.logAdResult
import com.quanoria.android.apps.base.ui.lib.android.dialog.BaseDialog
import com.quanoria.android.apps.lifecycle.manager.lib.android.LifecycleManagerImpl
import com.quanoria.android.apps.lifecycle.manager.lib.android.OnActivityCreatedListener
import com.quanoria.android.apps.lifecycle.manager.lib.android.Priority
import kotlinx.coroutines.launch

/**
 * The ads facade: interstitials before the app's actions, rewarded ads that open a feature or turn
 * ads off for a while, the open ad at app start, and the banner containers. It registers the open
 * ad with the lifecycle manager and hears the ad dialogs' results in each new activity.
 */
open class AdManager(val loader: Any? = null) {
    /** The banner containers attached to this facade. */
    val bannerRegistry = BannerRegistry()

    /** Rewarded ads that open a feature for a while. */
    @JvmField
    val rewardedController = FeatureRewardedController(AdAvailabilityChecker(RewardedAdLoader()))

    /** Rewarded ads that turn ads off for a while. */
    @JvmField
    val rewardedAdHandler = RewardedAdShower(AdAvailabilityChecker(RewardedAdLoader()))

    /** Rewarded interstitials, after which fewer ads show for a while. */
    @JvmField
    val rewardedInterstitialController = RewardedInterstitialController(AdAvailabilityChecker(RewardedInterstitialAdLoader()))

    private val interstitials = AdAvailabilityChecker(InterstitialAdLoader())
    private val interstitialCounter by lazy { AdTimeTracker("interstitialKey") }

    init {
        val lifecycleManager = requireNotNull(LifecycleManagerImpl.instance)
        // The open ad comes after the consent run at app start (0.99).
        lifecycleManager.registerAppStartListener(OpenAdStarter(AdAvailabilityChecker(OpenAdLoader())), Priority(0.1))
        lifecycleManager.activityCallbacks += OnActivityCreatedListener { listenToDialogs(it) }
    }

    /** Preloads the ads that may now be requested; a manager without a preloading format has none. */
    open fun checkPreloadAd() {}

    /**
     * Shows an interstitial before an action of the app, then runs [onDismissed], whether an ad
     * showed or not. An ad shows on every click interval's request (or on the next request after an
     * app start whose open ad wasn't ready), while nothing else blocks ads: the minimum time since
     * the last ad, ads turned off, or, when only preloaded interstitials may show, none loaded.
     */
    fun showInterstitialAd(analyticsSource: String?, countdown: Int?, onDismissed: () -> Unit) {
        val reason = interstitialBlockReason()
        if (reason != null) {
            logAdResult(NotShownAdResult(AdFormat.InterstitialAd, reason))
            onDismissed()
            return
        }
        interstitialCounter.trackFreeze()
        AdvertHelper.preferences.a(BooleanPreferenceAction(false, 0))
        InterstitialControllerImpl(interstitials).showAd { result ->
            logAdResult(result as AdResult)
            onDismissed()
        }
    }

    private fun interstitialBlockReason(): String? {
        val config = AdvertHelper.requireAdConfig()
        val counter = interstitialCounter.incrementCounter()
        val requiredClicks = config.getClickInterval()
        val showOnNextClick = AdvertHelper.preferences.b().o(AdvertHelper.showOnNextClickKey) == true
        return when {
            counter < requiredClicks && !showOnNextClick ->
                "Not enough clicks to show ad Counter=$counter, RequiredClicks=$requiredClicks"
            else -> AdvertHelper.blockReason
                ?: config.getPreloadBlockReason()
                ?: if (config.config.allowOnlyPreloadedInterstitials && !interstitials.isReady()) "No preloaded ad" else null
        }
    }

    /**
     * Shows a rewarded ad that opens [featureId] for the configured time, first asking the user in a
     * dialog when [showDialog], and afterwards telling how long the feature stays open when
     * [showSuccessDialog]. [onCompleted] gets the outcome: not shown when the feature is already open.
     */
    fun showRewardedAd(featureId: String?, showDialog: Boolean, showSuccessDialog: Boolean, onCompleted: (Any) -> Unit) {
        val completion: (Any) -> Unit = { result ->
            logAdResult(result as AdResult)
            onCompleted(result)
        }
        val controller = rewardedController
        if (controller.isReady(featureId)) {
            completion(NotShownAdResult(AdFormat.RewardedAd, "Feature already unlocked"))
            return
        }
        // An earlier request that still waits ends here.
        controller.resolvePending(FailedAdResult(AdFormat.RewardedAd, Error("Other ad appeared")))
        controller.pendingRequest = PresentationData(featureId, showDialog, showSuccessDialog, completion)
        if (!showDialog) {
            controller.showAd()
            return
        }
        val activity = LifecycleManagerImpl.instance?.getCurrentActivity()
        if (activity == null) {
            controller.resolvePending(FailedAdResult(AdFormat.RewardedAd, Error("Activity is null")))
            return
        }
        val duration = AdvertHelper.requireAdConfig().config.featureUnlockDuration
        RewardedDialog().apply { arguments = bundleOf("duration" to duration.toString()) }
            .show(activity.supportFragmentManager, activity, "RewardedAdDialog")
    }

    /**
     * The ad dialogs' answers: watch the ad or not, the success dialogs' close, and the countdown's
     * end, which starts the rewarded interstitial.
     */
    private fun listenToDialogs(activity: FragmentActivity) {
        val fragmentManager = activity.supportFragmentManager
        fragmentManager.setFragmentResultListener("RewardedAdDialog", activity) { _, result ->
            @Suppress("DEPRECATION")
            if (result.getParcelable<BaseDialog.Action>("baseDialogAction") == BaseDialog.Action.Positive) {
                rewardedController.showAd()
            } else {
                rewardedController.resolvePending(NotShownAdResult(AdFormat.RewardedAd, "Dialog cancelled"))
            }
        }
        val dialogs = listOf("FeatureRewardedSuccessDialog", "RewardedInterstitialAdSuccessDialog", "RemoveAdsRewardedSuccessDialog", "AdCountdownDialog")
        dialogs.forEachIndexed { kind, tag ->
            fragmentManager.setFragmentResultListener(tag, activity) { _, _ -> ShowAdAction(this, kind).invoke() }
        }
    }

    /** Shows the consent SDK's privacy options form over the current activity, if there is one. */
    fun showPrivacyOptions() {
        val activity = LifecycleManagerImpl.instance?.getCurrentActivity() ?: return
        activity.lifecycleScope.launch { TrackingInstances.helperInstance.showPrivacyOptions(activity) }
    }
}
