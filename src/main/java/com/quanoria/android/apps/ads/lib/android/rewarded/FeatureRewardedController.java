/*
 * Gates a feature behind a rewarded ad. isReady lets the feature through when ads are not being
 * shown or when the unlock tracker reports the feature inside its window. showAd hands a display
 * block to x_2.y, and resolvePending delivers an AdResult to the stored request's completion and
 * then drops the request.
 */
package com.quanoria.android.apps.ads.lib.android.rewarded;

import adresult.AdResult;

import androidx.lifecycle.v_2;

import com.quanoria.android.apps.ads.lib.android.base.AdAvailabilityChecker;
import com.quanoria.android.apps.ads.lib.android.helpers.AdTimeTracker;
import com.quanoria.android.apps.ads.lib.android.helpers.AdvertHelper;
import com.quanoria.android.apps.ads.lib.android.main.AdConfigHolder;
import com.quanoria.android.apps.lifecycle.manager.lib.android.LifecycleManagerImpl;

import kotlinx.coroutines.x_2;

public final class FeatureRewardedController {

    /**
     * Tracker keyed "FeatureUnlock"; isReady queries it per feature id.
     */
    public final AdTimeTracker unlockCounter = new AdTimeTracker("FeatureUnlock");
    public final AdAvailabilityChecker baseController;
    public PresentationData pendingRequest;

    public FeatureRewardedController(AdAvailabilityChecker baseController) {
        this.baseController = baseController;
    }

    /**
     * The feature is open while ads are off (premium) or while its reward window lasts.
     */
    public final boolean isReady(String featureId) {
        final AdConfigHolder instance = AdvertHelper.INSTANCE.requireAdConfig();
        boolean showingAds = instance.isShowingAds();
        // The tracker is consulted only when ads are being shown, because || stops at the first
        // true operand.
        return !showingAds || unlockCounter.isWithinWindow(featureId);
    }

    public final void showAd() {
        final LifecycleManagerImpl instance = LifecycleManagerImpl.instance;
        // Fails with IllegalArgumentException when the lifecycle manager singleton has not been
        // set.
        if (instance == null) {
            throw new IllegalArgumentException("Required value was null.");
        }
        x_2.y(v_2.e(instance.processLifecycleOwner), null, null, new FeatureRewardedControllerImpl$showAd$1(this, null), 3);
    }

    public final void resolvePending(AdResult result) {
        final PresentationData pending = pendingRequest;
        if (pending != null) {
            pending.completion.invoke(result);
        }
        // Cleared after the completion runs, so a second call with no new request in between does
        // nothing.
        pendingRequest = null;
    }

}
