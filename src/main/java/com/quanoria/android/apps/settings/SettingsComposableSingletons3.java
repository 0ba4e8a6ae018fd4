/*
 * Builds six shared wrappers once at class initialization, and is where two index runs meet. The
 * first three wrap ButtonLabelContent 27 to 29, ending the run begun in
 * SettingsComposableSingletons1. The last three wrap SettingsTextButtonContent 0 to 2, starting
 * the run that continues through SettingsComposableSingletons10.
 */
package com.quanoria.android.apps.settings;

public abstract class SettingsComposableSingletons3 {
    public static final androidx.compose.runtime.internal.a_2 lambda1;
    public static final androidx.compose.runtime.internal.a_2 lambda2;
    public static final androidx.compose.runtime.internal.a_2 lambda3;
    public static final androidx.compose.runtime.internal.a_2 lambda4;
    public static final androidx.compose.runtime.internal.a_2 lambda5;
    public static final androidx.compose.runtime.internal.a_2 lambda6;

    static {
        lambda1 = new androidx.compose.runtime.internal.a_2(new com.quanoria.android.apps.activities.ButtonLabelContent(27), false, 2135527570);
        lambda2 = new androidx.compose.runtime.internal.a_2(new com.quanoria.android.apps.activities.ButtonLabelContent(28), false, -1299823735);
        lambda3 = new androidx.compose.runtime.internal.a_2(new com.quanoria.android.apps.activities.ButtonLabelContent(29), false, -157476150);
        // From here the content type changes, so the index restarts at 0 and counts
        // SettingsTextButtonContent values, not ButtonLabelContent ones.
        lambda4 = new androidx.compose.runtime.internal.a_2(new SettingsTextButtonContent(0), false, 984871435);
        lambda5 = new androidx.compose.runtime.internal.a_2(new SettingsTextButtonContent(1), false, 2127219020);
        lambda6 = new androidx.compose.runtime.internal.a_2(new SettingsTextButtonContent(2), false, 62623415);
    }
}
