/*
 * Builds one banner ad view for the configured ad network, starts its first load, and tracks load
 * timing for logs and refresh checks. The constructor stamps requestTime and picks the view type
 * from config.network.name. It then sets the size, the unit id and an AdEventListener wrapping
 * this controller, and starts the load in a way chosen by the AdLoadResult subtype. onLoadResult
 * is the shared result callback: it clears requestTime, so the first result is logged as a load
 * and later ones as refreshes, and it records refreshTime and loadError. state and describe read
 * that shared state to report attachment, freshness and load progress.
 */
package app.ads.banner

import android.view.ViewGroup
import androidx.fragment.app.G_2
import app.ads.check.ThreadChecks
import app.ads.client.ClientSettings
import app.ads.exec.AdExecutors
import app.ads.request.ActivityAdRequest
import app.ads.request.AdLoadFailure
import app.ads.request.AdLoadResult
import app.ads.sdk.AdMobBannerView
import app.ads.sdk.AdSize
import app.ads.sdk.BannerAdView
import app.ads.sdk.manager.AdManagerBannerView
import app.ads.task.AdTask
import app.logging.AdLogger
import app.parcel.AdFlags
import app.parcel.FlagRegistry
import app.time.Timestamp
import com.quanoria.android.apps.ads.lib.android.data.AdFormat
import com.quanoria.android.apps.ads.lib.android.data.BannerMode
import com.quanoria.android.apps.ads.lib.android.data.MLoadAdError
import com.quanoria.android.apps.ads.lib.android.helpers.AdvertHelper
import com.quanoria.android.apps.ads.lib.android.util.describeError
import com.quanoria.android.apps.ads.lib.android.util.describeResponse
import java.util.UUID
import kotlin.NoWhenBranchMatchedException
import kotlin.time.DurationUnit
import kotlin.time.toDuration

