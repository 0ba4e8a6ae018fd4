/*
 * Holds one AdAvailabilityChecker per full-screen format, each wrapping its own loader, and builds
 * the showers and controllers around them. The rewarded checker is shared by the feature
 * controller and the rewarded shower, and the rewarded interstitial controller is handed to the
 * interstitial shower. Construction registers this object and the tracking helper with the
 * lifecycle manager, the debug registry and each other. Each created activity then gets the ad
 * dialogs attached and a result listener per dialog tag. showInterstitialAd and showRewardedAd
 * delegate to their shower or controller, and getDebugInfo flattens checker statuses, banners and
 * global flags into key/value pairs.
 */
package com.quanoria.android.apps.ads.lib.android.main;

import app.ads.banner.AdContainer;

import listeners.DismissListenerAdapter;

import version.SemanticVersion;

import com.google.android.gms.ads.MobileAds;

import android.text.TextUtils;

import androidx.fragment.app.FragmentActivity;
import androidx.lifecycle.LifecycleOwnerKt;

import com.quanoria.android.apps.ads.lib.android.data.AdFormat;
import com.quanoria.android.apps.ads.lib.android.base.AdAvailabilityChecker;
import com.quanoria.android.apps.ads.lib.android.helpers.AdvertHelper;
import com.quanoria.android.apps.lifecycle.manager.lib.android.ActivityListener;
import com.quanoria.android.apps.lifecycle.manager.lib.android.LifecycleManagerImpl;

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
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.SpreadBuilder;

import kotlinx.coroutines.x_2;

/**
 * The ads facade (AdvertViewerImpl in its source): over four format controllers (interstitial,
 * rewarded interstitial, rewarded, app open) and the banner registry. The constructor registers it with the lifecycle manager, the debug
 * registry and the consent tracker.
 */
public final class AdManager implements AdvertViewer, ActivityListener, debug.DebugInfoProvider {
    /**
     * Each checker wraps exactly one loader built in the constructor, and its getStatus string is
     * what getDebugInfo reports under the matching AdManager key.
     */
    public final AdAvailabilityChecker interstitialManager;
    public final AdAvailabilityChecker rewardedInterstitialManager;
    public final AdAvailabilityChecker rewardedManager;
    public final AdAvailabilityChecker appOpenManager;
    /**
     * Read by getDebugInfo through bannersByOwner, getContainers, getContainersByKey and
     * findBanner.
     */
    public final BannerRegistry bannerRegistry;
    public final com.quanoria.android.apps.ads.lib.android.interstitial.rewarded.RewardedInterstitialController rewardedInterstitialController;
    public final com.quanoria.android.apps.ads.lib.android.interstitial.InterstitialAdShower interstitialShower;
    /**
     * rewardedController and rewardedAdHandler are built on the same rewardedManager instance, so
     * both see the same loaded rewarded ad state.
     */
    public final com.quanoria.android.apps.ads.lib.android.rewarded.FeatureRewardedController rewardedController;
    public final com.quanoria.android.apps.ads.lib.android.rewarded.RewardedAdShower rewardedAdHandler;

