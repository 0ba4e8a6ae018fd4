/*
 * Builds, at class load, a table mapping each ViewSize ordinal to a case number: SMALL 1, REGULAR
 * 2, BIG 3.
 */
package com.quanoria.android.apps.ongoingtrip;

import com.quanoria.android.apps.ongoingtrip.model.ViewSize;

public abstract class ViewSizeOrdinalMap {
    public static final int[] $SwitchMap$com$freemium$android$apps$ongoingtrip$model$ViewSize;

    static {
        int[] ordinals = new int[ViewSize.values().length];
        // A constant absent from ViewSize at run time leaves its slot at 0 rather than stopping
        // class loading.
        try {
            ordinals[ViewSize.SMALL.ordinal()] = 1;
        } catch (NoSuchFieldError e) {
        }
        try {
            ordinals[ViewSize.REGULAR.ordinal()] = 2;
        } catch (NoSuchFieldError e) {
        }
        try {
            ordinals[ViewSize.BIG.ordinal()] = 3;
        } catch (NoSuchFieldError e) {
        }
        $SwitchMap$com$freemium$android$apps$ongoingtrip$model$ViewSize = ordinals;
    }
}
