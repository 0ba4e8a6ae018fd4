/*
 * Holds a single shared wrapper, built once at class initialization, around
 * SettingsTextButtonContent index 17.
 */
package com.quanoria.android.apps.settings;

public abstract class SettingsComposableSingletons8 {
    public static final androidx.compose.runtime.internal.a_2 lambda1;

    static {
        lambda1 = new androidx.compose.runtime.internal.a_2(new SettingsTextButtonContent(17), false, 1299491269);
    }
}
