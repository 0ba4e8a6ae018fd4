/*
 * invoke ignores the scope and runs viewModel.cancelDownload with its second argument as the
 * continuation. The constructor's completion is not kept.
 */
package com.quanoria.android.apps.map;

import kotlin.coroutines.Continuation;

/** The block that MapDownloadCallbacks launches when the download is cancelled. */
public final class MapDownloadItemViewModel$onCancel$1 implements kotlin.jvm.functions.Function2<Object, Object, Object> {
  private final MapDownloadItemViewModel viewModel;

  public MapDownloadItemViewModel$onCancel$1(MapDownloadItemViewModel viewModel, Continuation<?> completion) {
    this.viewModel = viewModel;
  }

  @Override
  public Object invoke(Object scope, Object continuation) {
    // Returns the result or the suspension marker.
    return viewModel.cancelDownload((Continuation) continuation);
  }
}
