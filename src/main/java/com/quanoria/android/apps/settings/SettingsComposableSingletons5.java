/*
 * Creates four shared wrappers once at class initialization, around SettingsTextButtonContent
 * indices 6 to 9, following the 3 to 5 in SettingsComposableSingletons4. The class is abstract
 * with only static fields, so the wrappers are read directly and are the same objects for every
 * caller.
 */
package com.quanoria.android.apps.settings;

public abstract class SettingsComposableSingletons5 {
    public static final androidx.compose.runtime.internal.a_2 lambda1;
    public static final androidx.compose.runtime.internal.a_2 lambda2;
    public static final androidx.compose.runtime.internal.a_2 lambda3;
    public static final androidx.compose.runtime.internal.a_2 lambda4;

    static {
        lambda1 = new androidx.compose.runtime.internal.a_2(new SettingsTextButtonContent(6), false, -228942866);
        lambda2 = new androidx.compose.runtime.internal.a_2(new SettingsTextButtonContent(7), false, -1154136155);
        lambda3 = new androidx.compose.runtime.internal.a_2(new SettingsTextButtonContent(8), false, 1198722086);
        lambda4 = new androidx.compose.runtime.internal.a_2(new SettingsTextButtonContent(9), false, 956830803);
    }
}
