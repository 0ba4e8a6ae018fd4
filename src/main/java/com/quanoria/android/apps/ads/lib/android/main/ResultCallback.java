/*
 * Feeds a callback value into a coroutine continuation, converting it by kind. Kinds 0 and 1
 * resume with the value cast to Boolean. Kind 2 unboxes a Result and resumes with it only when w()
 * is true. Any other kind resumes with Unit.
 */
package com.quanoria.android.apps.ads.lib.android.main;

import coroutine.UnitValue;

import function.Function1;

import kotlin.Result;

import kotlinx.coroutines.h_2;

public final class ResultCallback implements Function1 {
  public final int kind;
  public final h_2 continuation;

  public ResultCallback(h_2 continuation, int kind) {
    this.kind = kind;
    this.continuation = continuation;
  }

  @Override
  public final Object invoke(Object value) {
    int kind = this.kind;
    switch (kind) {
      case 0:
        continuation.resumeWith(Result.constructor_impl((Boolean) value));
        break;

      case 1:
        continuation.resumeWith(Result.constructor_impl((Boolean) value));
        break;

      case 2:
        Object outcome = ((Result) value).unbox_impl();
        if (continuation.w()) {
          continuation.resumeWith(Result.constructor_impl(Result.box_impl(outcome)));
        }
        break;

      default:
        continuation.resumeWith(Result.constructor_impl(UnitValue.INSTANCE));
    }

    return UnitValue.INSTANCE;
  }
}
