/*
 * Holds the state behind the feedback prompt: a preference store named
 * "recommendation-lib-android", from which RecommendationCheck reads didSendFeedback, and a
 * throttle policy named "feedback" that RecommendationCheck checks before prompting. The
 * constructor needs LifecycleManagerImpl.instance to be set already. showActivity opens the
 * feedback screen for a given activity.
 */
package com.quanoria.android.apps.recommendation.lib.android.feedback;

import androidx.fragment.app.G_2;
import androidx.lifecycle.v_2;

import com.quanoria.android.apps.lifecycle.manager.lib.android.LifecycleManagerImpl;
import com.quanoria.android.apps.lifecycle.manager.lib.android.ThrottlePolicy;

import durations.DurationConversions;

import androidx.datastore.preferences.core.Preferences;

import prefs.PrefsStore;

import storage.PreferenceStores;

import storagekeys.StorageKeysKt;

import timing.DurationValue;

import kotlin.time.DurationUnit;

import kotlinx.coroutines.x_2;

public final class FeedbackManager {
    public final PrefsStore store;
    public final ThrottlePolicy feedbackCache;
    public static final Preferences.Key<Boolean> didSendFeedbackKey = StorageKeysKt.booleanKey("didSendFeedback");

    public FeedbackManager() {
        LifecycleManagerImpl lifecycleManagerImpl = LifecycleManagerImpl.instance;
        // If the lifecycle manager has not been set up, construction fails with
        // IllegalArgumentException.
        if (lifecycleManagerImpl == null) {
            throw new IllegalArgumentException("Required value was null.");
        }
        this.store = PreferenceStores.create(lifecycleManagerImpl.getLocalizedContext(), "recommendation-lib-android");
        // The instance is read again instead of being reused, so the same null check repeats.
        LifecycleManagerImpl lifecycleManagerImpl2 = LifecycleManagerImpl.instance;
        if (lifecycleManagerImpl2 == null) {
            throw new IllegalArgumentException("Required value was null.");
        }
        // The throttle is configured with durations of 7 days and 1 day and the count 15. The
        // more-apps throttle uses 15 days, 20 and 1 day instead.
        this.feedbackCache = org.osmdroid.tileprovider.modules.b_2.v(lifecycleManagerImpl2, "feedback", new DurationValue(DurationConversions.toDuration(7L, DurationUnit.DAYS)), 15, new DurationValue(DurationConversions.toDuration(1L, DurationUnit.DAYS)));
    }

    /**
     * This method checks neither the stored flag nor the throttle. RecommendationCheck kind 1
     * applies both before DispatchAction calls it.
     */
    public final void showActivity(G_2 activity) {
        x_2.y(v_2.e(activity), null, null, new FeedbackManagerImpl$showActivity$1(activity, null), 3);
    }
}
