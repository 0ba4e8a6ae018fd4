/*
 * Handles clicks on three buttons of a BlockUserFragment, chosen by kind, and logs an analytics
 * event before acting. Kind 0 launches the fragment's showTracking coroutine in the activity's
 * lifecycle scope. Kind 1 hands the activity to the configured unblock callback, or shows a
 * no-premium message. Any other kind sends user data through sendUserData.
 */
package com.quanoria.android.apps.ads.lib.android.blocker;

import analytics.EventLogger;

import android.view.View;

import androidx.fragment.app.FragmentActivity;
import androidx.lifecycle.LifecycleOwnerKt;

import app.callbacks.UtilityCallback;

import com.quanoria.android.apps.ads.lib.android.R;
import com.quanoria.android.apps.ads.lib.android.helpers.AdvertHelper;
import com.quanoria.android.apps.base.ui.lib.android.util.UiExtensionsKt;

import kotlinx.coroutines.x_2;

import tracking.EventChannel;

public final class BlockUserClickListener implements View.OnClickListener {
  public final int kind;
  public final BlockUserFragment fragment;

  public BlockUserClickListener(BlockUserFragment fragment, int kind) {
    this.kind = kind;
    this.fragment = fragment;
  }

  @Override
  public final void onClick(View v) {
    BlockUserFragment fragment = this.fragment;
    switch (kind) {
      case 0:
        {
          EventLogger.logEvent(EventChannel.DEFAULT, "UnblockConsentClick");
          FragmentActivity activity = fragment.getActivity();
          // The coroutine starts only while the fragment has an activity, and it is bound to that
          // activity's lifecycle scope.
          if (activity != null) {
            x_2.y(LifecycleOwnerKt.getLifecycleScope(activity), null, null,
                new BlockUserFragment$showTracking$1(activity, fragment, null), 3);
          }
          return;
        }
      case 1:
        {
          EventLogger.logEvent(EventChannel.DEFAULT, "UnblockPremiumClick");
          AdvertHelper model = AdvertHelper.INSTANCE;
          UtilityCallback unblockCallback = AdvertHelper.requireAdConfig().blocker.unblockCallback;
          // If no unblock callback is configured, the user sees the message instead. If a callback
          // exists but the fragment has no activity, nothing happens beyond the logged event.
          if (unblockCallback != null) {
            FragmentActivity activity = fragment.getActivity();
            if (activity != null) {
              unblockCallback.invoke(activity);
            }
          } else {
            UiExtensionsKt.showInfoMessage(fragment,
                UiExtensionsKt.getFragmentString(fragment, R.string.noPremiumOptionForThisApp));
          }
          return;
        }
      default:
        {
          EventLogger.logEvent(EventChannel.DEFAULT, "UnblockContactClick");
          UiExtensionsKt.sendUserData(fragment, null, null);
          return;
        }
    }
  }
}
