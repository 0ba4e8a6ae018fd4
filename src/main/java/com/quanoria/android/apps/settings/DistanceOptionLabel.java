package com.quanoria.android.apps.settings;

/**
 * DistanceLabelContent as the button content (row scope, composer, changed word) that the compiled
 * sheets hand to a button: the source-form class has no bridge for that call.
 */
final class DistanceOptionLabel implements kotlin.jvm.functions.Function3 {
    private final com.quanoria.android.apps.tracker.coremodel.base.Unit unit;
    private final int index;

    DistanceOptionLabel(final com.quanoria.android.apps.tracker.coremodel.base.Unit unit, final int index) {
        this.unit = unit;
        this.index = index;
    }

    @Override
    public Object invoke(final Object scope, final Object composer, final Object changed) {
        new DistanceLabelContent(unit, index).invoke((androidx.compose.foundation.layout.RowScope) scope, (androidx.compose.runtime.Composer) composer, ((Integer) changed).intValue());
        return kotlin.Unit.INSTANCE;
    }
}
