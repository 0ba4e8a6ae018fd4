/*
 * Creates four composable lambda wrappers once, in the static initializer. Each wraps a
 * SettingsTextButtonContent or ScreenContentLambda built with an int argument, together with false
 * and a fixed int key.
 */
package com.quanoria.android.apps.uitrip;

import androidx.compose.runtime.internal.a_2;

import app.premium.ScreenContentLambda;

import com.quanoria.android.apps.settings.SettingsTextButtonContent;

public abstract class TripLambdas {
    public static final a_2 tripCardContent;
    public static final a_2 tripEmptyContent;
    public static final a_2 tripFooterContent;
    public static final a_2 tripLabelContent;

    static {
        SettingsTextButtonContent settingsTextButtonContent = new SettingsTextButtonContent(26);
        // tripLabelContent is the label that TripButtonsFunction draws in its mode 0 branch.
        tripLabelContent = new a_2(settingsTextButtonContent, false, -308875517);
        tripEmptyContent = new a_2(new SettingsTextButtonContent(27), false, 101734849);
        tripCardContent = new a_2(new ScreenContentLambda(21), false, 823027311);
        tripFooterContent = new a_2(new ScreenContentLambda(22), false, -1119151154);
    }
}
