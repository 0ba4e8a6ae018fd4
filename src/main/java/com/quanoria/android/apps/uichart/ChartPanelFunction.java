/*
 * Holds chart data, display units, three Unit values, a distance unit, a speed unit, a modifier, a
 * selection callback and two flag ints, and passes them to ChartKt.Chart when called with a
 * composer and an Integer. The changed flags get their lowest bit set and go through d_2.e0 first;
 * the defaults int is passed through untouched. The result is always UnitValue.INSTANCE.
 */
package com.quanoria.android.apps.uichart;

import androidx.compose.runtime.j_2;
import androidx.compose.ui.p;

import app.ui.screens.DisplayUnits;

import chart.ChartData;

import com.quanoria.android.apps.tracker.coremodel.base.DistanceUnit;
import com.quanoria.android.apps.tracker.coremodel.base.SpeedUnit;
import com.quanoria.android.apps.tracker.coremodel.base.Unit;

import coroutine.UnitValue;

import functions.BinaryFunction;
import functions.UnaryFunction;

/**
 * Re-invokes ChartKt.Chart with the captured arguments.
 */
public final class ChartPanelFunction implements BinaryFunction {
    public final p $modifier;

    public final UnaryFunction $onSelect;

    public final ChartData $series;

    public final DisplayUnits $unitSettings;

    public final DistanceUnit $unitSettings2;

    public final Unit $unitSettings3;

    public final Unit $unitSettings4;

    public final Unit $unitSettings5;

    public final SpeedUnit $unitSettings6;

    public final int $changed;

    public final int $default;

    /**
     * The three Unit arguments fill $unitSettings3 to $unitSettings5, while the distance and speed
     * units go into $unitSettings2 and $unitSettings6, so field numbers do not follow argument
     * order.
     */
    public ChartPanelFunction(ChartData chartData, DisplayUnits displayUnits, Unit unit, Unit unit2, Unit unit3, DistanceUnit distanceUnit, SpeedUnit speedUnit, p modifier, UnaryFunction onSelect, int changed, int defaults) {
        this.$series = chartData;
        this.$unitSettings = displayUnits;
        this.$unitSettings3 = unit;
        this.$unitSettings4 = unit2;
        this.$unitSettings5 = unit3;
        this.$unitSettings2 = distanceUnit;
        this.$unitSettings6 = speedUnit;
        this.$modifier = modifier;
        this.$onSelect = onSelect;
        this.$changed = changed;
        this.$default = defaults;
    }

    @Override
    public final Object invoke(Object composerArg, Object changedArg) {
        j_2 composer = (j_2) composerArg;
        ((Integer) changedArg).getClass();
        // For example a captured $changed of 0 reaches d_2.e0 as 1, and 4 reaches it as 5.
        int changed = androidx.compose.runtime.d_2.e0(this.$changed | 1);
        // The order must match Chart's parameters, with the three Unit values before
        // DistanceUnit and SpeedUnit.
        ChartKt.Chart(this.$series, this.$unitSettings, this.$unitSettings3, this.$unitSettings4, this.$unitSettings5, this.$unitSettings2, this.$unitSettings6, (androidx.compose.ui.Modifier) (Object) this.$modifier, this.$onSelect, composer, changed, this.$default);
        return UnitValue.INSTANCE;
    }
}
