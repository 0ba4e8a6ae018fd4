/*
 * Runs a stored callback behind an interstitial: a kind-0 instance asks AdvertHelper.adLoader to
 * show an interstitial ad and passes it a kind-1 copy, and any other kind invokes onAction and
 * then sets visible to true.
 */
package com.quanoria.android.apps.main;

import androidx.compose.runtime.Z;
import com.quanoria.android.apps.ads.lib.android.helpers.AdvertHelper;
import com.quanoria.android.apps.ads.lib.android.main.AdManager;
import coroutine.UnitValue;

public final class DismissAction implements callbacks.Callback0 {
  public final int kind;
  public final callbacks.Callback0 onAction;

  public final Z visible;

  public DismissAction(callbacks.Callback0 onAction, Z visible, int kind) {
    this.kind = kind;
    this.onAction = onAction;
    this.visible = visible;
  }

  @Override
  public Object invoke() {
    Boolean shown;
    switch (this.kind) {
      case 0:
        // Shows an interstitial first, then runs the action.
        AdManager adManager = AdvertHelper.adLoader;
        if (adManager == null) {
          // A missing ad loader is not skipped: kind 0 throws instead of falling back to running
          // onAction directly.
          throw new IllegalArgumentException("Required value was null.");
        }
        adManager.showInterstitialAd(null, null, new DismissAction(onAction, visible, 1));
        return UnitValue.INSTANCE;

      default:
        onAction.invoke();
        shown = (Boolean) true;
        visible.setValue(shown);
        return UnitValue.INSTANCE;
    }
  }
}
