/*
 * Writes a fixed value into one state holder chosen by kind: false for kinds 0, 1 and 3, true for
 * kind 2, and null for every other kind.
 */
package com.quanoria.android.apps.map;

import androidx.compose.runtime.Z;
import coroutine.UnitValue;

public final class MapFlagSetter implements callbacks.Callback0 {
  public final int kind;
  public final Z state;

  public MapFlagSetter(int kind, Z state) {
    this.kind = kind;
    this.state = state;
  }

  @Override
  public Object invoke() {
    Object newValue;
    Boolean flag;
    switch (this.kind) {
      case 0:
      case 1:
        newValue = (Boolean) false;
        state.setValue(newValue);
        return (UnitValue) UnitValue.INSTANCE;

      case 2:
        flag = (Boolean) true;
        state.setValue(flag);
        return UnitValue.INSTANCE;

      case 3:
        newValue = (Boolean) false;
        state.setValue(newValue);
        return UnitValue.INSTANCE;

      default:
        // Unlisted kinds, negatives included, store null rather than a Boolean, so readers of
        // state must allow for it.
        newValue = (Boolean) null;
        state.setValue(newValue);
        return UnitValue.INSTANCE;
    }
  }
}
