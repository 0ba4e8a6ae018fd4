/*
 * Invokable that draws ActivityDetailsMapScreenKt.ChartPanel from captured map data, flag, display
 * units and two callbacks, passing a null modifier and 0 as its last argument.
 */
package com.quanoria.android.apps.activitydetailsmap;

import activitymap.ActivityMapData;

import app.ui.screens.DisplayUnits;

import callbacks.OneArgCallback;
import callbacks.TwoArgCallback;

import coroutine.UnitValue;

public final class MapContentLambda implements TwoArgCallback {
    public final ActivityMapData mapData;
    public final OneArgCallback firstCallback;
    public final OneArgCallback secondCallback;
    public final boolean flag;
    public final DisplayUnits displayUnits;

    public MapContentLambda(ActivityMapData mapData, boolean z, DisplayUnits displayUnits, OneArgCallback firstCallback, OneArgCallback secondCallback) {
        this.mapData = mapData;
        this.flag = z;
        this.displayUnits = displayUnits;
        this.firstCallback = firstCallback;
        this.secondCallback = secondCallback;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        androidx.compose.runtime.j_2 composer = (androidx.compose.runtime.j_2) obj;
        // Draws unless the second argument's low two bits equal 2 and B() on the composer returns
        // true, in which case O() is called instead; e.g. 6 & 3 = 2 leads to the B() check, while
        // 1 & 3 = 1 draws.
        if ((((Integer) obj2).intValue() & 3) != 2 || !((androidx.compose.runtime.n_2) composer).B()) {
            ActivityDetailsMapScreenKt.ChartPanel(this.mapData, this.flag, this.displayUnits, this.firstCallback, this.secondCallback, null, composer, 0);
        } else {
            ((androidx.compose.runtime.n_2) composer).O();
        }
        return UnitValue.INSTANCE;
    }
}
