package com.quanoria.android.apps.activitydetailsquickrides;

import androidx.lifecycle.Lifecycle;

public abstract class LifecycleEventSwitchMap {
  // Switch table for lifecycle events; only ON_RESUME has a case.
  public static final int[] $SwitchMap$androidx$lifecycle$Lifecycle$Event;

  static {
    // Indexed by ordinal; every event except ON_RESUME stays 0 and so matches no switch case.
    int[] map = new int[Lifecycle.Event.values().length];
    try {
      map[Lifecycle.Event.ON_RESUME.ordinal()] = 1;
    } catch (NoSuchFieldError ignored) {
    }
    $SwitchMap$androidx$lifecycle$Lifecycle$Event = map;
  }
}
