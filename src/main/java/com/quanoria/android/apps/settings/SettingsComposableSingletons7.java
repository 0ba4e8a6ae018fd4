/*
 * Creates three shared wrappers once, on first use of the class, each with a false flag, around
 * SettingsTextButtonContent indices 14 to 16. These sit between the 10 to 13 in
 * SettingsComposableSingletons6 and the 17 in SettingsComposableSingletons8.
 */
package com.quanoria.android.apps.settings;

public abstract class SettingsComposableSingletons7 {
    public static final androidx.compose.runtime.internal.a_2 lambda1;
    public static final androidx.compose.runtime.internal.a_2 lambda2;
    public static final androidx.compose.runtime.internal.a_2 lambda3;

    static {
        lambda1 = new androidx.compose.runtime.internal.a_2(new SettingsTextButtonContent(14), false, -1160185176);
        lambda2 = new androidx.compose.runtime.internal.a_2(new SettingsTextButtonContent(15), false, -1839480545);
        lambda3 = new androidx.compose.runtime.internal.a_2(new SettingsTextButtonContent(16), false, 1449251661);
    }
}
