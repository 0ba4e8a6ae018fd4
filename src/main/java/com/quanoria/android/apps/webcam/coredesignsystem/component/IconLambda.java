/*
 * Replays ActionButtonKt.g for resId and content with the composer passed to invoke. The flags
 * argument of the call is unboxed and then dropped; the stored changed value, with its lowest bit
 * set, goes through androidx.compose.runtime.d_2.e0 instead.
 */
package com.quanoria.android.apps.webcam.coredesignsystem.component;

import androidx.compose.runtime.Composer;

import app.filters.ActionHandler;

public final class IconLambda implements s9.n_2 {
    public final int changed;
    public final int resId;
    public final ActionHandler content;

    public IconLambda(int resId, ActionHandler actionHandler, int changed) {
      this.resId = resId;
      this.content = actionHandler;
      this.changed = changed;
    }

    @Override
    public final Object invoke(Object composerObj, Object flagsObj) {
      Composer composer = (Composer)composerObj;
      ((Number)flagsObj).intValue();
      int updatedFlags = androidx.compose.runtime.d_2.e0(this.changed | 1);
      ActionHandler actionHandler = this.content;
      ActionButtonKt.g(this.resId, actionHandler, composer, updatedFlags);
      return f9.u_2.a;
    }
  }
