/*
 * Stores the arguments of TripCardStyle.TripCard and calls it again when invoked with a composer
 * and an Integer. TripCard itself builds one of these and stores it with the caller's original
 * flags, so the call can be repeated with the same value, maximum, modifier and theme.
 */
package com.quanoria.android.apps.ongoingtrip;

public final class TripCardLambda implements s9.n_2 {
    public final float value;
    public final float maxValue;
    public final androidx.compose.ui.p modifier;
    public final boolean darkTheme;
    public final int changed;

    public TripCardLambda(float value, float maxValue, androidx.compose.ui.p modifier, boolean darkTheme, int changed) {
        this.value = value;
        this.maxValue = maxValue;
        this.modifier = modifier;
        this.darkTheme = darkTheme;
        this.changed = changed;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        androidx.compose.runtime.j_2 composer = (androidx.compose.runtime.j_2) obj;
        ((Integer) obj2).getClass();
        // Bit 0 is added to the stored flags before d_2.e0, and the result becomes TripCard's
        // changedFlags.
        int updatedChanged = androidx.compose.runtime.d_2.e0(changed | 1);
        androidx.compose.ui.p modifier = this.modifier;
        boolean darkTheme = this.darkTheme;
        TripCardStyle.TripCard(this.value, this.maxValue, modifier, darkTheme, composer, updatedChanged);
        return f9.u_2.a;
    }
}