    /**
     * LifecycleManagerImpl.instance must be set before construction. Each read is checked, and a null
     * throws IllegalArgumentException partway through registration.
     */
    public AdManager() {
        // The checkers are created first because every controller and shower below takes one of
        // them as its constructor argument.
        this.interstitialManager = new AdAvailabilityChecker(new com.quanoria.android.apps.ads.lib.android.interstitial.InterstitialAdLoader());
        this.rewardedInterstitialManager = new AdAvailabilityChecker(new com.quanoria.android.apps.ads.lib.android.interstitial.rewarded.RewardedInterstitialAdLoader());
        this.rewardedManager = new AdAvailabilityChecker(new com.quanoria.android.apps.ads.lib.android.rewarded.RewardedAdLoader());
        this.appOpenManager = new AdAvailabilityChecker(new com.quanoria.android.apps.ads.lib.android.open.OpenAdLoader());
        this.bannerRegistry = new BannerRegistry();
        // Local alias of the same rewardedManager object, not a new checker.
        AdAvailabilityChecker rewardedAdManager = rewardedManager;
        this.rewardedInterstitialController = new com.quanoria.android.apps.ads.lib.android.interstitial.rewarded.RewardedInterstitialController(rewardedInterstitialManager);
        // The interstitial shower receives both the rewarded interstitial controller and the plain
        // interstitial checker.
        this.interstitialShower = new com.quanoria.android.apps.ads.lib.android.interstitial.InterstitialAdShower(rewardedInterstitialController, interstitialManager);
        this.rewardedController = new com.quanoria.android.apps.ads.lib.android.rewarded.FeatureRewardedController(rewardedAdManager);
        this.rewardedAdHandler = new com.quanoria.android.apps.ads.lib.android.rewarded.RewardedAdShower(rewardedAdManager);
        // The open ad starter is registered at priority 0.1 and the tracking helper later at 0.99;
        // the lifecycle manager decides what those values mean for ordering.
        com.quanoria.android.apps.ads.lib.android.open.OpenAdStarter listener = new com.quanoria.android.apps.ads.lib.android.open.OpenAdStarter(appOpenManager);
        LifecycleManagerImpl lifecycleManager = LifecycleManagerImpl.instance;
        if (lifecycleManager == null) {
            throw new IllegalArgumentException("Required value was null.");
        }
        lifecycleManager.registerAppStartListener(listener, new com.quanoria.android.apps.lifecycle.manager.lib.android.Priority(0.1d));
        LifecycleManagerImpl lifecycleManager2 = LifecycleManagerImpl.instance;
        if (lifecycleManager2 == null) {
            throw new IllegalArgumentException("Required value was null.");
        }
        // Adding this to activityListeners is what delivers the ActivityListener callbacks,
        // including onActivityCreate below.
        lifecycleManager2.activityListeners.add(this);
        debug.DebugRegistry.Companion.getClass();
        debug.DebugRegistryHolder.instance.addProvider(this);
        // The tracking helper is a shared singleton, and getDebugInfo later reads CanRequestAds
        // from the same instance.
        com.quanoria.android.apps.ads.lib.android.tracking.TrackingHelperImpl listener2 = com.quanoria.android.apps.ads.lib.android.tracking.TrackingInstances.helperInstance;
        // getClass() throws NullPointerException if helperInstance is null, so a missing tracking
        // helper fails here before any registration for it is made.
        listener2.getClass();
        LifecycleManagerImpl lifecycleManager3 = LifecycleManagerImpl.instance;
        if (lifecycleManager3 == null) {
            throw new IllegalArgumentException("Required value was null.");
        }
        lifecycleManager3.registerAppStartListener(listener2, new com.quanoria.android.apps.lifecycle.manager.lib.android.Priority(0.99d));
        LifecycleManagerImpl lifecycleManager4 = LifecycleManagerImpl.instance;
        if (lifecycleManager4 == null) {
            throw new IllegalArgumentException("Required value was null.");
        }
        lifecycleManager4.activityListeners.add(listener2);
        // Adding this to the helper's listeners lets the tracking helper call back into this
        // object.
        listener2.listeners.add(this);
        // This object is both a provider and a listener of the debug registry.
        debug.DebugRegistryHolder.instance.addListener(this);
        LifecycleManagerImpl lifecycleManager5 = LifecycleManagerImpl.instance;
        if (lifecycleManager5 == null) {
            throw new IllegalArgumentException("Required value was null.");
        }
        // The block holds this and is tied to the process lifecycle owner's scope, not to any
        // activity's lifecycle.
        x_2.y(LifecycleOwnerKt.getLifecycleScope(lifecycleManager5.processLifecycleOwner), null, null, new AdvertViewerImpl$1(this, null), 3);
    }

