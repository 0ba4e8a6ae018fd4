package com.quanoria.android.apps.ads.lib.android.main;

import varargs.SpreadList;

import banner.BannerContainer;

import listeners.DismissListenerAdapter;

import version.SemanticVersion;

import mobileads.AdsSdk;

import android.text.TextUtils;

import androidx.fragment.app.FragmentActivity;
import androidx.lifecycle.LifecycleOwnerKt;

import com.quanoria.android.apps.ads.lib.android.data.AdFormat;
import com.quanoria.android.apps.lifecycle.manager.lib.android.ActivityListener;
import com.quanoria.android.apps.lifecycle.manager.lib.android.LifecycleManager;

import java.lang.ref.Reference;
import java.util.ArrayList;
import java.util.Iterator;
import java.util.Map;
import java.util.Set;
import java.util.WeakHashMap;

import kotlin.Pair;
import kotlin.collections.builders.ListBuilder;
import kotlin.collections.q_2;
import kotlin.collections.u_2;

import kotlinx.coroutines.x_2;

import functions.Consumer;

/**
 * Facade over four AdManager instances (interstitial, rewarded interstitial, rewarded, app open)
 * and the banner manager. The constructor registers it with the lifecycle manager, the debug
 * registry and the consent tracker.
 */
public final class AdvertViewerImpl implements AdvertViewer, ActivityListener, debug.DebugInfoProvider {
    public final com.quanoria.android.apps.ads.lib.android.main.AdManager interstitialManager;
    public final com.quanoria.android.apps.ads.lib.android.main.AdManager rewardedInterstitialManager;
    public final com.quanoria.android.apps.ads.lib.android.main.AdManager rewardedManager;
    public final com.quanoria.android.apps.ads.lib.android.main.AdManager appOpenManager;
    public final banner.BannerManager bannerManager;
    public final com.quanoria.android.apps.ads.lib.android.interstitial.rewarded.RewardedInterstitialAdShower rewardedInterstitialShower;
    public final com.quanoria.android.apps.ads.lib.android.interstitial.InterstitialAdShower interstitialShower;
    public final com.quanoria.android.apps.ads.lib.android.rewarded.RewardedAdShower rewardedShower;
    public final com.quanoria.android.apps.ads.lib.android.rewarded.RewardedAdPresenter rewardedPresenter;

