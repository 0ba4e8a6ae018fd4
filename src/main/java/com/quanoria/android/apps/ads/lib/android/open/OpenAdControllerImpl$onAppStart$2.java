package com.quanoria.android.apps.ads.lib.android.open;

import androidx.fragment.app.FragmentActivity;

import kotlin.coroutines.Continuation;
import kotlin.jvm.functions.Function1;

/**
 * The pending task of an app start that may show the open ad (R8's name, which OpenAdStarter
 * builds): waits for the activity to start, then shows the ad (CheckAndShowOpenAd.kt).
 */
public final class OpenAdControllerImpl$onAppStart$2 implements Function1<Continuation<? super kotlin.Unit>, Object> {
    private final FragmentActivity activity;
    private final OpenAdStarter starter;

    public OpenAdControllerImpl$onAppStart$2(FragmentActivity activity, OpenAdStarter starter, Continuation<?> completion) {
        this.activity = activity;
        this.starter = starter;
    }

    @Override
    public Object invoke(Continuation<? super kotlin.Unit> continuation) {
        return CheckAndShowOpenAdKt.checkAndShowOpenAd(starter, activity, continuation);
    }
}
