/*
 * Adapts ad callbacks from the l_2 base class to one of two targets chosen by the constructor.
 * Kind 0 targets a coroutine continuation, and kind 1 targets an AdWrapper's listener. For the
 * continuation, s resumes with Unit and t resumes with a failure wrapping the error in MAdError,
 * each only when w() returns true. For the wrapper, s reports onAdClosed and u reports onAdOpened,
 * logging and swallowing RemoteException. Any callback without a case for the current kind returns
 * without action.
 */
package com.quanoria.android.apps.ads.lib.android.base;

import android.os.RemoteException;

import com.quanoria.android.apps.ads.lib.android.data.MAdError;
import com.google.ads.mediation.AbstractAdViewAdapter;

import adapter.AdWrapper;

import coroutine.UnitValue;

import kotlin.Result;
import kotlin.ResultKt;

import kotlinx.coroutines.h_2;

import logging.Logger;

import mediation.AdListenerCallback;

import q6.i;

import sb.l_2;

public final class AdEventForwarder extends l_2 {
  public final int kind;

  /**
   * Holds an h_2 or an AdWrapper. Each method casts it according to kind, so the kind and the
   * object stored must match.
   */
  public final Object callback;

  /**
   * The adapter argument is not stored. Only the wrapper is kept.
   */
  public AdEventForwarder(AbstractAdViewAdapter adapter, AdWrapper adWrapper) {
    super();
    this.kind = 1;
    this.callback = adWrapper;
  }

  public AdEventForwarder(h_2 continuation) {
    super();
    this.kind = 0;
    this.callback = continuation;
  }

  @Override
  public final void s() {
    switch (this.kind) {
      case 0:
        {
          h_2 continuation = (h_2) this.callback;
          // When w() returns false, the close event is dropped and the continuation is left
          // untouched.
          if (continuation.w()) {
            continuation.resumeWith(Result.constructor_impl(UnitValue.INSTANCE));
          }
          return;
        }
      default:
        {
          AdWrapper wrapper = (AdWrapper) this.callback;
          i.d("#008 Must be called on the main UI thread.");
          Logger.debug("Adapter called onAdClosed.");
          try {
            ((AdListenerCallback) wrapper.listener).onAdClosed();
          } catch (RemoteException e) {
            Logger.error(e);
          }
          return;
        }
    }
  }

  @Override
  public void t(T5.a_2 error) {
    switch (this.kind) {
      case 0:
        {
          h_2 continuation = (h_2) this.callback;
          if (continuation.w()) {
            continuation.resumeWith(Result.constructor_impl(ResultKt.createFailure(new MAdError(error))));
          }
          return;
        }
      // Errors are ignored for the wrapper target.
      default:
        return;
    }
  }

  @Override
  public void u() {
    switch (this.kind) {
      case 1:
        {
          AdWrapper wrapper = (AdWrapper) this.callback;
          i.d("#008 Must be called on the main UI thread.");
          Logger.debug("Adapter called onAdOpened.");
          try {
            ((AdListenerCallback) wrapper.listener).onAdOpened();
          } catch (RemoteException e) {
            Logger.error(e);
          }
          return;
        }
      // Opening events are ignored for the continuation target.
      default:
        return;
    }
  }
}
