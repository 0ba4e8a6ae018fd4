/*
 * A composable lambda that forwards a segment list, a selection callback and a modifier to one of
 * two list renderers. Kind 0 goes to SegmentsUi.SegmentsColumn, and any other kind goes to
 * ParkResortsComposables.ParkResortList. In both cases the captured changed flags are passed on
 * with their lowest bit set.
 */
package com.quanoria.android.apps.activitydetailssegments;

import androidx.compose.runtime.Composer;
import androidx.compose.ui.Modifier;

import coroutine.UnitValue;

import com.quanoria.android.barometer.parkresorts.ParkResortsComposables;

import java.util.List;

import function.Function1;
import function.Function2;

public final class SegmentsComposable implements Function2 {
  public final int kind;
  public final List segments;
  public final Function1 onSegmentSelected;
  public final Modifier modifier;
  public final int changed;

  public SegmentsComposable(List list, Function1 onSegmentSelected, Modifier modifier, int changed, int kind) {
    this.kind = kind;
    this.segments = list;
    this.onSegmentSelected = onSegmentSelected;
    this.modifier = modifier;
    this.changed = changed;
  }

  @Override
  public final Object invoke(Object composerArg, Object changedArg) {
    int kind = this.kind;
    Composer composer = (Composer) composerArg;
    // Any nonzero kind, not only 1, selects the park resort list.
    if (kind != 0) {
      // Sets bit 1 in the captured changed value before d_2.e0 processes it. For example, changed
      // 4 becomes 5, and 5 stays 5.
      int flags = androidx.compose.runtime.d_2.e0(this.changed | 1);
      ParkResortsComposables.ParkResortList(this.segments, this.onSegmentSelected, this.modifier, composer, flags);
    } else {
      int flags = androidx.compose.runtime.d_2.e0(this.changed | 1);
      SegmentsUi.SegmentsColumn(this.segments, this.onSegmentSelected, this.modifier, composer, flags);
    }

    return UnitValue.INSTANCE;
  }
}
