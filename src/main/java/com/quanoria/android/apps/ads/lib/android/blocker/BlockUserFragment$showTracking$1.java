package com.quanoria.android.apps.ads.lib.android.blocker;

import androidx.fragment.app.FragmentActivity;
import kotlin.coroutines.Continuation;
import kotlin.jvm.functions.Function2;

/**
 * The coroutine that the blocker's consent button launches (the name its click listener gives it):
 * the consent form again, then the block ends if ads may be requested (BlockUserFragment.requestConsent).
 */
public final class BlockUserFragment$showTracking$1 implements Function2<Object, Continuation<Object>, Object> {
    private final FragmentActivity activity;
    private final BlockUserFragment fragment;

    public BlockUserFragment$showTracking$1(FragmentActivity activity, BlockUserFragment fragment, Continuation<?> completion) {
        this.activity = activity;
        this.fragment = fragment;
    }

    @Override
    public Object invoke(Object scope, Continuation<Object> continuation) {
        return fragment.requestConsent(activity, continuation);
    }
}
