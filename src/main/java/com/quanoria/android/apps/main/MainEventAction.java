/*
 * Sends a fixed event string through onEvent, optionally behind an interstitial: kind 0 requires
 * AdvertHelper.adLoader and hands showInterstitialAd a kind-1 copy sharing the same onEvent, while
 * any other kind calls onEvent directly.
 */
package com.quanoria.android.apps.main;

import com.quanoria.android.apps.ads.lib.android.helpers.AdvertHelper;
import com.quanoria.android.apps.ads.lib.android.main.AdManager;
import coroutine.UnitValue;
import app.navigation3.RouteNavigationLambda;

public final class MainEventAction implements callbacks.Callback0 {
  public final int kind;
  public final RouteNavigationLambda onEvent;

  public MainEventAction(RouteNavigationLambda onEvent, int kind) {
    this.kind = kind;
    this.onEvent = onEvent;
  }

  @Override
  public Object invoke() {
    switch (this.kind) {
      case 0:
        // Shows an interstitial first, then runs the event action.
        AdManager adManager = AdvertHelper.adLoader;
        if (adManager == null) {
          // Throws when no ad loader is set, so kind 0 never reaches onEvent on its own.
          throw new IllegalArgumentException("Required value was null.");
        }
        adManager.showInterstitialAd(null, null, new MainEventAction(this.onEvent, 1));
        return UnitValue.INSTANCE;
      default:
        onEvent.invoke("dfgsfgfgdfgdfg");
        return UnitValue.INSTANCE;
    }
  }
}
