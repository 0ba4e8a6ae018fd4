/*
 * Builds, once at class load, an int table indexed by TripState ordinal that maps PAUSED to 1,
 * AUTOPAUSED to 2 and every other state to 0.
 */
package com.quanoria.android.apps.uitrip;

import com.quanoria.android.apps.tracker.coremodel.trip.TripState;

// Ordinal lookup table used by switches over TripState.
public abstract class TripStateMapping {
    public static final int[] $SwitchMap$com$freemium$android$apps$tracker$coremodel$trip$TripState;

    static {
        int[] mapping = new int[TripState.values().length];
        // If a constant is absent from the TripState loaded at runtime, NoSuchFieldError is
        // thrown; catching it leaves that slot at 0 instead of failing class initialization.
        try {
            mapping[TripState.PAUSED.ordinal()] = 1;
        } catch (NoSuchFieldError e) {}
        try {
            mapping[TripState.AUTOPAUSED.ordinal()] = 2;
        } catch (NoSuchFieldError e) {}
        $SwitchMap$com$freemium$android$apps$tracker$coremodel$trip$TripState = mapping;
    }
}
