/*
 * Builds two shared a_2 wrappers once at class initialization, one around ButtonLabelContent(8)
 * and one around ScreenContentLambda(14), each with the flag false and its own fixed key.
 */
package com.quanoria.android.apps.map;

import com.quanoria.android.apps.activities.ButtonLabelContent;
import app.premium.ScreenContentLambda;

public abstract class MapIndicatorLambdas {

  public static final androidx.compose.runtime.internal.a_2 primaryLambda;
  public static final androidx.compose.runtime.internal.a_2 secondaryLambda;

  static {
    ButtonLabelContent primaryContent = new ButtonLabelContent(8);

    primaryLambda =
        new androidx.compose.runtime.internal.a_2(primaryContent, false, -107045232);

    ScreenContentLambda secondaryContent = new ScreenContentLambda(14);

    secondaryLambda =
        new androidx.compose.runtime.internal.a_2(secondaryContent, false, 951945124);
  }
}
