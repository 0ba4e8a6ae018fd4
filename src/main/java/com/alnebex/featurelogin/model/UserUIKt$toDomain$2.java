/*
 * Turns the edited profile into an Account for saving: imperial entries are converted to kg and cm
 * as floats, and the name is split. invoke ignores its scope and continuation and returns the
 * Account at once; the constructor's context and completion are not kept.
 */
package com.alnebex.featurelogin.model;

import accountmodel.Account;
import android.content.Context;
import com.quanoria.android.apps.tracker.coremodel.base.Unit;
import kotlin.coroutines.Continuation;

/**
 * The block of UserMappingKt.toDomain: the edited profile as the account's name, weight (kg) and
 * height (cm); imperial values are converted (1 lb = 0.45359237 kg, 1 in = 2.54 cm).
 */
public final class UserUIKt$toDomain$2 implements kotlin.jvm.functions.Function2<Object, Object, Object> {
  private final ProfileDetailsModel profile;

  public UserUIKt$toDomain$2(ProfileDetailsModel profile, Context context, Continuation<?> completion) {
    this.profile = profile;
  }

  @Override
  public Object invoke(Object scope, Object continuation) {
    boolean imperial = profile.getUnit() == Unit.IMPERIAL;
    Float weight = profile.getWeight() == null ? null
        : (float) (imperial ? profile.getWeight() * 0.45359237 : profile.getWeight());
    Float height;
    if (imperial) {
      // Feet decide whether a height exists: null feet gives null even when inches are set, and
      // null inches count as 0. For example, 5 ft 10 in is 70 in × 2.54 = 177.8 cm.
      height = profile.getHeightFeet() == null ? null
          : (float) ((profile.getHeightFeet() * 12 + (profile.getHeightInches() == null ? 0 : profile.getHeightInches())) * 2.54);
    } else {
      height = profile.getHeightCm() == null ? null : (float) profile.getHeightCm();
    }
    String name = profile.getName().trim();
    int space = name.indexOf(' ');
    String first = space < 0 ? name : name.substring(0, space);
    // "Ana María López" gives first "Ana" and last "María López"; a name with no inner space gives
    // a null last name.
    String last = space < 0 ? null : name.substring(space + 1).trim();
    return new Account(null, first, last, null, null, null, profile.getImageUrl(), weight, height, null, null);
  }
}
