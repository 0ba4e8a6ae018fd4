/*
 * Adapts an ActionHandler into a no-argument s9.a_2 callback. When kind is 0, invoke passes
 * DefaultVariant.INSTANCE to the handler; for any other kind it passes AltVariant.INSTANCE, and
 * then it returns f9.u_2.a.
 */
package com.quanoria.android.apps.webcam.coredesignsystem.component;

import app.filters.ActionHandler;

public final class ActionLambda implements s9.a_2 {
    public final int kind;
    public final ActionHandler callback;

    public ActionLambda(ActionHandler actionHandler, int kind) {
      this.kind = kind;
      this.callback = actionHandler;
    }

    @Override
    public final Object invoke() {
      switch(this.kind){
          case 0:
              callback.invoke(DefaultVariant.INSTANCE);
              return f9.u_2.a;
          default:
              callback.invoke(AltVariant.INSTANCE);
              return f9.u_2.a;
      }
    }
  }
