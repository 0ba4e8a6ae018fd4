/*
 * Runs at app start to decide whether to show a prompt. Each kind combines a condition with a
 * throttle check. It returns DisplayingData, which wraps the action that opens the screen, or
 * SuspendedResult when nothing should be shown. Kind 0 covers more apps, kind 1 covers feedback,
 * and any other kind covers the billing invitation.
 */
package com.quanoria.android.apps.recommendation.lib.android;

import app.navigation3.CallbackAction;

import androidx.fragment.app.FragmentActivity;
import androidx.fragment.app.G_2;

import com.quanoria.android.apps.billing.lib.android.model.core.BillingManager;
import com.quanoria.android.apps.lifecycle.manager.lib.android.DisplayingData;
import com.quanoria.android.apps.lifecycle.manager.lib.android.AppLifecycleListener;
import com.quanoria.android.apps.lifecycle.manager.lib.android.SuspendedResult;
import com.quanoria.android.apps.recommendation.lib.android.feedback.FeedbackManager;
import com.quanoria.android.apps.recommendation.lib.android.more.MoreAppsManagerImpl;

import kotlin.coroutines.Continuation;
import kotlin.jvm.functions.Function0;

/**
 * The type of source depends on kind. Kinds 0 and 1 need a RecommendationManager, and any other
 * kind needs the BillingManager. A mismatch throws ClassCastException.
 */
public final class RecommendationCheck implements AppLifecycleListener {
    public final Object source;
    /**
     * Selects both the branch in onAppStart and the type that source is cast to.
     */
    public final int kind;

    public RecommendationCheck(Object obj, int i) {
        this.kind = i;
        this.source = obj;
    }

    @Override
    public final Object onAppStart(FragmentActivity activity, Continuation continuation) {
        switch(this.kind) {
            case 0: {
                RecommendationManager recommendationManager = (RecommendationManager) this.source;
                MoreAppsManagerImpl moreAppsManagerImpl = recommendationManager.moreApps;
                // Because && short-circuits, the throttle is checked only once the app list has
                // been loaded. As long as apps is null, checkAndRecord is never reached.
                return ((moreAppsManagerImpl.dataHolder.apps != null) &&
                        moreAppsManagerImpl.cache.checkAndRecord()) ?
                        new DisplayingData(new DispatchAction(recommendationManager, (G_2) activity, 0)) : SuspendedResult.INSTANCE;
            }
            case 1: {
                RecommendationManager recommendationManager = (RecommendationManager) this.source;
                FeedbackManager feedbackManager = recommendationManager.feedbackManager;
                // A missing key reads as null, which is treated as feedback not yet sent.
                Boolean bool = (Boolean) feedbackManager.store.snapshot().get(FeedbackManager.didSendFeedbackKey);
                // && binds tighter than ?:, so the whole condition picks the result. The prompt
                // appears only when the flag is absent or false and the throttle allows it.
                return ((bool == null) || !bool.booleanValue()) &&
                        feedbackManager.feedbackCache.checkAndRecord() ?
                        new DisplayingData(new DispatchAction(recommendationManager, (G_2) activity, 1)) : SuspendedResult.INSTANCE;
            }
            default: {
                BillingManager billingCore = (BillingManager) this.source;
                // Premium users never reach the invitation throttle, because isPremium
                // short-circuits the check.
                return !billingCore.isPremium() &&
                        billingCore.getInvitationManager().getLifecycleManager().checkAndRecord() ?
                        new DisplayingData((Function0) new CallbackAction(11, billingCore, activity)) : SuspendedResult.INSTANCE;
            }
        }
    }
}
