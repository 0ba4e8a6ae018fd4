/*
 * Shows a rewarded ad on request. When the ad config reports a preload block reason, the callback
 * gets a NotShownAdResult for RewardedAd at once. Otherwise a display block carrying the force
 * flag and the callback is handed to x_2.y together with the value v_2.e derives from the process
 * lifecycle owner.
 */
package com.quanoria.android.apps.ads.lib.android.rewarded;

import adresult.NotShownAdResult;

import androidx.lifecycle.v_2;

import com.quanoria.android.apps.ads.lib.android.base.AdAvailabilityChecker;
import com.quanoria.android.apps.ads.lib.android.data.AdFormat;
import com.quanoria.android.apps.ads.lib.android.helpers.AdvertHelper;
import com.quanoria.android.apps.lifecycle.manager.lib.android.LifecycleManagerImpl;

import kotlinx.coroutines.x_2;

import s9.k_2;

public final class RewardedAdShower {

    public k_2 pendingCallback;
    public final AdAvailabilityChecker baseController;

    public RewardedAdShower(AdAvailabilityChecker baseController) {
        this.baseController = baseController;
    }

    public final void showAdIfNeeded(boolean force, androidx.navigation.compose.k_2 callback) {
        final String reason = AdvertHelper.INSTANCE.requireAdConfig().getPreloadBlockReason();
        // With a block reason nothing is started, and the callback runs synchronously on the
        // caller's thread.
        if (reason != null) {
            callback.invoke(new NotShownAdResult(AdFormat.RewardedAd, reason));
        } else {
            final LifecycleManagerImpl instance = LifecycleManagerImpl.instance;
            // No lifecycle manager instance means IllegalArgumentException, the same check the
            // feature controller makes.
            if (instance == null) {
                throw new IllegalArgumentException("Required value was null.");
            }
            x_2.y(v_2.e(instance.processLifecycleOwner), null, null, new AdsFreeRewardedControllerImpl$showAdIfNeeded$2(this, force, callback, null), 3);
        }
    }

}
