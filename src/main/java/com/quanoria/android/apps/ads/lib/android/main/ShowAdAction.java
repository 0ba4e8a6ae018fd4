/*
 * A zero-argument action bound to an AdManager, chosen by kind. Kinds 0 and 2 report a successful
 * RewardedAd result. Kind 1 reports a successful RewardedInterstitialAd result through
 * deliverResult. Any other kind calls showAd.
 */
package com.quanoria.android.apps.ads.lib.android.main;

import com.quanoria.android.apps.ads.lib.android.data.AdFormat;
import com.quanoria.android.apps.ads.lib.android.rewarded.RewardedAdShower;

import coroutine.UnitValue;

import function.Function0;

import adresult.ShownAdResult;

public final class ShowAdAction implements Function0 {
  public final int kind;
  public final AdManager controller;

  public ShowAdAction(AdManager controller, int kind) {
    this.kind = kind;
    this.controller = controller;
  }

  @Override
  public final Object invoke() {
    switch (kind) {
      case 0:
        controller.rewardedController.resolvePending(new ShownAdResult(AdFormat.RewardedAd, true));
        break;

      case 1:
        controller.rewardedInterstitialController.deliverResult(new ShownAdResult(AdFormat.RewardedInterstitialAd, true));
        break;

      case 2:
        RewardedAdShower shower = controller.rewardedAdHandler;
        ShownAdResult result = new ShownAdResult(AdFormat.RewardedAd, true);
        kotlin.jvm.functions.Function1 callback = shower.pendingCallback;
        if (callback != null) {
          callback.invoke(result);
        }
        // Clearing the field after the call makes the pending callback one-shot, like
        // deliverResult in the interstitial controller.
        shower.pendingCallback = null;
        break;

      default:
        controller.rewardedInterstitialController.showAd();
    }

    return UnitValue.INSTANCE;
  }
}
