/*
 * Carries the manager to a coroutine body that calls loadMoreApps on the manager's dataHolder when
 * run. loadMoreApps fetches and decodes the app list only while that holder has no apps.
 */
package com.quanoria.android.apps.recommendation.lib.android.more;

import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.jvm.functions.Function2;

import kotlinx.coroutines.CoroutineScope;

/** The coroutine that MoreAppsManagerImpl.loadDataIfNeeded launches: it loads the more-apps list once. */
public final class MoreAppsManagerImpl$loadDataIfNeeded$1 implements Function2<CoroutineScope, Continuation<? super Unit>, Object> {
    private final MoreAppsManagerImpl manager;

    public MoreAppsManagerImpl$loadDataIfNeeded$1(MoreAppsManagerImpl manager, Continuation<?> completion) {
        this.manager = manager;
    }

    @Override
    public Object invoke(CoroutineScope scope, Continuation<? super Unit> continuation) {
        // Returns loadMoreApps' result, or the suspension marker while the fetch is pending, as a
        // suspend call made from Java with a continuation does.
        return MoreAppsSheetKt.loadMoreApps(manager.dataHolder, continuation);
    }
}