    @Override // com.quanoria.android.apps.lifecycle.manager.lib.android.ActivityListener
    public final void onActivityCreate(FragmentActivity activity) {
        // Dialogs are attached to the new activity before any result listeners are set for it.
        com.quanoria.android.apps.ads.lib.android.dialog.AdDialogs.INSTANCE.attach(activity);
        AdvertViewerImpl$onActivityCreate$1$1 block = new AdvertViewerImpl$onActivityCreate$1$1(activity, activity, null);
        // Uses the activity's own lifecycleScope, which androidx cancels when that activity is
        // destroyed.
        x_2.y(LifecycleOwnerKt.getLifecycleScope(activity), null, null, block, 3);
        lambdas.BoundLambda boundLambda = new lambdas.BoundLambda(this, 12);
        int i2 = 5;
        // Result listeners are set per activity and per dialog tag, so the whole set is registered
        // again for every created activity.
        com.quanoria.android.apps.base.ui.lib.android.dialog.DialogResults.setListener(activity, "RewardedAdDialog", new wrappers.DialogResultWrapper(boundLambda, i2));
        // The index passed to ShowAdAction picks its behaviour. Each index is paired with
        // exactly one dialog tag below, so keep the pairs together when reordering.
        ShowAdAction callback = new ShowAdAction(this, 0);
        // The three success dialogs use ResultAdapter with this same first argument, while
        // AdCountdownDialog uses DialogResultWrapper instead.
        int i3 = 1;
        adapters.ResultAdapter adapter = new adapters.ResultAdapter(i3, callback);
        com.quanoria.android.apps.base.ui.lib.android.dialog.DialogResults.setListener(activity, "FeatureRewardedSuccessDialog", adapter);
        ShowAdAction callback2 = new ShowAdAction(this, 1);
        adapters.ResultAdapter adapter2 = new adapters.ResultAdapter(i3, callback2);
        com.quanoria.android.apps.base.ui.lib.android.dialog.DialogResults.setListener(activity, "RewardedInterstitialAdSuccessDialog", adapter2);
        ShowAdAction callback3 = new ShowAdAction(this, 2);
        adapters.ResultAdapter adapter3 = new adapters.ResultAdapter(i3, callback3);
        com.quanoria.android.apps.base.ui.lib.android.dialog.DialogResults.setListener(activity, "RemoveAdsRewardedSuccessDialog", adapter3);
        ShowAdAction callback4 = new ShowAdAction(this, 3);
        wrappers.DialogResultWrapper wrapper = new wrappers.DialogResultWrapper(callback4, 4);
        com.quanoria.android.apps.base.ui.lib.android.dialog.DialogResults.setListener(activity, "AdCountdownDialog", wrapper);
    }

