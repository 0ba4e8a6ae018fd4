/*
 * Packages every argument of MainScreenKt.MainScreen into one object so the call can be made later
 * through the two-argument invoke. The constructor only stores the 27 values plus three flag
 * words; invoke receives the composer and a boxed Integer, converts the stored flag words with
 * d_2.e0, and forwards everything unchanged to MainScreen. No state is shared between instances,
 * and each invoke repeats the same call with the same captured values.
 */
package com.quanoria.android.apps.main;

import com.quanoria.android.apps.tracker.coremodel.ActivityType;
import com.quanoria.android.apps.tracker.coremodel.TripUIDisplayType;
import coroutine.UnitValue;
import app.navigation3.RouteNavigationLambda;

/**
 * Implements Callback2, so the composer arrives as the first Object and the changed value as the
 * second; both are cast at run time rather than type-checked at compile time.
 */
public final class MainScreenContent implements callbacks.Callback2 {
  public final TripUIDisplayType tripDisplayType;
  public final boolean hasRoute;
  public final profile.UserProfile tripSource;
  public final boolean isOffline;
  public final boolean isLoading;
  public final boolean isRecording;
  public final tracking.SensorConfig sensorConfig;
  public final tracking.LocationConfig locationConfig;
  public final boolean hasPermission;
  public final trips.ActivityConfig activityConfig;
  public final ActivityType activityType;
  public final tracking.TrackingState trackingState;
  public final com.quanoria.android.apps.corelocation.LocationTracker locationProvider;
  public final callbacks.Callback0 onBack;
  public final callbacks.Callback0 onSave;
  public final callbacks.Callback1 onSelect;
  public final callbacks.Callback0 onStart;
  public final callbacks.Callback0 onStop;
  public final RouteNavigationLambda onEvent;
  public final callbacks.Callback1 onSelectItem;
  public final callbacks.Callback0 onShare;
  public final callbacks.Callback0 onEdit;
  public final callbacks.Callback0 onRefresh;
  public final callbacks.Callback0 onOpen;
  public final callbacks.Callback0 onClose;
  public final callbacks.Callback1 onItemClick;
  public final androidx.compose.ui.p modifier;
  /**
   * changedFlags, changedFlags1 and changedFlags2 are kept raw; invoke converts them on every call
   * rather than once here.
   */
  public final int changedFlags;
  public final int changedFlags1;
  public final int changedFlags2;

  /**
   * No argument is checked here; nulls and the callbacks are held as given until invoke forwards
   * them.
   */
  public MainScreenContent(
      TripUIDisplayType tripDisplayType,
      boolean hasRoute,
      profile.UserProfile tripSource,
      boolean isOffline,
      boolean isLoading,
      boolean isRecording,
      tracking.SensorConfig sensorConfig,
      tracking.LocationConfig locationConfig,
      boolean hasPermission,
      trips.ActivityConfig activityConfig,
      ActivityType activityType,
      tracking.TrackingState trackingState,
      com.quanoria.android.apps.corelocation.LocationTracker locationProvider,
      callbacks.Callback0 onBack,
      callbacks.Callback0 onSave,
      callbacks.Callback1 onSelect,
      callbacks.Callback0 onStart,
      callbacks.Callback0 onStop,
      RouteNavigationLambda onEvent,
      callbacks.Callback1 onSelectItem,
      callbacks.Callback0 onShare,
      callbacks.Callback0 onEdit,
      callbacks.Callback0 onRefresh,
      callbacks.Callback0 onOpen,
      callbacks.Callback0 onClose,
      callbacks.Callback1 onItemClick,
      androidx.compose.ui.p modifier,
      int changedFlags,
      int changedFlags1,
      int changedFlags2) {
    this.tripDisplayType = tripDisplayType;
    this.hasRoute = hasRoute;
    this.tripSource = tripSource;
    this.isOffline = isOffline;
    this.isLoading = isLoading;
    this.isRecording = isRecording;
    this.sensorConfig = sensorConfig;
    this.locationConfig = locationConfig;
    this.hasPermission = hasPermission;
    this.activityConfig = activityConfig;
    this.activityType = activityType;
    this.trackingState = trackingState;
    this.locationProvider = locationProvider;
    this.onBack = onBack;
    this.onSave = onSave;
    this.onSelect = onSelect;
    this.onStart = onStart;
    this.onStop = onStop;
    this.onEvent = onEvent;
    this.onSelectItem = onSelectItem;
    this.onShare = onShare;
    this.onEdit = onEdit;
    this.onRefresh = onRefresh;
    this.onOpen = onOpen;
    this.onClose = onClose;
    this.onItemClick = onItemClick;
    this.modifier = modifier;
    this.changedFlags = changedFlags;
    this.changedFlags1 = changedFlags1;
    this.changedFlags2 = changedFlags2;
  }

  @Override
  public Object invoke(Object composer, Object changed) {
    androidx.compose.runtime.j_2 composerImpl = (androidx.compose.runtime.j_2) composer;
    ((Integer) changed).getClass();
    // Only the first flag word has bit 0 forced on before conversion, for example changedFlags 6
    // becomes 7 and 7 stays 7; changedFlags1 and changedFlags2 go to e0 as stored.
    int flags0 = androidx.compose.runtime.d_2.e0(this.changedFlags | 1);
    int flags1 = androidx.compose.runtime.d_2.e0(this.changedFlags1);
    int flags2 = androidx.compose.runtime.d_2.e0(this.changedFlags2);
    // These locals hold the same references as the fields; the argument list below follows the
    // constructor's order, with the composer and the three converted flag words appended after
    // modifier.
    RouteNavigationLambda onEvent = this.onEvent;
    callbacks.Callback1 onItemClick = this.onItemClick;
    androidx.compose.ui.p modifier = this.modifier;
    MainScreenKt.MainScreen(
        this.tripDisplayType,
        this.hasRoute,
        this.tripSource,
        this.isOffline,
        this.isLoading,
        this.isRecording,
        this.sensorConfig,
        this.locationConfig,
        this.hasPermission,
        this.activityConfig,
        this.activityType,
        this.trackingState,
        this.locationProvider,
        this.onBack,
        this.onSave,
        this.onSelect,
        this.onStart,
        this.onStop,
        onEvent,
        this.onSelectItem,
        this.onShare,
        this.onEdit,
        this.onRefresh,
        this.onOpen,
        this.onClose,
        onItemClick,
        modifier,
        composerImpl,
        flags0,
        flags1,
        flags2);
    // Whatever MainScreen does, the caller receives UnitValue.INSTANCE.
    return UnitValue.INSTANCE;
  }
}
