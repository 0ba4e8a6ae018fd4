/*
 * Builds a bottom bar as a Function2 that takes the composer and an Integer of flags. Past the
 * early return, it gets a c0_2 from b0.e and takes its k padding. It wraps that padding with the
 * mask in an F_2, applies the result to a base modifier through d0_2.c, and calls BottomBar with
 * 48, the composer, a content lambda keyed -787755406 and that modifier. The navigation state and
 * onNavigate from the constructor pass unchanged into the TrackerNavigationBarContent inside that
 * lambda.
 */
package com.quanoria.android.apps.tracker.app.ui;

import androidx.compose.foundation.layout.F_2;
import androidx.compose.foundation.layout.X_2;
import androidx.compose.foundation.layout.b0;
import androidx.compose.foundation.layout.c0_2;
import androidx.compose.foundation.layout.d0_2;

import com.quanoria.android.apps.webcam.coredesignsystem.component.BottomBarKt;

import java.util.List;
import java.util.WeakHashMap;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

import y1.s_2;

import app.di.NavTabs;

public final class TrackerAppScaffold implements Function2 {
    public final List items;

    public final Function1 onNavigate;

    public final s_2 navigationState;

    /**
     * items is not a parameter; it holds whatever NavTabs.navTabs refers to when the instance is
     * built.
     */
    public  TrackerAppScaffold(s_2 navigationState, Function1 onNavigate) {
        this.items = NavTabs.navTabs;
        this.navigationState = navigationState;
        this.onNavigate = onNavigate;
    }

    @Override
    public final Object invoke(Object parameterValue, Object flagsInt) {
        androidx.compose.runtime.j_2 composer = (androidx.compose.runtime.j_2) parameterValue;
        // Example: flags 2 or 6 gives 2 after & 3 and reaches the check, while 0 or 1 skips the
        // check and always builds the bar.
        int flags = ((Integer) flagsInt).intValue();
        // Skip this group when the composer reports it can be skipped.
        if ((flags & 3) == 2) {
            androidx.compose.runtime.n_2 composerImpl = (androidx.compose.runtime.n_2) composer;
            if (composerImpl.B()) {
                composerImpl.O();
                return Unit.INSTANCE;
            }
        }
        androidx.compose.ui.m_2 paddingModifier = androidx.compose.ui.m_2.a;
        WeakHashMap weakMap = c0_2.v;
        c0_2 scope = b0.e(composer);
        // Horizontal sides plus the bottom side (0x20) of the insets.
        int mask = androidx.compose.foundation.layout.c_2.g | 32;
        X_2 padding = scope.k;

        androidx.compose.ui.p modifier = d0_2.c(paddingModifier, new F_2(padding, mask));
        List items = NavTabs.navTabs;
        // These are copied into finals so TrackerNavigationBarContent captures this instance's state and
        // callback.
        final s_2 localNavigationState = this.navigationState;
        final Function1 localOnNavigate = this.onNavigate;
        // The key is a fixed integer, while the TrackerNavigationBarContent object is created anew
        // on each run of this method.
        BottomBarKt.BottomBar(48, composer, androidx.compose.runtime.internal.f_2.b(-787755406, new TrackerNavigationBarContent(localNavigationState, localOnNavigate), composer), modifier);
        return Unit.INSTANCE;
    }
}
