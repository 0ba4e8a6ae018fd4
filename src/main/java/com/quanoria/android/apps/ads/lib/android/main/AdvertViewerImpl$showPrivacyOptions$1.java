package com.quanoria.android.apps.ads.lib.android.main;

import androidx.fragment.app.FragmentActivity;
import kotlin.coroutines.Continuation;
import kotlin.jvm.functions.Function2;

/**
 * The coroutine that AdManager.showPrivacyOptions launches (the name the facade's source gives it):
 * the consent SDK's privacy options form over the activity (AdManagerCoroutines.kt).
 */
public final class AdvertViewerImpl$showPrivacyOptions$1 implements Function2<Object, Continuation<Object>, Object> {
    private final FragmentActivity activity;

    public AdvertViewerImpl$showPrivacyOptions$1(FragmentActivity activity, Continuation<?> completion) {
        this.activity = activity;
    }

    @Override
    public Object invoke(Object scope, Continuation<Object> continuation) {
        return AdManagerCoroutines.showPrivacyOptionsForm(activity, continuation);
    }
}
