/*
 * Holds the arguments of one ActivityDetailsMapScreenKt.ActivityMap call and replays it with the
 * composer passed to invoke; the second invoke argument is unboxed but otherwise unused.
 */
package com.quanoria.android.apps.activitydetailsmap;

import activitymap.ActivityMapData;

import androidx.compose.ui.p;

import app.navigation3.ScreenNavigation;
import app.ui.screens.DisplayUnits;

import callbacks.OneArgCallback;
import callbacks.TwoArgCallback;

import coroutine.UnitValue;

public final class MapComposableLambda implements TwoArgCallback {
    public final ActivityMapData mapData;
    public final OneArgCallback firstCallback;
    public final OneArgCallback secondCallback;
    public final boolean flag;
    public final ScreenNavigation navigation;
    public final p modifier;
    public final DisplayUnits displayUnits;
    public final int changed;

    public MapComposableLambda(ActivityMapData mapData, boolean z, DisplayUnits displayUnits, OneArgCallback firstCallback, OneArgCallback secondCallback, ScreenNavigation screenNavigation, p pVar, int i4) {
        this.mapData = mapData;
        this.flag = z;
        this.displayUnits = displayUnits;
        this.firstCallback = firstCallback;
        this.secondCallback = secondCallback;
        this.navigation = screenNavigation;
        this.modifier = pVar;
        this.changed = i4;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        androidx.compose.runtime.j_2 composer = (androidx.compose.runtime.j_2) obj;
        ((Integer) obj2).intValue();
        // changed is ORed with 1 before e0, e.g. 4 becomes 5, and the result goes last to
        // ActivityMap; the modifier field is cast to Modifier on the way, so it must be one or the
        // call throws ClassCastException.
        int i = androidx.compose.runtime.d_2.e0(this.changed | 1);
        ActivityDetailsMapScreenKt.ActivityMap(this.mapData, this.flag, this.displayUnits, this.firstCallback, this.secondCallback, this.navigation, (androidx.compose.ui.Modifier) (Object) this.modifier, composer, i);
        return UnitValue.INSTANCE;
    }
}
