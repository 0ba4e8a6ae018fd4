/*
 * Replays one MapScreenKt.DownloadProgressDialog call with stored arguments when invoked with a
 * composer and a boxed change value. Both kind branches do identical work, so kind does not change
 * the result.
 */
package com.quanoria.android.apps.map;

import coroutine.UnitValue;

public final class MapContentWrapper implements callbacks.Callback2 {
  public final int kind;
  public final boolean enabled;
  public final float fraction;
  public final callbacks.Callback0 content1;
  public final callbacks.Callback0 content2;
  /**
   * key is used only as the flag word: invoke sets its bit 0, so 4 becomes 5, then passes it
   * through d_2.e0.
   */
  public final int key;

  /**
   * The constructor takes kind last although it is assigned first, so call sites must keep that
   * argument order.
   */
  public MapContentWrapper(
      boolean enabled,
      float fraction,
      callbacks.Callback0 content1,
      callbacks.Callback0 content2,
      int key,
      int kind) {
    this.kind = kind;
    this.enabled = enabled;
    this.fraction = fraction;
    this.content1 = content1;
    this.content2 = content2;
    this.key = key;
  }

  @Override
  public final Object invoke(Object composer, Object changed) {
    switch (this.kind) {
      case 0:
        {
          androidx.compose.runtime.j_2 composerImpl = (androidx.compose.runtime.j_2) composer;
          ((Integer) changed).intValue();
          int flags = androidx.compose.runtime.d_2.e0(this.key | 1);
          MapScreenKt.DownloadProgressDialog(
              this.enabled,
              this.fraction,
              this.content1,
              this.content2,
              composerImpl,
              flags);
          return UnitValue.INSTANCE;
        }

      default:
        {
          androidx.compose.runtime.j_2 composerImpl = (androidx.compose.runtime.j_2) composer;
          ((Integer) changed).intValue();
          int flags = androidx.compose.runtime.d_2.e0(this.key | 1);
          MapScreenKt.DownloadProgressDialog(
              this.enabled,
              this.fraction,
              this.content1,
              this.content2,
              composerImpl,
              flags);
          return UnitValue.INSTANCE;
        }
    }
  }
}
