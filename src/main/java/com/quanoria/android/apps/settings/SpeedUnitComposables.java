package com.quanoria.android.apps.settings;

/** The speed unit sheet's close button label (SettingsTextButtonContent 17, the sheet's one shared label). */
public final class SpeedUnitComposables {
    public static final kotlin.jvm.functions.Function3 closeContent = (kotlin.jvm.functions.Function3) (Object) SettingsComposableSingletons8.lambda1;

    private SpeedUnitComposables() {
    }
}
