/*
 * Table indexed by Lifecycle.Event ordinal: ON_RESUME holds 1 and every other event 0; if
 * ON_RESUME is absent at runtime the table stays all zeros.
 */
package com.quanoria.android.apps.activitydetailscharts;

import androidx.lifecycle.Lifecycle;

public abstract class LifecycleEventMapping {
    public static final int[] $SwitchMap$androidx$lifecycle$Lifecycle$Event;

    static {
        int[] iArr = new int[Lifecycle.Event.values().length];
        try {
            iArr[Lifecycle.Event.ON_RESUME.ordinal()] = 1;
        } catch (NoSuchFieldError e) {}
        $SwitchMap$androidx$lifecycle$Lifecycle$Event = iArr;
    }
}
