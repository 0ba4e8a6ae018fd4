/*
 * A composable lambda that draws a trip screen for a fixed TripViewState. The kind set at
 * construction picks one of two branches. Each branch first checks the changed bits and may skip.
 * Otherwise it builds a modifier and calls TripScreens.TripScreen. The branches differ only in the
 * boolean third argument: true for kind 0 and false for any other kind.
 */
package com.quanoria.android.apps.activitydetailssegmentdetails;

import androidx.compose.foundation.layout.V_2;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerImpl;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.m_2;

import com.quanoria.android.apps.uitrip.TripScreens;

import coroutine.UnitValue;

import function.Function2;

import trip.TripViewState;

public final class SegmentDetailsComposable implements Function2 {
  public final int kind;
  public final TripViewState state;

  public SegmentDetailsComposable(TripViewState state, int kind) {
    this.kind = kind;
    this.state = state;
  }

  @Override
  public final Object invoke(Object composerArg, Object changedArg) {
    // Only kind 0 passes true. Every other value, not only 1, falls to the default branch and
    // passes false.
    switch (kind) {
      case 0:
        {
          Composer composer = (Composer) composerArg;
          ComposerImpl impl;
          // Skip recomposition when nothing changed.
          if ((((Integer) changedArg).intValue() & 3) == 2 && (impl = (ComposerImpl) composer).getSkipping()) {
            impl.skipToGroupEnd();
          } else {
            Modifier modifier = (Modifier) V_2.g(m_2.a, 64);
            TripScreens.TripScreen(state, modifier, true, composer, 432, 0);
          }
          return UnitValue.INSTANCE;
        }
      default:
        {
          Composer composer = (Composer) composerArg;
          ComposerImpl impl;
          // This is the same skip test as kind 0. The low two bits must equal 2 and the composer
          // must report skipping. For example, changedArg 6 gives 6 & 3 = 2, so it can skip.
          // Changed values 5 or 7 always recompose.
          if ((((Integer) changedArg).intValue() & 3) == 2 && (impl = (ComposerImpl) composer).getSkipping()) {
            impl.skipToGroupEnd();
          } else {
            Modifier modifier = (Modifier) V_2.g(m_2.a, 64);
            TripScreens.TripScreen(state, modifier, false, composer, 432, 0);
          }
          return UnitValue.INSTANCE;
        }
    }
  }
}
