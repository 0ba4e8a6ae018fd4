/*
 * Gates and triggers rewarded interstitial ads. getBlockReason explains why an ad should not be
 * shown. showAd launches the show coroutine on the process lifecycle scope. deliverResult hands
 * the outcome to the one-shot onReady handler.
 */
package com.quanoria.android.apps.ads.lib.android.interstitial.rewarded;

import androidx.lifecycle.LifecycleOwnerKt;

import com.quanoria.android.apps.ads.lib.android.base.AdAvailabilityChecker;
import com.quanoria.android.apps.ads.lib.android.helpers.AdvertHelper;
import com.quanoria.android.apps.lifecycle.manager.lib.android.LifecycleManagerImpl;

import handler.ResultHandler;

import kotlinx.coroutines.x_2;

import adresult.AdResult;

public final class RewardedInterstitialController {
  public ResultHandler onReady;
  public final AdAvailabilityChecker loader;

  public RewardedInterstitialController(AdAvailabilityChecker loader) {
    this.loader = loader;
  }

  public final void deliverResult(AdResult result) {
    ResultHandler handler = this.onReady;
    if (handler != null) {
      handler.invoke(result);
    }

    // Clearing the handler means each handler receives at most one result. A later call with no
    // new handler delivers nothing.
    this.onReady = null;
  }

  /**
   * Checks four reasons in order: the global block reason, the preload block reason, the frequency
   * window, then preload availability. Returns the first reason found, or null when the ad may be
   * shown.
   */
  public final String getBlockReason() {
    AdvertHelper model = AdvertHelper.INSTANCE;
    String reason = AdvertHelper.getBlockReason();
    if (reason != null) {
      return reason;
    }
    String preloadReason = AdvertHelper.requireAdConfig().getPreloadBlockReason();
    if (preloadReason != null) {
      return preloadReason;
    }
    if (AdvertHelper.requireAdConfig().getFrequency().isWithinWindow(null)) {
      return "Already has reduced number of ads";
    }
    if (AdvertHelper.requireAdConfig().getConfig().getAllowOnlyPreloadedInterstitials() && !this.loader.isAvailable()) {
      return "No preloaded ad";
    }
    return null;
  }

  public final void showAd() {
    LifecycleManagerImpl manager = LifecycleManagerImpl.instance;
    // showAd needs the lifecycle manager singleton to be set. Until it is, the call throws
    // IllegalArgumentException.
    if (manager == null) {
      throw new IllegalArgumentException("Required value was null.");
    }
    x_2.y(LifecycleOwnerKt.getLifecycleScope(manager.processLifecycleOwner), null, null,
        new RewardedInterstitialControllerImpl$mShowAd$1(this, null), 3);
  }
}
