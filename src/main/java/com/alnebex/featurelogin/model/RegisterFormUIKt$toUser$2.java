package com.alnebex.featurelogin.model;

import accountmodel.Account;
import android.content.Context;
import kotlin.coroutines.Continuation;

/** The block of UserMappingKt.toUser: the register form as the account to create (first and last name split at the first space). */
public final class RegisterFormUIKt$toUser$2 implements kotlin.jvm.functions.Function2<Object, Object, Object> {
  private final RegisterFormState form;

  public RegisterFormUIKt$toUser$2(RegisterFormState form, Context context, Continuation<?> completion) {
    this.form = form;
  }

  @Override
  public Object invoke(Object scope, Object continuation) {
    String name = form.getName().trim();
    int space = name.indexOf(' ');
    String first = space < 0 ? name : name.substring(0, space);
    String last = space < 0 ? null : name.substring(space + 1).trim();
    return new Account(null, first, last, form.getEmail().trim(), null, null, null, null, null, null, null);
  }
}
