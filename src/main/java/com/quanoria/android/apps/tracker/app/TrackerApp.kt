/*
 * Sets up the process-wide singletons in onCreate, in a fixed order: osmdroid tile storage and
 * cache settings, the lifecycle manager, Firebase, recommendations, billing and then ads. Each
 * library step first requires that its global slot is still unset, so a second run in the same
 * process fails with IllegalArgumentException. Premium status sets both the billing repository's
 * premium flag and whether ads run in NoAds or Release mode. The final steps register the injected
 * Firebase user data provider and refresh the resort and paddle spots repositories.
 */
package com.quanoria.android.apps.tracker.app

import adconfig.AdConfigBuilder
import analytics.FirebaseLib
import androidx.fragment.app.FragmentActivity
import androidx.lifecycle.t_2
import appinfo.AppData
import app.di.HiltBaseApplication
import base.PurchaseStateListener
import callbacks.AdEventCallback
import callbacks.BillingCallbackWrapper
import com.quanoria.android.apps.R
import com.quanoria.android.apps.ads.lib.android.helpers.AdvertHelper
import com.quanoria.android.apps.ads.lib.android.main.AdConfigHolder
import com.quanoria.android.apps.ads.lib.android.main.AdManager
import com.quanoria.android.apps.ads.lib.android.main.AdvertViewer.Mode
import com.quanoria.android.apps.billing.lib.android.model.core.BillingManager
import com.quanoria.android.apps.datatrip.BillingRepository
import com.quanoria.android.apps.datatrip.FirebaseUserDataProvider
import com.quanoria.android.apps.datatrip.RouteRepository as PaddleSpotsRepository
import com.quanoria.android.apps.datatrip.ResortRepository
import com.quanoria.android.apps.firebase.manager.lib.android.FirebaseManager
import com.quanoria.android.apps.intro.IntroCallback
import com.quanoria.android.apps.lifecycle.manager.lib.android.AppLifecycleListener
import com.quanoria.android.apps.ads.lib.android.tracking.TrackingHelperImpl as ConsentInfoListenerImpl
import com.quanoria.android.apps.lifecycle.manager.lib.android.AppStartResult
import com.quanoria.android.apps.lifecycle.manager.lib.android.LifecycleManagerImpl
import com.quanoria.android.apps.lifecycle.manager.lib.android.SuspendedResult
import com.quanoria.android.apps.recommendation.lib.android.RecommendationManager
import com.quanoria.android.apps.roomtrip.dao.LinearInterpolator
import com.google.android.gms.ads.MobileAds
import com.google.android.gms.ads.RequestConfiguration
import com.alnebex.networkuniprosoft.BillingCallback
import dagger.hilt.android.HiltAndroidApp
import dev.shreyaspatil.permissionFlow.PermissionFlow
import java.io.File
import javax.inject.Inject
import kotlin.math.max
import labmap.LabMap
import org.osmdroid.config.Configuration
import premium.PremiumStatus

