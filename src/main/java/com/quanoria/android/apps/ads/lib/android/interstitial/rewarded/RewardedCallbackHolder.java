/*
 * Pairs a RewardedListener with an int kind. Both fields are set once, at construction.
 */
package com.quanoria.android.apps.ads.lib.android.interstitial.rewarded;

import reward.RewardedListener;

public final class RewardedCallbackHolder {
  public final int kind;
  public final RewardedListener callback;

  public RewardedCallbackHolder(RewardedListener callback, int kind) {
    this.kind = kind;
    this.callback = callback;
  }
}