    /**
     * LifecycleManager.instance must be set before construction. Each read is checked, and a null
     * throws IllegalArgumentException partway through registration.
     */
    public AdvertViewerImpl() {
        this.interstitialManager = new com.quanoria.android.apps.ads.lib.android.main.AdManager(new com.quanoria.android.apps.ads.lib.android.interstitial.InterstitialAdLoader());
        this.rewardedInterstitialManager = new com.quanoria.android.apps.ads.lib.android.main.AdManager(new com.quanoria.android.apps.ads.lib.android.interstitial.rewarded.RewardedInterstitialAdLoader());
        this.rewardedManager = new com.quanoria.android.apps.ads.lib.android.main.AdManager(new com.quanoria.android.apps.ads.lib.android.rewarded.RewardedAdLoader());
        this.appOpenManager = new com.quanoria.android.apps.ads.lib.android.main.AdManager(new com.quanoria.android.apps.ads.lib.android.open.AppOpenAdLoader());
        this.bannerManager = new banner.BannerManager();
        // The rewarded shower and the rewarded presenter share this one manager, so they see the
        // same loaded ad.
        com.quanoria.android.apps.ads.lib.android.main.AdManager rewardedAdManager = rewardedManager;
        this.rewardedInterstitialShower = new com.quanoria.android.apps.ads.lib.android.interstitial.rewarded.RewardedInterstitialAdShower(rewardedInterstitialManager);
        // The interstitial shower gets the rewarded-interstitial shower as well as its own
        // manager. Build that shower first.
        this.interstitialShower = new com.quanoria.android.apps.ads.lib.android.interstitial.InterstitialAdShower(rewardedInterstitialShower, interstitialManager);
        this.rewardedShower = new com.quanoria.android.apps.ads.lib.android.rewarded.RewardedAdShower(rewardedAdManager);
        this.rewardedPresenter = new com.quanoria.android.apps.ads.lib.android.rewarded.RewardedAdPresenter(rewardedAdManager);
        com.quanoria.android.apps.ads.lib.android.open.AppOpenAdListener listener = new com.quanoria.android.apps.ads.lib.android.open.AppOpenAdListener(appOpenManager);
        LifecycleManager lifecycleManager = LifecycleManager.instance;
        if (lifecycleManager == null) {
            throw new IllegalArgumentException("Required value was null.");
        }
        // The app-open listener gets priority 0.1 and the consent tracker gets 0.99. Changing
        // either value changes their relative order among app listeners.
        lifecycleManager.addAppListener(listener, new com.quanoria.android.apps.lifecycle.manager.lib.android.ListenerPriority(0.1d));
        LifecycleManager lifecycleManager2 = LifecycleManager.instance;
        if (lifecycleManager2 == null) {
            throw new IllegalArgumentException("Required value was null.");
        }
        lifecycleManager2.activityListeners.add(this);
        debug.DebugRegistry.Companion.getClass();
        debug.DebugRegistryHolder.instance.addProvider(this);
        com.quanoria.android.apps.ads.lib.android.tracking.ConsentTracking.Companion.getClass();
        com.quanoria.android.apps.ads.lib.android.tracking.ConsentTracker listener2 = com.quanoria.android.apps.ads.lib.android.tracking.ConsentTrackingHolder.instance;
        // getClass() throws NullPointerException if the holder has no instance. Construction then
        // fails before the tracker is registered anywhere.
        listener2.getClass();
        LifecycleManager lifecycleManager3 = LifecycleManager.instance;
        if (lifecycleManager3 == null) {
            throw new IllegalArgumentException("Required value was null.");
        }
        lifecycleManager3.addAppListener(listener2, new com.quanoria.android.apps.lifecycle.manager.lib.android.ListenerPriority(0.99d));
        LifecycleManager lifecycleManager4 = LifecycleManager.instance;
        if (lifecycleManager4 == null) {
            throw new IllegalArgumentException("Required value was null.");
        }
        lifecycleManager4.activityListeners.add(listener2);
        // Added to the consent tracker's listeners as well as to the lifecycle manager's.
        listener2.listeners.add(this);
        debug.DebugRegistryHolder.instance.addListener(this);
        LifecycleManager lifecycleManager5 = LifecycleManager.instance;
        if (lifecycleManager5 == null) {
            throw new IllegalArgumentException("Required value was null.");
        }
        // Runs in the scope of the app-wide lifecycle owner, not of any single activity.
        x_2.y(LifecycleOwnerKt.getLifecycleScope(lifecycleManager5.lifecycleOwner), null, null, new AdvertViewerImpl$1(this, null), 3);
    }

