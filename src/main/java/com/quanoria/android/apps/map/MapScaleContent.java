/*
 * Composes one of two e_2.b calls depending on fraction: exactly 1.0 wires a MapCallbackAction
 * over content1 with MapComposableLambdas.mainLambda, and any other value wires a MapMoveAction
 * that runs content2 then content1 with secondaryLambda. Each branch caches its action in the
 * composer through K and f0, rebuilding it when f returns true for a callback or K returns i.a.
 */
package com.quanoria.android.apps.map;

import coroutine.UnitValue;

public final class MapScaleContent implements callbacks.Callback2 {
  public final float fraction;
  public final callbacks.Callback0 content1;
  public final callbacks.Callback0 content2;

  public MapScaleContent(float fraction, callbacks.Callback0 content1, callbacks.Callback0 content2) {
    this.fraction = fraction;
    this.content1 = content1;
    this.content2 = content2;
  }

  @Override
  public Object invoke(Object composer, Object changed) {
    androidx.compose.runtime.j_2 composerImpl = (androidx.compose.runtime.j_2) composer;
    androidx.compose.runtime.n_2 skipComposer;
    // Skips the content when nothing changed since the last composition.
    if ((((Integer) changed).intValue() & 3) != 2
        || !(skipComposer = (androidx.compose.runtime.n_2) composerImpl).B()) {
      float fraction = this.fraction;
      Object empty = androidx.compose.runtime.i.a;
      callbacks.Callback0 content1 = this.content1;
      // The test is exact float equality, so 0.9999 or 1.0001 takes the second branch.
      if (fraction == 1.0F) {
        androidx.compose.runtime.n_2 groupComposer = (androidx.compose.runtime.n_2) composerImpl;
        // Each branch opens with V using its own key and closes with p(false), keeping the two
        // calls paired.
        groupComposer.V(2019966592);
        boolean condition1 = groupComposer.f(content1);
        Object value = groupComposer.K();
        if (condition1 || value == empty) {
          value = new MapCallbackAction(0, content1);
          groupComposer.f0(value);
        }
        androidx.compose.material3.e_2.b(
            (callbacks.Callback0) value,
            null,
            false,
            null,
            null,
            null,
            null,
            null,
            null,
            MapComposableLambdas.mainLambda,
            groupComposer,
            805306368,
            510);

        groupComposer.p(false);
      } else {
        androidx.compose.runtime.n_2 groupComposer = (androidx.compose.runtime.n_2) composerImpl;
        groupComposer.V(2020276220);
        callbacks.Callback0 content2 = this.content2;
        // The non-short-circuit | makes f run on both callbacks on every pass, even when the first
        // already returns true.
        boolean condition2 = groupComposer.f(content2) | groupComposer.f(content1);
        Object value = groupComposer.K();
        if (condition2 || value == empty) {
          // MapMoveAction takes kind, viewModel, onMove, so content1 lands in the viewModel slot
          // and runs after content2.
          value = new MapMoveAction(1, content1, content2);
          groupComposer.f0(value);
        }
        androidx.compose.material3.e_2.b(
            (callbacks.Callback0) value,
            null,
            false,
            null,
            null,
            null,
            null,
            null,
            null,
            MapComposableLambdas.secondaryLambda,
            groupComposer,
            805306368,
            510);

        groupComposer.p(false);
      }
    } else {
      skipComposer.O();
    }
    return UnitValue.INSTANCE;
  }
}
