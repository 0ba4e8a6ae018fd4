/*
 * Creates three shared wrappers once, on first access to the class, around
 * SettingsTextButtonContent indices 3 to 5, each with a false flag and its own fixed integer.
 * SettingsComposableSingletons5 continues from index 6.
 */
package com.quanoria.android.apps.settings;

public abstract class SettingsComposableSingletons4 {
    public static final androidx.compose.runtime.internal.a_2 lambda1;
    public static final androidx.compose.runtime.internal.a_2 lambda2;
    public static final androidx.compose.runtime.internal.a_2 lambda3;

    static {
        lambda1 = new androidx.compose.runtime.internal.a_2(new SettingsTextButtonContent(3), false, -1381617742);
        lambda2 = new androidx.compose.runtime.internal.a_2(new SettingsTextButtonContent(4), false, -1176845271);
        lambda3 = new androidx.compose.runtime.internal.a_2(new SettingsTextButtonContent(5), false, 829878871);
    }
}
