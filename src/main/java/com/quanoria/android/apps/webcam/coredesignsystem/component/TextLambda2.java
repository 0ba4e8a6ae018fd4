/*
 * Replays ActionButtonKt.D with the stored text, enabled, onClick, modifier and readOnly values
 * for the given composer. Only changed is adjusted, by setting its lowest bit and passing it
 * through d_2.e0. extraFlags is passed as is, and the flags argument of invoke is unboxed and
 * dropped.
 */
package com.quanoria.android.apps.webcam.coredesignsystem.component;

import androidx.compose.runtime.Composer;

public final class TextLambda2 implements s9.n_2 {
    public final int changed;
    public final boolean enabled;
    public final s9.a_2 onClick;
    public final androidx.compose.ui.p modifier;
    public final int extraFlags;
    public final String text;
    public final boolean readOnly;

    public TextLambda2(String text, boolean enabled, s9.a_2 onClick, androidx.compose.ui.p modifier, boolean readOnly, int changed, int extraFlags) {
      this.text = text;
      this.enabled = enabled;
      this.onClick = onClick;
      this.modifier = modifier;
      this.readOnly = readOnly;
      this.changed = changed;
      this.extraFlags = extraFlags;
    }

    @Override
    public final Object invoke(Object composerObj, Object flagsObj) {
      Composer composer = (Composer)composerObj;
      ((Number)flagsObj).intValue();
      // For example, changed 6 becomes 7 here.
      int updatedFlags = androidx.compose.runtime.d_2.e0(this.changed | 1);
      boolean readOnly = this.readOnly;
      int extraFlags = this.extraFlags;
      ActionButtonKt.D(this.text, this.enabled, this.onClick, this.modifier, readOnly, composer, updatedFlags, extraFlags);
      return f9.u_2.a;
    }
}
