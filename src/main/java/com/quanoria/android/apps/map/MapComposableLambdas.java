/*
 * Builds three shared a_2 wrappers once during class initialization, each from a content object
 * with its own integer argument, the flag false and a fixed key. MapScaleContent passes mainLambda
 * and secondaryLambda as content for its two branches.
 */
package com.quanoria.android.apps.map;

import com.quanoria.android.apps.activities.ButtonLabelContent;
import app.premium.ScreenContentLambda;

public abstract class MapComposableLambdas {

  public static final androidx.compose.runtime.internal.a_2 mainLambda;
  public static final androidx.compose.runtime.internal.a_2 secondaryLambda;
  public static final androidx.compose.runtime.internal.a_2 tertiaryLambda;

  static {
    ButtonLabelContent mainContent = new ButtonLabelContent(6);

    mainLambda =
        new androidx.compose.runtime.internal.a_2(mainContent, false, -511441018);

    ButtonLabelContent secondaryContent = new ButtonLabelContent(7);

    secondaryLambda =
        new androidx.compose.runtime.internal.a_2(secondaryContent, false, 207651741);

    // tertiaryLambda uses ScreenContentLambda rather than ButtonLabelContent.
    ScreenContentLambda tertiaryContent = new ScreenContentLambda(13);

    tertiaryLambda =
        new androidx.compose.runtime.internal.a_2(tertiaryContent, false, 1338834733);
  }
}
