/*
 * Carries an activity to a coroutine body. When run with a scope and a continuation, the body
 * suspends in showFeedbackSheet until the activity is resumed and then shows the feedback sheet.
 */
package com.quanoria.android.apps.recommendation.lib.android.feedback;

import androidx.fragment.app.FragmentActivity;

import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.jvm.functions.Function2;

import kotlinx.coroutines.CoroutineScope;

/**
 * The coroutine that FeedbackManager.showActivity launches: it shows the feedback sheet once the
 * activity is resumed.
 */
public final class FeedbackManagerImpl$showActivity$1 implements Function2<CoroutineScope, Continuation<? super Unit>, Object> {
    private final FragmentActivity activity;

    public FeedbackManagerImpl$showActivity$1(FragmentActivity activity, Continuation<?> completion) {
        this.activity = activity;
    }

    @Override
    public Object invoke(CoroutineScope scope, Continuation<? super Unit> continuation) {
        // Returns showFeedbackSheet's result, or the suspension marker while the activity waits to
        // be resumed, as any suspend call made from Java with a continuation does.
        return FeedbackSheetKt.showFeedbackSheet(activity, continuation);
    }
}
