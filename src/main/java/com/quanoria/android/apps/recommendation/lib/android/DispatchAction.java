/*
 * Deferred action that opens one of two recommendation screens for an activity when it is invoked.
 * The kind fixed at construction picks the screen, and every call returns the unit value.
 */
package com.quanoria.android.apps.recommendation.lib.android;

import androidx.fragment.app.G_2;

import coroutine.UnitValue;

import function.Action;

public final class DispatchAction implements Action {
    public final G_2 activity;
    public final RecommendationManager manager;
    public final int kind;

    public DispatchAction(RecommendationManager recommendationManager, G_2 activity, int i) {
        this.kind = i;
        this.manager = recommendationManager;
        this.activity = activity;
    }

    @Override
    public final Object invoke() {
        Object value;
        // Kind 0 opens the more-apps screen. Every other value, such as the 1 passed by
        // RecommendationCheck, opens the feedback screen.
        switch(this.kind) {
            case 0: {
                this.manager.moreApps.showActivity(this.activity);
                value = UnitValue.INSTANCE;
                return value;
            }
            default: {
                this.manager.feedbackManager.showActivity(this.activity);
                value = UnitValue.INSTANCE;
                return value;
            }
        }
    }
}
