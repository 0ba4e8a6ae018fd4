package com.quanoria.android.apps.map;

import kotlin.coroutines.Continuation;

/** The block that MapDownloadCallbacks launches when the finished download's dialog is closed. */
public final class MapDownloadItemViewModel$onCompleted$1 implements kotlin.jvm.functions.Function2<Object, Object, Object> {
  private final MapDownloadItemViewModel viewModel;

  public MapDownloadItemViewModel$onCompleted$1(MapDownloadItemViewModel viewModel, Continuation<?> completion) {
    this.viewModel = viewModel;
  }

  @Override
  public Object invoke(Object scope, Object continuation) {
    return viewModel.closeCompleted((Continuation) continuation);
  }
}
