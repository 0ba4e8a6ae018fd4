/*
 * Creates four shared wrappers once at class initialization, around SettingsTextButtonContent
 * indices 10 to 13, each passed with a false flag and a distinct fixed integer. Indices 14 onward
 * continue in SettingsComposableSingletons7, so the indices stay distinct across these holders.
 */
package com.quanoria.android.apps.settings;

public abstract class SettingsComposableSingletons6 {
    public static final androidx.compose.runtime.internal.a_2 lambda1;
    public static final androidx.compose.runtime.internal.a_2 lambda2;
    public static final androidx.compose.runtime.internal.a_2 lambda3;
    public static final androidx.compose.runtime.internal.a_2 lambda4;

    static {
        lambda1 = new androidx.compose.runtime.internal.a_2(new SettingsTextButtonContent(10), false, 278516376);
        lambda2 = new androidx.compose.runtime.internal.a_2(new SettingsTextButtonContent(11), false, 617218063);
        lambda3 = new androidx.compose.runtime.internal.a_2(new SettingsTextButtonContent(12), false, 1661006032);
        lambda4 = new androidx.compose.runtime.internal.a_2(new SettingsTextButtonContent(13), false, 816062525);
    }
}
