/*
 * Decides on each app start whether an open ad may be displayed. It increments the open-ad counter
 * and compares it with a click threshold taken from the ad config. It then asks, in order, for a
 * global block reason, a preload block reason and whether the base controller has an ad ready, and
 * the first reason found blocks the ad. With no reason it returns a
 * DisplayingDataWithPendingResult wrapping the display block. Otherwise it logs a
 * NotShownAdResult, calls markShown and returns SuspendedResult.INSTANCE.
 */
package com.quanoria.android.apps.ads.lib.android.open;

import adresult.NotShownAdResult;

import androidx.fragment.app.FragmentActivity;

import com.quanoria.android.apps.ads.lib.android.base.AdAvailabilityChecker;
import com.quanoria.android.apps.ads.lib.android.data.AdFormat;
import com.quanoria.android.apps.ads.lib.android.helpers.AdTimeTracker;
import com.quanoria.android.apps.ads.lib.android.helpers.AdvertHelper;
import com.quanoria.android.apps.ads.lib.android.helpers.BooleanPreferenceAction;
import com.quanoria.android.apps.ads.lib.android.main.AdConfigHolder;
import com.quanoria.android.apps.ads.lib.android.util.ExtensionsKt;
import com.quanoria.android.apps.lifecycle.manager.lib.android.AppLifecycleListener;
import com.quanoria.android.apps.lifecycle.manager.lib.android.DisplayingDataWithPendingResult;
import com.quanoria.android.apps.lifecycle.manager.lib.android.SuspendedResult;

public final class OpenAdStarter implements AppLifecycleListener {

    public final AdAvailabilityChecker baseController;
    /**
     * Tracker stored under the "openKey" key; it is incremented on every onAppStart call, whether
     * or not an ad follows.
     */
    public final AdTimeTracker counter = new AdTimeTracker("openKey");

    public OpenAdStarter(AdAvailabilityChecker baseController) {
        this.baseController = baseController;
    }

    @Override
    public final Object onAppStart(FragmentActivity lifecycleOwner, kotlin.coroutines.Continuation continuation) {
        // The local shadows the field and holds the count returned by incrementCounter, so this
        // start is already included.
        final int counter = this.counter.incrementCounter(null);
        final AdConfigHolder adConfig = AdvertHelper.requireAdConfig();
        final double clickRatio = adConfig.getSettings().getClickRatio();
        // The threshold is the config's click interval scaled by the settings' click ratio and
        // passed through u9.a_2.A; for an interval of 4 and a ratio of 0.5, the product 2.0 is
        // what gets converted.
        final int requiredClicks = u9.a_2.A(adConfig.getClickInterval() * clickRatio);

        final String blockReason;
        // Example: a count of 1 against 2 required blocks with a message carrying both numbers,
        // and none of the later checks runs.
        if (counter < requiredClicks) {
            blockReason = "Not enough clicks to show ad "
                    + "Counter=" + counter + ", RequiredClicks=" + requiredClicks;
        } else {
            String reason = AdvertHelper.getBlockReason();
            if (reason == null) {
                reason = AdvertHelper.requireAdConfig().getPreloadBlockReason();
                if (reason == null) {
                    if (!baseController.isReady()) {
                        reason = "No preloaded ad";
                    } else {
                        // This is the only way blockReason ends up null, which selects the display
                        // path.
                        reason = null;
                    }
                }
            }
            blockReason = reason;
        }

        if (blockReason == null) {
            return new DisplayingDataWithPendingResult(new OpenAdControllerImpl$onAppStart$2(lifecycleOwner, this, null));
        } else {
            // Only a block that happened with no ad ready sends a BooleanPreferenceAction(true, 0)
            // to the preferences.
            if (!baseController.isReady()) {
                BooleanPreferenceAction booleanPreferenceAction = new BooleanPreferenceAction(true, 0);
                AdvertHelper.getPreferences().a(booleanPreferenceAction);
            }
            ExtensionsKt.logAdResult(new NotShownAdResult(AdFormat.OpenAd, blockReason));
            // Reached on every blocked path, including the click-threshold one.
            baseController.markShown();
            return SuspendedResult.INSTANCE;
        }
    }

}
