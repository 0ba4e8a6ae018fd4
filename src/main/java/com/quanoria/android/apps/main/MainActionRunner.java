/*
 * Dispatches on kind over a shared target: kind 0 logs an analytics event and passes a
 * MainViewModel$cancelRestore$1 task to x_2.y, kind 1 invokes a RouteRegistration, and other kinds
 * invoke a ScreenNavigation.
 */
package com.quanoria.android.apps.main;

import coroutine.UnitValue;
import app.navigation3.RouteRegistration;
import app.navigation3.ScreenNavigation;

public final class MainActionRunner implements callbacks.Callback0 {
  public final int kind;
  public final Object target;

  public MainActionRunner(Object target, int kind) {
    this.kind = kind;
    this.target = target;
  }

  @Override
  public Object invoke() {
    switch (this.kind) {
      case 0:
        analytics.AnalyticsConfig.Companion.getClass();
        logging.EventLogger.logEvent(analytics.AnalyticsTracker.INSTANCE, "ActionCancelRestoreTrip");
        // target must be of the type its kind expects; a mismatch throws ClassCastException here
        // and in the later branches.
        MainViewModel viewModel = (MainViewModel) this.target;
        kotlinx.coroutines.x_2.y(androidx.lifecycle.v_2.g(viewModel), null, null,
             new MainViewModel$cancelRestore$1(viewModel, null), 3);
        return UnitValue.INSTANCE;
      case 1:
        ((RouteRegistration) this.target).invoke();
        return UnitValue.INSTANCE;
      default:
        ((ScreenNavigation) this.target).invoke();
        return UnitValue.INSTANCE;
    }
  }
}
