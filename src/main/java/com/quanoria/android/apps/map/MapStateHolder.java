/*
 * Builds a holder whose state starts as j_2.c(null); the constructor also combines scope with
 * x_2.d() and a ScopeExceptionHandler, discarding x_2.b's result.
 */
package com.quanoria.android.apps.map;

import kotlinx.coroutines.flow.Z;

public final class MapStateHolder {
  public final Z state;

  public MapStateHolder(kotlinx.coroutines.r_2 scope) {
    jobs.JobContext context = scope.plus(kotlinx.coroutines.x_2.d());

    kotlinx.coroutines.s_2 start = kotlinx.coroutines.s_2.c;

    kotlinx.coroutines.x_2.b(context.plus(new conditions.ScopeExceptionHandler(start, 17)));

    this.state = kotlinx.coroutines.flow.j_2.c(null);
  }
}
