/*
 * Creates three shared wrappers once at class initialization, around SettingsTextButtonContent
 * indices 22 to 24. These indices end the run that begins at 0 in SettingsComposableSingletons3
 * and continues through SettingsComposableSingletons9.
 */
package com.quanoria.android.apps.settings;

public abstract class SettingsComposableSingletons10 {
    public static final androidx.compose.runtime.internal.a_2 lambda1;
    public static final androidx.compose.runtime.internal.a_2 lambda2;
    public static final androidx.compose.runtime.internal.a_2 lambda3;

    static {
        lambda1 = new androidx.compose.runtime.internal.a_2(new SettingsTextButtonContent(22), false, 1829996429);
        lambda2 = new androidx.compose.runtime.internal.a_2(new SettingsTextButtonContent(23), false, -411991562);
        lambda3 = new androidx.compose.runtime.internal.a_2(new SettingsTextButtonContent(24), false, 1666914696);
    }
}
