package com.quanoria.android.apps.activities;

import androidx.compose.runtime.d_2;
import androidx.compose.runtime.j_2;
import androidx.compose.ui.p;

import com.quanoria.android.apps.activitydetailsquickrides.QuickRidesScreenKt;

import kotlin.Unit;

/**
 * Restart callback of a compiled composable (kind 4: a quick ride's stat row, its title, value and
 * optional unit), recalled with the stored arguments and the stored flags with the lowest bit set.
 */
public final class ComposableContentLambda implements s9.n_2 {
    public final Object first;
    public final Object second;
    public final Object third;
    public final p modifier;
    public final int changed;
    public final int kind;

    public ComposableContentLambda(Object first, Object second, Object third, p modifier, int changed, int kind) {
        this.first = first;
        this.second = second;
        this.third = third;
        this.modifier = modifier;
        this.changed = changed;
        this.kind = kind;
    }

    @Override
    public final Object invoke(Object composer, Object changedObject) {
        ((Integer) changedObject).getClass();
        QuickRidesScreenKt.StatRow((String) first, (String) second, (String) third, modifier, (j_2) composer, d_2.e0(changed | 1));
        return Unit.INSTANCE;
    }
}
