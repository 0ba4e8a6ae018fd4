/*
 * Manages the more-apps recommendation. It keeps the loaded app list in MoreAppsData and a
 * throttle policy named "moreApps", which RecommendationCheck checks before showing the screen. It
 * also registers itself with PayloadRegistry so that the current list can be exported as a
 * payload. loadDataIfNeeded starts loading, and showActivity needs the list to be present.
 */
package com.quanoria.android.apps.recommendation.lib.android.more;

import app.premium.ProvidersFactory;

import androidx.fragment.app.G_2;
import androidx.lifecycle.v_2;

import com.quanoria.android.apps.lifecycle.manager.lib.android.LifecycleManagerImpl;
import com.quanoria.android.apps.lifecycle.manager.lib.android.ThrottlePolicy;

import coroutine.LazyValue;

import durations.DurationConversions;

import tracking.AdSettings;
import payload.PayloadProvider;
import payload.PayloadRegistry;

import suspension.SuspendContinuation;

import timing.DurationValue;

import java.util.ArrayList;

import kotlin.Pair;
import kotlin.time.DurationUnit;

import kotlinx.coroutines.x_2;

public final class MoreAppsManagerImpl implements PayloadProvider {
    public static final LazyValue LAZY_INSTANCE = kotlin.a_2.b(new ProvidersFactory(15));
    public final MoreAppsData dataHolder;
    public final ThrottlePolicy cache;

    public MoreAppsManagerImpl() {
        LifecycleManagerImpl lifecycleManagerImpl = LifecycleManagerImpl.instance;
        // Construction fails with IllegalArgumentException if the lifecycle manager has not been
        // set up.
        if (lifecycleManagerImpl == null) {
            throw new IllegalArgumentException("Required value was null.");
        }
        this.cache = org.osmdroid.tileprovider.modules.b_2.v(lifecycleManagerImpl, "moreApps",
                new DurationValue(DurationConversions.toDuration(15L, DurationUnit.DAYS)),
                20, new DurationValue(DurationConversions.toDuration(1L, DurationUnit.DAYS)));
        this.dataHolder = new MoreAppsData();
        AdSettings.INSTANCE.getClass();
        // Registration hands this out from the constructor only after both fields are assigned, so
        // the registry never sees a null dataHolder.
        PayloadRegistry.INSTANCE.register(this);
    }

    public final void loadDataIfNeeded(G_2 activity) {
        x_2.y(v_2.e(activity), null, null, new MoreAppsManagerImpl$loadDataIfNeeded$1(this, null), 3);
    }

    @Override
    public final Object toPayload(SuspendContinuation continuation) {
        // apps stays null until loading fills it. In that case the payload pairs
        // "RecommendationAppsInfo" with null.
        ArrayList apps = this.dataHolder.apps;
        return org.osmdroid.tileprovider.modules.b_2.A(new Pair<>("RecommendationAppsInfo", apps));
    }

    public final void showActivity(G_2 activity) {
        ArrayList arrayList = this.dataHolder.apps;
        // Callers must make sure the list is loaded, as RecommendationCheck kind 0 does. Otherwise
        // this throws IllegalArgumentException.
        if (arrayList != null) {
            // The list reference is read once and passed along, so a later replacement of
            // dataHolder.apps does not change what this launch shows.
            x_2.y(v_2.e(activity), null, null, new MoreAppsManagerImpl$showActivity$1(activity, arrayList, null), 3);
        } else {
            throw new IllegalArgumentException("Required value was null.");
        }
    }
}