// Application entry point; sets up map tiles, Firebase, recommendations, billing and ads
@HiltAndroidApp
class TrackerApp : HiltBaseApplication(),
	t_2,
	AppLifecycleListener {
	@Inject lateinit var parkResortsRepository: ResortRepository
	@Inject lateinit var paddleSpotsRepository: PaddleSpotsRepository
	@Inject lateinit var appData: AppData
	@Inject lateinit var firebaseUserDataProvider: FirebaseUserDataProvider
	@Inject lateinit var billingRepository: BillingRepository
	
	/**
	 * Built at construction; it is added to the BillingManager's purchase listeners only after
	 * that manager has been created in onCreate.
	 */
	private val purchaseStateListener = PurchaseStateListener(this)
	
	override fun onCreate() {
		super<HiltBaseApplication>.onCreate()
		PermissionFlow.init(this)
		require(!LabMap.initialized) { "LabMap already initialized" }
		// Needs both the lifecycle manager instance and external storage; getExternalFilesDir
		// returns null when shared storage is unavailable, which fails here.
		val externalFilesDir = requireNotNull(
			requireNotNull(LifecycleManagerImpl.instance).application().getExternalFilesDir(null)
		)
		val base = File("${externalFilesDir.path}/osmdroid_base")
		base.mkdirs()
		val cache = File("${base.path}/cache")
		cache.mkdirs()
		val configuration = Configuration.getInstance()
		// Doubles the tile count osmdroid currently holds, converted back to the Short the setting
		// takes.
		configuration.cacheMapTileCount = (Configuration.getInstance().cacheMapTileCount * 2).toShort()
		configuration.userAgentValue = requireNotNull(
			LifecycleManagerImpl.instance,
		).application().packageName
		// Four threads per core with a floor of 2. For example, 8 cores give 32 download threads,
		// 128 file-system threads and queues of 640 each.
		val threads = max(Runtime.getRuntime().availableProcessors() * 4, 2)
		configuration.tileDownloadThreads = threads.toShort()
		configuration.tileFileSystemThreads = (threads * 4).toShort()
		configuration.tileDownloadMaxQueueSize = (threads * 20).toShort()
		configuration.tileFileSystemMaxQueueSize = (threads * 20).toShort()
		// One year, in milliseconds
		configuration.expirationExtendedDuration = 31536000000L
		// 10 GiB tile cache, trimmed down to 9 GiB
		configuration.tileFileSystemCacheMaxBytes = 10737418240L
		configuration.tileFileSystemCacheTrimBytes = 9663676416L
		configuration.osmdroidBasePath = base
		configuration.osmdroidTileCache = cache
		// Set only after every tile setting is applied, so the require at the start of onCreate
		// rejects a repeat.
		LabMap.initialized = true
		// Passes this application and a new consent listener to the lifecycle manager.
		requireNotNull(
            LifecycleManagerImpl.instance,
        ).initialize(this, ConsentInfoListenerImpl())
		val firebaseManager = FirebaseManager()
		// The new manager must differ from any stored one and the flag must be false; both are
		// then set together.
		require(firebaseManager != FirebaseLib.manager) { "Initialize with a new instance" }
		require(!FirebaseLib.initialized) { "Firebase already initialized" }
		FirebaseLib.initialized = true
		FirebaseLib.manager = firebaseManager
		val recommendationCallback = IntroCallback(14)
		// A non-null instance means recommendations were already set up.
		require(RecommendationManager.instance == null) { "Recommendation lib already initialized" }
		RecommendationManager.instance = RecommendationManager(true, true, recommendationCallback)
		// Reading appData fails fast if it was not injected
		appData
		appData
		val billingCallback = BillingCallback(27)
		// The interpolator slot acts as the billing guard; it is filled before BillingManager is
		// created and confirmed non-null afterwards.
		require(LinearInterpolator.billingInstance == null) { "Billing lib already initialized" }
		FirebaseLib.manager.trackUserProperties("SubscriptionPurchased", "SubscriptionPurchaseId")
		LinearInterpolator.billingInstance = LinearInterpolator(7)
		BillingManager.instance = BillingManager(BillingCallbackWrapper(billingCallback, 2))
		requireNotNull(LinearInterpolator.billingInstance)
		requireNotNull(BillingManager.instance).purchaseListeners.add(purchaseStateListener)
		// PremiumStatus is read twice: once for the repository flag and once to choose NoAds over
		// Release.
		billingRepository.setPremium(PremiumStatus.isPremium())
		val mode = if (PremiumStatus.isPremium()) Mode.NoAds else Mode.Release
		val adConfigBuilder = AdConfigBuilder(0)
		// Ad unit ids come from string resources, with an empty test-device list.
		adConfigBuilder.testDeviceIds = ArrayList()
		adConfigBuilder.bannerId = getString(R.string.banner_id)
		adConfigBuilder.interstitialId = getString(R.string.interstitial_id)
		adConfigBuilder.rewardedId = getString(R.string.rewarded_id)
		adConfigBuilder.appOpenId = getString(R.string.open_id)
		adConfigBuilder.rewardedInterstitialId = getString(R.string.rewarded_interstitial_id)
		adConfigBuilder.eventCallback = AdEventCallback(14)
		val config = adConfigBuilder.build()
		// currentAd must be set before requireAdConfig() is read below.
		require(AdvertHelper.adLoader == null) { "Ads already configured" }
		FirebaseLib.manager.trackUserProperties("IsConsentGiven", "IsPrivacyRequired")
		AdvertHelper.currentAd = AdConfigHolder(mode, config)
		val requestConfiguration = RequestConfiguration.Builder()
		// Test devices are only registered when the ad config asks for them
		if (AdvertHelper.requireAdConfig().useTestDevices()) {
			requestConfiguration.setTestDeviceIds(AdvertHelper.requireAdConfig().config.testDevices)
		}
		// Applied whether or not test device ids were added.
		MobileAds.setRequestConfiguration(requestConfiguration.build())
		// Filling adLoader marks ads as configured, so the earlier require rejects a second setup.
		AdvertHelper.adLoader = AdManager()
		val showingAds = AdvertHelper.requireAdConfig().isShowingAds()
		// Records whether the chosen mode shows ads.
		FirebaseLib.manager.setUserProperty(showingAds, "ShowingAds")
		FirebaseLib.manager.addUserDataProvider(firebaseUserDataProvider)
		// The repositories refresh last, after Firebase, billing and ads are set up.
		parkResortsRepository.refresh()
		paddleSpotsRepository.refresh()
	}
	
	/**
	 * Returns SuspendedResult for every activity start.
	 */
	override suspend fun onAppStart(activity: FragmentActivity): AppStartResult = SuspendedResult
}