    // Collects the current state of all ad managers as key/value pairs for debugging.
    public final Object getDebugInfo(kotlin.coroutines.Continuation continuation) {
        // The initial size of 11 counts the single pairs: four checker statuses, two spreads, then
        // CanRequestAds, AdmobInitializationStatus, AdmobVersion, CurrentAd and
        // UserActionBlockerShouldBlock.
        SpreadBuilder spread = new SpreadBuilder(11);
        String str = this.interstitialManager.getStatus();
        spread.add(new Pair("AdManagerInterstitial", str));
        String str2 = this.appOpenManager.getStatus();
        spread.add(new Pair("AdManagerOpen", str2));
        String str3 = this.rewardedInterstitialManager.getStatus();
        spread.add(new Pair("AdManagerRewardedInterstitial", str3));
        String str4 = this.rewardedManager.getStatus();
        spread.add(new Pair("AdManagerRewarded", str4));
        // Banners are flattened owner by owner into strings such as MainActivity=<describe()>, one
        // per banner; an owner with two banners yields two entries. The map is weak, so owners
        // already collected no longer appear.
        BannerRegistry banners = this.bannerRegistry;
        WeakHashMap weakHashMap = banners.bannersByOwner;
        ArrayList arrayList = new ArrayList();
        for (Map.Entry entry : (Set<Map.Entry>) weakHashMap.entrySet()) {
            Iterable iterable = (Iterable) entry.getValue();
            ArrayList arrayList2 = new ArrayList(q_2.b0(iterable, 10));
            for (Object obj : iterable) {
                arrayList2.add(entry.getKey().getClass().getSimpleName() + "=" + ((banner.BannerAd) obj).describe());
            }
            u_2.f0(arrayList2, arrayList);
        }
        // This builder gathers the unkeyed containers and then the keyed ones, so a container
        // present in both lists appears twice.
        ListBuilder builder = org.osmdroid.tileprovider.modules.b_2.h();
        Iterator it = arrayList.iterator();
        ArrayList estimatedSize2 = new ArrayList(q_2.b0(arrayList, 10));
        // Each key is formed by a_2.f from the prefix and the entry's zero-based position, so
        // banner keys follow the order of the flattened list.
        int i = 0;
        while (it.hasNext()) {
            Object next = it.next();
            int i2 = i + 1;
            // This branch is reached only if the counter overflows, which needs more than
            // Integer.MAX_VALUE entries.
            if (i < 0) {
                org.osmdroid.tileprovider.modules.b_2.V();
                throw null;
            }
            String str5 = (String) next;
            String str6 = androidx.datastore.preferences.protobuf.a_2.f(i, "AdManagerBanner");
            estimatedSize2.add(new Pair(str6, str5));
            i = i2;
        }
        Object[] array = estimatedSize2.toArray(new Pair[0]);
        Pair[] pairs = (Pair[]) array;
        // The banner pairs are inserted here, right after the four status pairs, and before the
        // container pairs added below.
        spread.addSpread(pairs);
        builder.addAll(this.bannerRegistry.getContainers());
        builder.addAll(this.bannerRegistry.getContainersByKey().values());
        Iterable containers = (Iterable) builder.build();
        Iterator it2 = containers.iterator();
        ArrayList estimatedSize3 = new ArrayList(q_2.b0(containers, 10));
        while (it2.hasNext()) {
            // Each container becomes a string such as (Id=3, AdCompatId=null, IsAttached=false,
            // Activity=MainActivity).
            AdContainer container = (AdContainer) it2.next();
            StringBuilder sb = new StringBuilder();
            sb.append("(");
            sb.append("Id=" + container.getId() + ", ");
            banner.BannerAd bannerAd = banners.findBanner(container);
            // findBanner may return null for a container with no banner, and the string then reads
            // AdCompatId=null.
            sb.append("AdCompatId=" + (bannerAd != null ? bannerAd.getAdCompatId() : null) + ", ");
            sb.append("IsAttached=" + container.getContainer().isAttachedToWindow() + ", ");
            sb.append("Activity=" + container.getActivity().getClass().getSimpleName());
            sb.append(")");
            estimatedSize3.add(sb.toString());
        }
        Iterator it3 = estimatedSize3.iterator();
        ArrayList arrayList3 = new ArrayList(q_2.b0(estimatedSize3, 10));
        int i3 = 0;
        while (it3.hasNext()) {
            Object next2 = it3.next();
            int i4 = i3 + 1;
            // Same overflow guard as for the banner list.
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
        // Read from the same tracking helper instance that the constructor registered.
        Boolean bool = com.quanoria.android.apps.ads.lib.android.tracking.TrackingInstances.helperInstance.getCanRequestAds();
        spread.add(new Pair("CanRequestAds", bool));
        String str9 = null;
        // The SDK status is read only after AdvertHelper.initialized is set. Before that the value is
        // null.
        if (AdvertHelper.initialized.get()) {
            String status = com.quanoria.android.apps.ads.lib.android.util.ExtensionsKtKt.summarizeAdapterStatus(MobileAds.getInitializationStatus());
            str9 = status;
        }
        spread.add(new Pair("AdmobInitializationStatus", str9));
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
        // CurrentAd is null both when no reference was ever stored and when the referent has been
        // cleared.
        Reference currentAdRef = AdvertHelper.currentAdRef;
        com.quanoria.android.apps.ads.lib.android.base.AdLoadResult currentAd;
        if (currentAdRef != null) {
            currentAd = (com.quanoria.android.apps.ads.lib.android.base.AdLoadResult) currentAdRef.get();
        } else {
            currentAd = null;
        }
        String str10 = currentAd != null ? currentAd.adName() : null;
        spread.add(new Pair("CurrentAd", str10));
        // Read from the AdBlocker singleton at the moment the snapshot is taken.
        Boolean shouldBlock = com.quanoria.android.apps.ads.lib.android.blocker.AdBlocker.getInstance().shouldBlock();
        spread.add(new Pair("UserActionBlockerShouldBlock", shouldBlock));
        // The array keeps insertion order: statuses, banners, containers, then the remaining
        // flags.
        return org.osmdroid.tileprovider.modules.b_2.B(spread.toArray(new Pair[spread.size()]));
    }

    /**
     * Requires LifecycleManagerImpl.instance and runs in the app-wide lifecycle scope.
     */
    public final void checkPreloadAd() {
        LifecycleManagerImpl lifecycleManager = LifecycleManagerImpl.instance;
        if (lifecycleManager == null) {
            throw new IllegalArgumentException("Required value was null.");
        }
        // Each call passes a fresh block holding this, so repeated calls are not merged at this
        // level.
        x_2.y(LifecycleOwnerKt.getLifecycleScope(lifecycleManager.processLifecycleOwner), null, null, new AdvertViewerImpl$checkPreloadAd$1(this, null), 3);
    }

    public final void showInterstitialAd(String analyticsSource, Integer countdown, Function0 dismissListener) {
        int i = 1;
        // The caller's no-argument callback is adapted to the listener type the interstitial
        // shower expects; countdown may be null and is passed through unchanged.
        DismissListenerAdapter listener = new DismissListenerAdapter(i, dismissListener);
        com.quanoria.android.apps.ads.lib.android.interstitial.InterstitialAdShower interstitialAdManager = this.interstitialShower;
        interstitialAdManager.show(analyticsSource, countdown, listener);
    }

    public final void showPrivacyOptions() {
        AdvertHelper helper = AdvertHelper.INSTANCE;
        FragmentActivity decorView = AdvertHelper.getFragmentManager();
        // With no current activity, nothing is shown and no error is reported to the caller.
        if (decorView == null) {
            return;
        }
        AdvertViewerImpl$showPrivacyOptions$1 block = new AdvertViewerImpl$showPrivacyOptions$1(decorView, null);
        // The block runs in the activity's lifecycleScope and receives that activity.
        x_2.y(LifecycleOwnerKt.getLifecycleScope(decorView), null, null, block, 3);
    }

    public final void showRewardedAd(String featureId, boolean showDialog, boolean showSuccessDialog, Function1 onCompleted) {
        int i = 2;
        // onCompleted is wrapped together with this and featureId, so every result path below
        // reports through the same wrapper.
        lambdas.ResultLambda resultLambda = new lambdas.ResultLambda(onCompleted, i, this, featureId);
        com.quanoria.android.apps.ads.lib.android.rewarded.FeatureRewardedController velvetIncentivizedAdManager = this.rewardedController;
        velvetIncentivizedAdManager.getClass();
        // If the controller reports the feature as ready, the caller gets a NotShownAdResult at
        // once, and any pending request is left untouched.
        if (velvetIncentivizedAdManager.isReady(featureId)) {
            resultLambda.invoke(new adresult.NotShownAdResult(AdFormat.RewardedAd, "Feature already unlocked"));
            return;
        }
        // Only one request is pending at a time: an earlier caller is completed with a failure
        // before its request is replaced.
        velvetIncentivizedAdManager.resolvePending(new adresult.FailedAdResult(AdFormat.RewardedAd, new Error("Other ad appeared")));
        velvetIncentivizedAdManager.pendingRequest = new com.quanoria.android.apps.ads.lib.android.rewarded.PresentationData(featureId, showDialog, showSuccessDialog, resultLambda);
        if (showDialog) {
            int i2 = 24;
            lambdas.IndexedLambda activityAction = new lambdas.IndexedLambda(i2);
            // The dialog path needs a current activity, and the ad itself is not shown directly on
            // this path.
            FragmentActivity activity = AdvertHelper.getFragmentManager();
            if (activity != null) {
                activityAction.invoke(activity);
                return;
            }
            adresult.FailedAdResult failure = new adresult.FailedAdResult(AdFormat.RewardedAd, new Error("Activity is null"));
            // The failure is resolved after the new request was stored, so it is reported against
            // this call's own request.
            velvetIncentivizedAdManager.resolvePending(failure);
            return;
        }
        // Without a dialog, the stored request is followed straight away by showing the ad.
        velvetIncentivizedAdManager.showAd();
    }
}