    @Override // com.quanoria.android.apps.lifecycle.manager.lib.android.ActivityListener
    public final void onActivityCreate(FragmentActivity activity) {
        com.quanoria.android.apps.ads.lib.android.dialog.AdDialogs.INSTANCE.attach(activity);
        AdvertViewerImpl$onActivityCreate$1$1 block = new AdvertViewerImpl$onActivityCreate$1$1(activity, activity, null);
        x_2.y(LifecycleOwnerKt.getLifecycleScope(activity), null, null, block, 3);
        lambdas.BoundLambda boundLambda = new lambdas.BoundLambda(this, 12);
        int i2 = 5;
        com.quanoria.android.apps.base.ui.lib.android.dialog.DialogResults.setListener(activity, "RewardedAdDialog", new wrappers.DialogResultWrapper(boundLambda, i2));
        // The index passed to DialogResultCallback picks its behaviour. Each index is paired with
        // exactly one dialog tag below, so keep the pairs together when reordering.
        DialogResultCallback callback = new DialogResultCallback(this, 0);
        int i3 = 1;
        adapters.ResultAdapter adapter = new adapters.ResultAdapter(i3, callback);
        com.quanoria.android.apps.base.ui.lib.android.dialog.DialogResults.setListener(activity, "FeatureRewardedSuccessDialog", adapter);
        DialogResultCallback callback2 = new DialogResultCallback(this, 1);
        adapters.ResultAdapter adapter2 = new adapters.ResultAdapter(i3, callback2);
        com.quanoria.android.apps.base.ui.lib.android.dialog.DialogResults.setListener(activity, "RewardedInterstitialAdSuccessDialog", adapter2);
        DialogResultCallback callback3 = new DialogResultCallback(this, 2);
        adapters.ResultAdapter adapter3 = new adapters.ResultAdapter(i3, callback3);
        com.quanoria.android.apps.base.ui.lib.android.dialog.DialogResults.setListener(activity, "RemoveAdsRewardedSuccessDialog", adapter3);
        DialogResultCallback callback4 = new DialogResultCallback(this, 3);
        wrappers.DialogResultWrapper wrapper = new wrappers.DialogResultWrapper(callback4, 4);
        com.quanoria.android.apps.base.ui.lib.android.dialog.DialogResults.setListener(activity, "AdCountdownDialog", wrapper);
    }

