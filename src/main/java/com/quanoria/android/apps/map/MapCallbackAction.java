/*
 * Wraps a single Callback0 so invoking it runs that callback and returns UnitValue.INSTANCE.
 */
package com.quanoria.android.apps.map;

import coroutine.UnitValue;

public final class MapCallbackAction implements callbacks.Callback0 {
  public final int kind;
  public final callbacks.Callback0 callback;

  public MapCallbackAction(int kind, callbacks.Callback0 callback) {
    this.kind = kind;
    this.callback = callback;
  }

  @Override
  public Object invoke() {
    // All kinds share one branch, so kind does not change the result.
    switch (this.kind) {
      case 0:
      case 1:
      default:
        this.callback.invoke();
        return (UnitValue) UnitValue.INSTANCE;
    }
  }
}
