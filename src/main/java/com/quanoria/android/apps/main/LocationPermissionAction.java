/*
 * Marks hasPermission true, hands the fine-location permission string to permissionLauncher.a, and
 * then sets isRequesting to false; both switch branches do exactly the same, so kind has no effect
 * on the result.
 */
package com.quanoria.android.apps.main;

import androidx.compose.runtime.Z;
import coroutine.UnitValue;

public final class LocationPermissionAction implements callbacks.Callback0 {
  public final int kind;
  public final androidx.activity.compose.h_2 permissionLauncher;
  public final Z hasPermission;
  public final Z isRequesting;

  public LocationPermissionAction(
      androidx.activity.compose.h_2 permissionLauncher, Z hasPermission, Z isRequesting, int kind) {
    this.kind = kind;
    this.permissionLauncher = permissionLauncher;
    this.hasPermission = hasPermission;
    this.isRequesting = isRequesting;
  }

  @Override
  public Object invoke() {
    Boolean requested;
    switch (this.kind) {
      case 0:
        requested = (Boolean) true;
        // hasPermission becomes true before permissionLauncher.a runs and without regard to
        // anything that call returns.
        this.hasPermission.setValue(requested);
        this.permissionLauncher.a("android.permission.ACCESS_FINE_LOCATION");
        // isRequesting is cleared last, after the launcher call.
        this.isRequesting.setValue(Boolean.FALSE);
        return UnitValue.INSTANCE;

      default:
        requested = (Boolean) true;
        this.hasPermission.setValue(requested);
        this.permissionLauncher.a("android.permission.ACCESS_FINE_LOCATION");
        this.isRequesting.setValue(Boolean.FALSE);
        return UnitValue.INSTANCE;
    }
  }
}