    // Collects the current state of all ad managers as key/value pairs for debugging.
    public final Object getDebugInfo(async.SuspendContinuation continuation) {
        // The capacity of 11 matches the fixed entries: four manager statuses, two spread groups
        // and five single pairs.
        SpreadList spread = new SpreadList(11);
        String str = this.interstitialManager.getStatus();
        spread.add(new Pair("AdManagerInterstitial", str));
        String str2 = this.appOpenManager.getStatus();
        spread.add(new Pair("AdManagerOpen", str2));
        String str3 = this.rewardedInterstitialManager.getStatus();
        spread.add(new Pair("AdManagerRewardedInterstitial", str3));
        String str4 = this.rewardedManager.getStatus();
        spread.add(new Pair("AdManagerRewarded", str4));
        banner.BannerManager banners = this.bannerManager;
        WeakHashMap weakHashMap = banners.bannersByOwner;
        ArrayList arrayList = new ArrayList();
        // The map is weak, so owners that have been collected drop out. Owners of the same class
        // produce the same name prefix.
        for (Map.Entry entry : (Set<Map.Entry>) weakHashMap.entrySet()) {
            Iterable iterable = (Iterable) entry.getValue();
            ArrayList arrayList2 = new ArrayList(q_2.b0(iterable, 10));
            for (Object obj : iterable) {
                arrayList2.add(entry.getKey().getClass().getSimpleName() + "=" + ((banner.BannerAd) obj).describe());
            }
            u_2.f0(arrayList2, arrayList);
        }
        ListBuilder builder = org.osmdroid.tileprovider.modules.b_2.h();
        Iterator it = arrayList.iterator();
        ArrayList estimatedSize2 = new ArrayList(q_2.b0(arrayList, 10));
        int i = 0;
        while (it.hasNext()) {
            Object next = it.next();
            int i2 = i + 1;
            // The index can only be negative after int overflow, and that path always ends in a
            // thrown exception.
            if (i < 0) {
                org.osmdroid.tileprovider.modules.b_2.V();
                throw null;
            }
            String str5 = (String) next;
            // The index counts from 0 in iteration order, so the same banner can get a different
            // key between calls.
            String str6 = androidx.datastore.preferences.protobuf.a_2.f(i, "AdManagerBanner");
            estimatedSize2.add(new Pair(str6, str5));
            i = i2;
        }
        Object[] array = estimatedSize2.toArray(new Pair[0]);
        Pair[] pairs = (Pair[]) array;
        spread.addSpread(pairs);
        // Unkeyed and keyed containers are combined into one list, indexed from 0 across both.
        builder.addAll(this.bannerManager.containers);
        builder.addAll(this.bannerManager.containersByKey.values());
        Iterable containers = (Iterable) builder.build();
        Iterator it2 = containers.iterator();
        ArrayList estimatedSize3 = new ArrayList(q_2.b0(containers, 10));
        while (it2.hasNext()) {
            BannerContainer container = (BannerContainer) it2.next();
            StringBuilder sb = new StringBuilder();
            sb.append("(");
            sb.append("Id=" + container.id + ", ");
            banner.BannerAd bannerAd = banners.findBanner(container);
            // Reports null when no banner is found for the container.
            sb.append("AdCompatId=" + (bannerAd != null ? bannerAd.adCompatId : null) + ", ");
            sb.append("IsAttached=" + container.view.isAttachedToWindow() + ", ");
            sb.append("Activity=" + container.activity.getClass().getSimpleName());
            sb.append(")");
            estimatedSize3.add(sb.toString());
        }
        Iterator it3 = estimatedSize3.iterator();
        ArrayList arrayList3 = new ArrayList(q_2.b0(estimatedSize3, 10));
        int i3 = 0;
        while (it3.hasNext()) {
            Object next2 = it3.next();
            int i4 = i3 + 1;
            // The same overflow guard as the banner loop.
            if (i3 < 0) {
                org.osmdroid.tileprovider.modules.b_2.V();
                throw null;
            }
            String str7 = (String) next2;
            String str8 = androidx.datastore.preferences.protobuf.a_2.f(i3, "AdManagerBannerContainer");
            arrayList3.add(new Pair(str8, str7));
            i3 = i4;
        }
        Object[] array2 = arrayList3.toArray(new Pair[0]);
        Pair[] pairs2 = (Pair[]) array2;
        spread.addSpread(pairs2);
        com.quanoria.android.apps.ads.lib.android.tracking.ConsentTracking.Companion.getClass();
        Boolean bool = com.quanoria.android.apps.ads.lib.android.tracking.ConsentTrackingHolder.instance.canRequestAds();
        spread.add(new Pair("CanRequestAds", bool));
        String str9 = null;
        // The SDK status is read only after AdsHelper.initialized is set. Before that the value is
        // null.
        if (com.quanoria.android.apps.ads.lib.android.helpers.AdsHelper.initialized.get()) {
            AdsSdk sdk = AdsSdk.getInstance();
            String status = com.quanoria.android.apps.ads.lib.android.util.StatusFormatter.format(sdk.getInitializationStatus());
            str9 = status;
        }
        spread.add(new Pair("AdmobInitializationStatus", str9));
        AdsSdk.getInstance();
        // Parse the bundled SDK version into major, minor and patch; 0.0.0 if it is malformed.
        String[] parts = TextUtils.split("24.0.0", "\\.");
        SemanticVersion admobVersion;
        if (parts.length != 3) {
            admobVersion = new SemanticVersion(0, 0, 0);
        } else {
            try {
                admobVersion = new SemanticVersion(Integer.parseInt(parts[0]), Integer.parseInt(parts[1]), Integer.parseInt(parts[2]));
            } catch (NumberFormatException e) {
                admobVersion = new SemanticVersion(0, 0, 0);
            }
        }
        spread.add(new Pair("AdmobVersion", admobVersion));
        Reference currentAdRef = com.quanoria.android.apps.ads.lib.android.helpers.AdsHelper.currentAd;
        com.quanoria.android.apps.ads.lib.android.base.BaseAd currentAd;
        // The ad is held through a Reference, so a cleared reference is reported the same way as
        // no current ad.
        if (currentAdRef != null) {
            currentAd = (com.quanoria.android.apps.ads.lib.android.base.BaseAd) currentAdRef.get();
        } else {
            currentAd = null;
        }
        String str10 = currentAd != null ? currentAd.getName() : null;
        spread.add(new Pair("CurrentAd", str10));
        com.quanoria.android.apps.ads.lib.android.blocker.UserActionBlocker.Companion.getClass();
        Boolean shouldBlock = com.quanoria.android.apps.ads.lib.android.blocker.UserActionBlockerHolder.instance.shouldBlock();
        spread.add(new Pair("UserActionBlockerShouldBlock", shouldBlock));
        return org.osmdroid.tileprovider.modules.b_2.B(spread.items.toArray(new Pair[spread.items.size()]));
    }

