/*
 * Runs onMove and then a follow-up: kind 0 treats viewModel as a MapViewModel and passes its
 * map-move task to x_2.y, while other kinds invoke viewModel as a plain Callback0.
 */
package com.quanoria.android.apps.map;

import coroutine.UnitValue;

public final class MapMoveAction implements callbacks.Callback0 {
  public final int kind;
  public final callbacks.Callback0 onMove;
  public final Object viewModel;

  /**
   * Parameter order is kind, viewModel, onMove; MapScaleContent passes content1 as viewModel, so
   * content2 runs first.
   */
  public MapMoveAction(int kind, Object viewModel, callbacks.Callback0 onMove) {
    this.kind = kind;
    this.onMove = onMove;
    this.viewModel = viewModel;
  }

  @Override
  public Object invoke() {
    switch (this.kind) {
      case 0:
        this.onMove.invoke();
        MapViewModel viewModel = (MapViewModel) this.viewModel;
        kotlinx.coroutines.x_2.y(
            androidx.lifecycle.v_2.g(viewModel), null, null,
            new MapViewModel$onMapMove$1(viewModel, null), 3);
        return UnitValue.INSTANCE;

      default:
        this.onMove.invoke();
        ((callbacks.Callback0) this.viewModel).invoke();
        return UnitValue.INSTANCE;
    }
  }
}
