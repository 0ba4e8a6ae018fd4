/*
 * Creates four shared wrappers once at class initialization, around SettingsTextButtonContent
 * indices 18 to 21, after the 17 in SettingsComposableSingletons8 and before the 22 to 24 in
 * SettingsComposableSingletons10. Each is built with a false flag and its own fixed integer, and
 * because the fields are static final they are never replaced.
 */
package com.quanoria.android.apps.settings;

public abstract class SettingsComposableSingletons9 {
    public static final androidx.compose.runtime.internal.a_2 lambda1;
    public static final androidx.compose.runtime.internal.a_2 lambda2;
    public static final androidx.compose.runtime.internal.a_2 lambda3;
    public static final androidx.compose.runtime.internal.a_2 lambda4;

    static {
        lambda1 = new androidx.compose.runtime.internal.a_2(new SettingsTextButtonContent(18), false, -165596956);
        lambda2 = new androidx.compose.runtime.internal.a_2(new SettingsTextButtonContent(19), false, -188180261);
        lambda3 = new androidx.compose.runtime.internal.a_2(new SettingsTextButtonContent(20), false, 358212380);
        lambda4 = new androidx.compose.runtime.internal.a_2(new SettingsTextButtonContent(21), false, -1809904119);
    }
}
