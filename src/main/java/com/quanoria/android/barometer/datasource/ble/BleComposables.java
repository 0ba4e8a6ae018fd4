/*
 * Holds the label content for the Bluetooth device sheet's close button as one shared static
 * value.
 */
package com.quanoria.android.barometer.datasource.ble;

import com.quanoria.android.apps.activities.ButtonLabelContent;

/** The Bluetooth device sheet's close button label. */
public final class BleComposables {
    /**
     * Built once when the class loads and shared by every caller.
     */
    public static final kotlin.jvm.functions.Function3 closeContent = (kotlin.jvm.functions.Function3) (Object) new androidx.compose.runtime.internal.a_2(new ButtonLabelContent(26), false, 1772797504);

    /**
     * The private constructor means no instances are made; the class only carries the static
     * field.
     */
    private BleComposables() {
    }
}