class BannerAdController(
    activity: G_2,
    val bannerMode: BannerMode,
    val adSize: AdSize,
    adLoadResult: AdLoadResult,
) {
    val adView: BannerAdView
    /**
     * Adds a random UUID to mode and size, so two controllers with the same mode and size still
     * get distinct ids in the logs.
     */
    private val adId = "${bannerMode}_${adSize}_${UUID.randomUUID()}"
    /**
     * Non-null only from construction until the first onLoadResult call; describe reports Loading
     * while it holds a value, and onLoadResult uses it to tell a first load from a refresh.
     */
    private var requestTime: Timestamp?
    private var refreshTime: Timestamp? = null
    /**
     * Holds the latest result's error; a later successful load sets it back to null, so describe
     * shows only the current outcome.
     */
    private var loadError: MLoadAdError? = null

    /**
     * Age limit for state: a detached ad whose last successful load is more than one hour old is
     * reported as outdated.
     */
    private val refreshInterval = 1.toDuration(DurationUnit.HOURS)

    init {
        requestTime = Timestamp.now()

        val adListener = AdEventListener(this)

        val config = AdvertHelper.requireManager().config
        // Only the two network names shown are handled; any other name makes the constructor throw
        // NoWhenBranchMatchedException.
        this.adView = when (config.network.name) {
            "AdManager" -> AdManagerBannerView(activity)
            "Admob" -> AdMobBannerView(activity)
            else -> throw NoWhenBranchMatchedException()
        }.apply {
            setAdSize(this@BannerAdController.adSize)
            val manager = AdvertHelper.requireManager()
            // Test mode uses a fixed unit id; otherwise config.bannerUnitId must be set, or
            // requireNotNull throws IllegalArgumentException.
            val unitId = if (manager.isTestMode()) {
                "ca-app-pub-0000000000000000/0000000000"
            } else {
                requireNotNull(manager.config.bannerUnitId)
            }

            setAdUnitId(unitId)
            setAdListener(adListener)

            // The adLoadResult subtype must match the view built above. An ActivityAdRequest needs
            // an AdManagerBannerView and an AdLoadFailure needs an AdMobBannerView, or the cast
            // throws ClassCastException.
            when (adLoadResult) {
                is ActivityAdRequest -> {
                    // Ad Manager load, handed to a background executor when both flags allow it.
                    val view = this as AdManagerBannerView
                    ThreadChecks.checkMainThread("#008 Must be called on the main UI thread.")
                    // Initialized before either flag is read, since both reads below go through
                    // the registry.
                    FlagRegistry.initialize(view.context)
                    val loadInBackground = AdFlags.backgroundLoading.value() as Boolean
                    val request = adLoadResult.request
                    // Background loading needs both the backgroundLoading flag and the gate flag
                    // in client settings; if either is false, the request loads directly on the
                    // calling main thread.
                    if (loadInBackground) {
                        val flag = FlagRegistry.backgroundLoadingGate
                        if (ClientSettings.instance.flags.read(flag) as Boolean) {
                            AdExecutors.background.execute(AdTask(22, view, request))
                        } else {
                            view.client.load(request.data)
                        }
                    } else {
                        view.client.load(request.data)
                    }
                }

                is AdLoadFailure -> (this as AdMobBannerView).loadAd(adLoadResult.request)
            }
        }
    }

    /**
     * The log line is built after destroy, so describe reads the view's attachment and response
     * info after it has been destroyed.
     */
    fun destroy() {
        adView.destroy()
        AdLogger.instance.info("halo_ads_lib", "Destroyed BannerAd $adId, ${describe()}")
    }

    val state: AdContainerState
        get() {
            // Having a parent counts as attached; a parent that is not a ViewGroup throws, which
            // also makes describe and destroy throw.
            val parent = adView.parent
            return if (parent != null) {
                AttachedState(
                    parent as? ViewGroup
                        ?: throw IllegalArgumentException("Parent of adView is not ViewGroup")
                )
            } else {
                // refreshTime is set only after a successful load. Without it, the elapsed time is
                // about zero and the ad is never outdated. For example, a success 90 minutes ago
                // gives 90 > 60 minutes, so the ad is outdated.
                val lastUpdate = refreshTime ?: Timestamp.now()
                val now = Timestamp.now()
                val durationSinceLastUpdate = now.minus(lastUpdate)
                val isOutdated = durationSinceLastUpdate > refreshInterval
                DetachedState(isOutdated)
            }
        }

    /**
     * Builds a one-line status such as (Id=..., IsAttached=..., LoadState=..., State=...) for the
     * log messages.
     */
    private fun describe(): String {
        var description = ""
        val append: (String) -> Unit = { description += it }
        append("(")
        append("Id=$adId, ")

        append("IsAttached=${adView.isAttachedToWindow}, ")

        append("LoadState=")
        val loadError = loadError
        val responseInfo = adView.responseInfo
        val requestTime = requestTime

        // Checked in order, so Failed is shown whenever loadError is set, whatever responseInfo
        // holds, and Loading only when there is neither an error nor a response.
        when {
            loadError != null -> append("Failed (${loadError})")
            responseInfo != null -> append("Success (${responseInfo.describeResponse()})")
            requestTime != null -> append("Loading (${Timestamp.now().minus(requestTime)})")
            else -> append("Unknown state")
        }
        append(", ")

        append("State=${state}")
        append(")")

        return description
    }

    companion object {
        /**
         * Called with null on success and with the error on failure; each call reports the result
         * to AdvertHelper and stores the error on the controller.
         */
        fun onLoadResult(
            controller: BannerAdController,
            loadAdError: MLoadAdError?,
        ) {
            if (loadAdError == null) {
                // Only successful loads stamp refreshTime, which is what the outdated check in
                // state measures from.
                controller.refreshTime = Timestamp.now()
            }

            val requestTime = controller.requestTime
            // Cleared on the first result, so later calls for the same controller take the refresh
            // branch and describe stops reporting Loading.
            controller.requestTime = null

            val responseInfo = controller.adView.responseInfo
            val adId = controller.adId

            if (requestTime != null) {
                // Initial load: log how long loading took.
                if (loadAdError != null) {
                    val error = loadAdError.describeError()
                    val endTime = Timestamp.now()
                    // Time from construction to this first result.
                    val duration = endTime.minus(requestTime)
                    AdLogger.instance.error(
                        "halo_ads_lib",
                        "Failed to load ad ${AdFormat.BannerAd} $adId $error in $duration",
                    )
                } else {
                    val adapterName = responseInfo?.describeResponse()
                    val endTime = Timestamp.now()
                    val duration = endTime.minus(requestTime)
                    AdLogger.instance.debug(
                        "halo_ads_lib",
                        "Successfully loaded ad ${AdFormat.BannerAd} ($adapterName) $adId in $duration",
                    )
                }
            } else {
                // Refresh: log only the result.
                if (loadAdError != null) {
                    AdLogger.instance.error(
                        "halo_ads_lib",
                        "Failed to refresh ad ${AdFormat.BannerAd} $adId ${loadAdError}.for",
                    )
                } else {
                    val adapterName = responseInfo?.describeResponse()
                    AdLogger.instance.debug(
                        "halo_ads_lib",
                        "Successfully refreshed ad ${AdFormat.BannerAd} ($adapterName) $adId",
                    )
                }
            }
            AdvertHelper.reportLoadResult(AdFormat.BannerAd, loadAdError)
            // Overwritten on every result, so a success after a failure clears the stored error.
            controller.loadError = loadAdError
        }
    }
}