    /**
     * Requires LifecycleManager.instance and runs in the app-wide lifecycle scope.
     */
    public final void checkPreloadAd() {
        LifecycleManager lifecycleManager = LifecycleManager.instance;
        if (lifecycleManager == null) {
            throw new IllegalArgumentException("Required value was null.");
        }
        x_2.y(LifecycleOwnerKt.getLifecycleScope(lifecycleManager.lifecycleOwner), null, null, new AdvertViewerImpl$checkPreloadAd$1(this, null), 3);
    }

    public final void showInterstitialAd(String analyticsSource, Integer countdown, functions.Action dismissListener) {
        int i = 1;
        DismissListenerAdapter listener = new DismissListenerAdapter(i, dismissListener);
        com.quanoria.android.apps.ads.lib.android.interstitial.InterstitialAdShower interstitialAdManager = this.interstitialShower;
        interstitialAdManager.show(analyticsSource, countdown, listener);
    }

    /**
     * Does nothing when there is no current activity.
     */
    public final void showPrivacyOptions() {
        com.quanoria.android.apps.ads.lib.android.helpers.AdsHelper helper = com.quanoria.android.apps.ads.lib.android.helpers.AdsHelper.INSTANCE;
        FragmentActivity decorView = com.quanoria.android.apps.ads.lib.android.helpers.AdsHelper.getCurrentActivity();
        if (decorView == null) {
            return;
        }
        AdvertViewerImpl$showPrivacyOptions$1 block = new AdvertViewerImpl$showPrivacyOptions$1(decorView, null);
        x_2.y(LifecycleOwnerKt.getLifecycleScope(decorView), null, null, block, 3);
    }

    /**
     * If the feature is already unlocked, onCompleted gets an AdNotShownResult and no request is
     * made. Otherwise a new pending request replaces any earlier one.
     */
    public final void showRewardedAd(String featureId, boolean showDialog, boolean showSuccessDialog, Consumer onCompleted) {
        int i = 2;
        lambdas.ResultLambda resultLambda = new lambdas.ResultLambda(onCompleted, i, this, featureId);
        com.quanoria.android.apps.ads.lib.android.rewarded.RewardedAdShower velvetIncentivizedAdManager = this.rewardedShower;
        velvetIncentivizedAdManager.getClass();
        // The feature check comes before any earlier request is finished. An unlocked feature
        // therefore leaves an in-flight request untouched.
        if (velvetIncentivizedAdManager.isFeatureUnlocked(featureId)) {
            resultLambda.invoke(new results.AdNotShownResult(AdFormat.RewardedAd, "Feature already unlocked"));
            return;
        }
        // Finish comes before pendingRequest is reassigned, so this error goes to the earlier
        // request and not to the new one.
        velvetIncentivizedAdManager.finish(new results.AdErrorResult(AdFormat.RewardedAd, new Error("Other ad appeared")));
        // Set before the activity check, so the failure path below finishes this request.
        velvetIncentivizedAdManager.pendingRequest = new com.quanoria.android.apps.ads.lib.android.rewarded.RewardedAdRequest(featureId, showDialog, showSuccessDialog, resultLambda);
        if (showDialog) {
            int i2 = 24;
            lambdas.IndexedLambda activityAction = new lambdas.IndexedLambda(i2);
            FragmentActivity activity = com.quanoria.android.apps.ads.lib.android.helpers.AdsHelper.getCurrentActivity();
            if (activity != null) {
                // start() is not called on the dialog path. The request stays pending here.
                activityAction.invoke(activity);
                return;
            }
            results.AdErrorResult failure = new results.AdErrorResult(AdFormat.RewardedAd, new Error("Activity is null"));
            velvetIncentivizedAdManager.finish(failure);
            return;
        }
        // Without a dialog, the ad starts immediately.
        velvetIncentivizedAdManager.start();
    }
}
