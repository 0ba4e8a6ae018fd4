/*
 * Builds three shared wrappers once, on first use of the class, around ButtonLabelContent indices
 * 24 to 26. These follow the 17 to 23 in SettingsComposableSingletons1 and come before the 27 to
 * 29 in SettingsComposableSingletons3. Each wrapper pairs its content with a false flag and its
 * own fixed integer.
 */
package com.quanoria.android.apps.settings;

public abstract class SettingsComposableSingletons2 {
    public static final androidx.compose.runtime.internal.a_2 lambda1;
    public static final androidx.compose.runtime.internal.a_2 lambda2;
    public static final androidx.compose.runtime.internal.a_2 lambda3;

    static {
        lambda1 = new androidx.compose.runtime.internal.a_2(new com.quanoria.android.apps.activities.ButtonLabelContent(24), false, 410635034);
        lambda2 = new androidx.compose.runtime.internal.a_2(new com.quanoria.android.apps.activities.ButtonLabelContent(25), false, 358114577);
        lambda3 = new androidx.compose.runtime.internal.a_2(new com.quanoria.android.apps.activities.ButtonLabelContent(26), false, 1772797503);
    }
}
