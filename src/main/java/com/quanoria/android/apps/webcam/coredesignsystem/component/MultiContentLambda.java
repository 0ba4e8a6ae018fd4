/*
 * Bundles three composable calls behind one s9.n_2, picked by which constructor built the object.
 * Kind 0 calls ActionButtonKt.E with an s9.a_2 content, kind 1 calls ActionButtonKt.t with a
 * title, and any other kind calls ActionButtonKt.X with an ArrayList of sections. Each branch
 * casts content back to the type its constructor stored, so kind and content must stay paired.
 */
package com.quanoria.android.apps.webcam.coredesignsystem.component;

import androidx.compose.runtime.Composer;

import java.util.ArrayList;

public final class MultiContentLambda implements s9.n_2 {
    public final int kind;
    public final int index;
    public final Object content;
    public final androidx.compose.ui.p modifier;
    public final int flags;

    public MultiContentLambda(int index, int flags, androidx.compose.ui.p modifier0, s9.a_2 setColorMode) {
      this.kind = 0;
      this.index = index;
      this.modifier = modifier0;
      this.content = setColorMode;
      this.flags = flags;
    }

    /**
     * For this kind, flags is handed to ActionButtonKt.t unchanged as its final argument, and no
     * lowest-bit change is applied to it.
     */
    public MultiContentLambda(int index, int flags, androidx.compose.runtime.internal.a_2 title, androidx.compose.ui.p modifier0) {
      this.kind = 1;
      this.content = title;
      this.modifier = modifier0;
      this.index = index;
      this.flags = flags;
    }

    public MultiContentLambda(int index, int flags, androidx.compose.ui.p modifier0, ArrayList sections) {
      this.kind = 2;
      this.content = sections;
      this.index = index;
      this.modifier = modifier0;
      this.flags = flags;
    }

    @Override
    public final Object invoke(Object composerObj, Object flagsObj) {
      Composer composer = (Composer)composerObj;
      ((Number)flagsObj).intValue();
      switch (kind) {
          case 0:
              // For example, flags 4 becomes 5 before d_2.e0 is applied.
              int updatedFlags = androidx.compose.runtime.d_2.e0(this.flags | 1);
              androidx.compose.ui.p modifier0 = this.modifier;
              s9.a_2 content = (s9.a_2) this.content;
              ActionButtonKt.E(this.index, modifier0, content, composer, updatedFlags);
              return f9.u_2.a;
          case 1:
              // In this variant the index field carries the changed flags.
              int updatedTitleFlags = androidx.compose.runtime.d_2.e0(this.index | 1);
              ActionButtonKt.t((androidx.compose.runtime.internal.a_2)this.content, this.modifier, composer, updatedTitleFlags, this.flags);
              return f9.u_2.a;
          default:
              int updatedSectionFlags = androidx.compose.runtime.d_2.e0(this.flags | 1);
              ActionButtonKt.X((ArrayList)this.content, this.index, this.modifier, composer, updatedSectionFlags);
              return f9.u_2.a;
      }
  }
}
