/*
 * Runs the offline download as a coroutine block. invoke ignores the scope and calls
 * viewModel.downloadArea with the captured box, url, name and id. It passes its second argument as
 * the continuation.
 */
package com.quanoria.android.apps.map;

import kotlin.coroutines.Continuation;
import org.osmdroid.util.BoundingBox;

/** The block of the download job that MapDownloadStarter launches in the view model's scope. */
public final class MapDownloadItemViewModel$download$1 implements kotlin.jvm.functions.Function2<Object, Object, Object> {
  private final MapDownloadItemViewModel viewModel;
  private final BoundingBox box;
  private final String url;
  private final String name;
  private final Long id;

  /**
   * completion is accepted but never stored.
   */
  public MapDownloadItemViewModel$download$1(
      MapDownloadItemViewModel viewModel, BoundingBox box, String url, String name, Long id, Continuation<?> completion) {
    this.viewModel = viewModel;
    this.box = box;
    this.url = url;
    this.name = name;
    this.id = id;
  }

  @Override
  public Object invoke(Object scope, Object continuation) {
    // Returns either downloadArea's result or the coroutine suspension marker.
    return viewModel.downloadArea(box, url, name, id, (Continuation) continuation);
  }
}
