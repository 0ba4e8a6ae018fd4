package com.quanoria.android.apps.ads.lib.android.main;

import androidx.fragment.app.FragmentActivity;
import kotlin.coroutines.Continuation;
import kotlin.jvm.functions.Function2;

/**
 * The coroutine that AdManager.onActivityCreate launches in the new activity (the name the facade's
 * source gives it): the blocker covers the activity while the user is blocked (AdManagerCoroutines.kt).
 */
public final class AdvertViewerImpl$onActivityCreate$1$1 implements Function2<Object, Continuation<Object>, Object> {
    private final FragmentActivity activity;

    public AdvertViewerImpl$onActivityCreate$1$1(FragmentActivity activity, FragmentActivity owner, Continuation<?> completion) {
        this.activity = activity;
    }

    @Override
    public Object invoke(Object scope, Continuation<Object> continuation) {
        AdManagerCoroutines.blockUserIfNeeded(activity);
        return kotlin.Unit.INSTANCE;
    }
}
