/*
 * A zero-argument action that does nothing. Kind 0 and every other kind alike return
 * UnitValue.INSTANCE.
 */
package com.quanoria.android.apps.ads.lib.android.dialog;

import coroutine.UnitValue;

import function.Function0;

public final class NoOpAction implements Function0 {
  public final int kind;

  public NoOpAction(int kind) {
    this.kind = kind;
  }

  @Override
  public final Object invoke() {
    switch (kind) {
      case 0:
        return UnitValue.INSTANCE;
      default:
        return UnitValue.INSTANCE;
    }
  }
}
