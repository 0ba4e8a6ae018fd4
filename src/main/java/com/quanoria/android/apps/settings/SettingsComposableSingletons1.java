/*
 * Holds seven shared values, built once when the class is first initialized, each wrapping a
 * ButtonLabelContent with its own index, a false flag and a fixed integer. The class is abstract
 * and has only static members, so callers read the fields directly rather than creating an
 * instance. The indices 17 to 23 used here continue in SettingsComposableSingletons2 and
 * SettingsComposableSingletons3, which take 24 to 29.
 */
package com.quanoria.android.apps.settings;

public abstract class SettingsComposableSingletons1 {
    public static final androidx.compose.runtime.internal.a_2 lambda1;
    public static final androidx.compose.runtime.internal.a_2 lambda2;
    public static final androidx.compose.runtime.internal.a_2 lambda3;
    public static final androidx.compose.runtime.internal.a_2 lambda4;
    public static final androidx.compose.runtime.internal.a_2 lambda5;
    public static final androidx.compose.runtime.internal.a_2 lambda6;
    public static final androidx.compose.runtime.internal.a_2 lambda7;

    static {
        lambda1 = new androidx.compose.runtime.internal.a_2(new com.quanoria.android.apps.activities.ButtonLabelContent(17), false, 1575849968);
        lambda2 = new androidx.compose.runtime.internal.a_2(new com.quanoria.android.apps.activities.ButtonLabelContent(18), false, 1523329511);
        lambda3 = new androidx.compose.runtime.internal.a_2(new com.quanoria.android.apps.activities.ButtonLabelContent(19), false, -827665880);
        lambda4 = new androidx.compose.runtime.internal.a_2(new com.quanoria.android.apps.activities.ButtonLabelContent(20), false, 1116306025);
        lambda5 = new androidx.compose.runtime.internal.a_2(new com.quanoria.android.apps.activities.ButtonLabelContent(21), false, -1234689366);
        lambda6 = new androidx.compose.runtime.internal.a_2(new com.quanoria.android.apps.activities.ButtonLabelContent(22), false, 709282539);
        lambda7 = new androidx.compose.runtime.internal.a_2(new com.quanoria.android.apps.activities.ButtonLabelContent(23), false, -1356954859);
    }
}
