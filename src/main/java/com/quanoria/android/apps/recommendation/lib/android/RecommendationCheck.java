package com.quanoria.android.apps.recommendation.lib.android;

import app.navigation3.CallbackAction;

import androidx.fragment.app.G_2;

import com.quanoria.android.apps.billing.lib.android.model.core.BillingCore;
import com.quanoria.android.apps.lifecycle.manager.lib.android.DisplayingData;
import com.quanoria.android.apps.lifecycle.manager.lib.android.NoDisplay;
import com.quanoria.android.apps.lifecycle.manager.lib.android.AppLifecycleListener;
import com.quanoria.android.apps.recommendation.lib.android.feedback.FeedbackManager;
import com.quanoria.android.apps.recommendation.lib.android.more.MoreAppsManagerImpl;

import suspension.SuspendContinuation;

/**
 * The type of source depends on kind. Kinds 0 and 1 need a RecommendationManager, and any other
 * kind needs a BillingCore. A mismatch throws ClassCastException.
 */
public final class RecommendationCheck implements AppLifecycleListener {
    public final Object source;
    public final int kind;

    public RecommendationCheck(Object obj, int i) {
        this.kind = i;
        this.source = obj;
    }

    @Override
    public final Object provideAction(G_2 activity, SuspendContinuation continuation) {
        switch(this.kind) {
            case 0: {
                RecommendationManager recommendationManager = (RecommendationManager) this.source;
                MoreAppsManagerImpl moreAppsManagerImpl = recommendationManager.moreApps;
                // Offers the more-apps action only once the app list has loaded and its throttle
                // allows a display.
                return ((moreAppsManagerImpl.dataHolder.apps != null) &&
                        moreAppsManagerImpl.cache.canShow()) ?
                        new DisplayingData(new DispatchAction(recommendationManager, activity, 0)) : NoDisplay.INSTANCE;
            }
            case 1: {
                RecommendationManager recommendationManager = (RecommendationManager) this.source;
                FeedbackManager feedbackManager = recommendationManager.feedbackManager;
                Boolean bool = (Boolean) feedbackManager.store.snapshot().get(FeedbackManager.didSendFeedbackKey);
                // A missing didSendFeedback value counts as not sent. Only a stored true
                // suppresses the prompt, and the throttle must still allow it.
                return ((bool == null) || !bool.booleanValue()) &&
                        feedbackManager.feedbackCache.canShow() ?
                        new DisplayingData(new DispatchAction(recommendationManager, activity, 1)) : NoDisplay.INSTANCE;
            }
            default: {
                BillingCore billingCore = (BillingCore) this.source;
                // Premium users never get this action. Others get it only when the billing
                // throttle allows.
                return !billingCore.isPremium() &&
                        billingCore.settings.throttle.canShow() ?
                        new DisplayingData(new CallbackAction(11, billingCore, activity)) : NoDisplay.INSTANCE;
            }
        }
    }
}
