/*
 * Holds two zero int constants and one static a_2 instance, built once at class load from
 * ScreenContentLambda(8), false and a fixed int key.
 */
package com.quanoria.android.apps.activitydetailsmap;

import app.premium.ScreenContentLambda;

public abstract class MapComposables {
    public static final int defaultPadding = 0;
    public static final int defaultSpacing = 0;
    public static final androidx.compose.runtime.internal.a_2 mapLambdaCache = new androidx.compose.runtime.internal.a_2(new ScreenContentLambda(8), false, -432492475);
}
