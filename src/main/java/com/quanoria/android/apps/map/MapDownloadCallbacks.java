/*
 * Dispatches on kind over one stored target: kinds 0 and 1 pass the MapDownloadItemViewModel's
 * completion or cancel task to x_2.y, while other kinds read field e from a b_2 target and return
 * its bounding box.
 */
package com.quanoria.android.apps.map;

import coroutine.UnitValue;

public final class MapDownloadCallbacks implements callbacks.Callback0 {
  public final int kind;
  public final Object target;

  public MapDownloadCallbacks(Object target, int kind) {
    this.kind = kind;
    this.target = target;
  }

  @Override
  public Object invoke() {
    switch (this.kind) {
      case 0:
        {
          MapDownloadItemViewModel viewModel = (MapDownloadItemViewModel) this.target;
          kotlinx.coroutines.x_2.y(androidx.lifecycle.v_2.g(viewModel), null, null,
                  new MapDownloadItemViewModel$onCompleted$1(viewModel, null), 3);
          return UnitValue.INSTANCE;
        }

      case 1:
        {
          MapDownloadItemViewModel viewModel = (MapDownloadItemViewModel) this.target;
          kotlinx.coroutines.x_2.y(androidx.lifecycle.v_2.g(viewModel), null, null,
                 new MapDownloadItemViewModel$onCancel$1(viewModel, null), 3);
          return UnitValue.INSTANCE;
        }

      default:
        {
          // Unlike the other branches, this one returns a value, the BoundingBox or null when e is
          // unset, rather than UnitValue, so callers must cast the result.
          org.osmdroid.views.d_2 mapView = ((com.evritec.osmandcompose.b_2) this.target).e;

          if (mapView != null) {
            return mapView.getBoundingBox();
          } else {
            return null;
          }
        }
    }
  }
}
