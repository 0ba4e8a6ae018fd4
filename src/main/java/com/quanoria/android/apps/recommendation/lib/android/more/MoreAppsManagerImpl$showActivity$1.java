/*
 * Carries an activity and an app list to a coroutine body. When run, the body suspends until the
 * activity is resumed and then shows those apps in the more-apps sheet, which reads the list as it
 * draws its rows.
 */
package com.quanoria.android.apps.recommendation.lib.android.more;

import androidx.fragment.app.FragmentActivity;

import java.util.List;

import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.jvm.functions.Function2;

import kotlinx.coroutines.CoroutineScope;

/** The coroutine that MoreAppsManagerImpl.showActivity launches: it shows the more-apps list once the activity is resumed. */
public final class MoreAppsManagerImpl$showActivity$1 implements Function2<CoroutineScope, Continuation<? super Unit>, Object> {
    private final FragmentActivity activity;
    private final List<AppInfo> apps;

    public MoreAppsManagerImpl$showActivity$1(FragmentActivity activity, List<AppInfo> apps, Continuation<?> completion) {
        this.activity = activity;
        this.apps = apps;
    }

    @Override
    public Object invoke(CoroutineScope scope, Continuation<? super Unit> continuation) {
        // Returns showMoreAppsSheet's result, or the suspension marker while the activity waits to
        // be resumed.
        return MoreAppsSheetKt.showMoreAppsSheet(activity, apps, continuation);
    }
}
