/*
 * Builds two lookup tables at class load that turn enum ordinals into small case numbers for
 * switch statements.
 */
package com.quanoria.android.apps.ongoingtrip;

import androidx.lifecycle.Lifecycle;

import com.quanoria.android.apps.tracker.coremodel.TripUIDisplayType;

public abstract class TripUIDisplayTypeMap {
    public static final int[] $SwitchMap$com$freemium$android$apps$tracker$coremodel$TripUIDisplayType;
    public static final int[] $SwitchMap$androidx$lifecycle$Lifecycle$Event;

    static {
        // BOAT maps to 1 and MAP to 2; every other display type keeps 0.
        int[] displayTypeOrdinals = new int[TripUIDisplayType.values().length];
        // Each write is wrapped so that an enum lacking that constant at run time leaves its slot
        // at 0 instead of failing class loading.
        try {
            displayTypeOrdinals[TripUIDisplayType.BOAT.ordinal()] = 1;
        } catch (NoSuchFieldError e) {
        }
        try {
            displayTypeOrdinals[TripUIDisplayType.MAP.ordinal()] = 2;
        } catch (NoSuchFieldError e) {
        }
        $SwitchMap$com$freemium$android$apps$tracker$coremodel$TripUIDisplayType = displayTypeOrdinals;
        // Only ON_RESUME gets a case number (1); all other lifecycle events read 0.
        int[] eventOrdinals = new int[Lifecycle.Event.values().length];
        try {
            eventOrdinals[Lifecycle.Event.ON_RESUME.ordinal()] = 1;
        } catch (NoSuchFieldError e) {
        }
        $SwitchMap$androidx$lifecycle$Lifecycle$Event = eventOrdinals;
    }
}
