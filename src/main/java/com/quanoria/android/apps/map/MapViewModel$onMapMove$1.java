package com.quanoria.android.apps.map;

import kotlin.coroutines.Continuation;

/** The block that MapMoveAction launches in the view model's scope when the user moves the map. */
public final class MapViewModel$onMapMove$1 implements kotlin.jvm.functions.Function2<Object, Object, Object> {
  private final MapViewModel viewModel;

  public MapViewModel$onMapMove$1(MapViewModel viewModel, Continuation<?> completion) {
    this.viewModel = viewModel;
  }

  @Override
  public Object invoke(Object scope, Object continuation) {
    return viewModel.onMapMove((Continuation) continuation);
  }
}
