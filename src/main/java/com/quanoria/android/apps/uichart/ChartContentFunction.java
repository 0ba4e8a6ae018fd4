/*
 * Replays ChartComposables.chartContent with arguments captured at construction, as a two-argument
 * function whose first argument is cast to the composer type j_2 and whose second must be an
 * Integer, checked only by its cast. Every mode branch makes the identical call, so mode changes
 * which case runs but not the outcome. The result is always UnitValue.INSTANCE.
 */
package com.quanoria.android.apps.uichart;

import androidx.compose.runtime.j_2;

import app.ui.screens.DisplayUnits;

import chart.ChartData;

import com.quanoria.android.apps.tracker.coremodel.base.DistanceUnit;
import com.quanoria.android.apps.tracker.coremodel.base.SpeedUnit;
import com.quanoria.android.apps.tracker.coremodel.base.Unit;

import coroutine.UnitValue;

import functions.BinaryFunction;
import functions.UnaryFunction;

public final class ChartContentFunction implements BinaryFunction {
    public final int mode;
    public final ChartData $chartData;
    public final UnaryFunction $onChange;
    public final UnaryFunction $onSelect;
    public final DistanceUnit $reading;
    public final Unit $readingUnit;
    public final Unit $readingUnit2;
    public final Unit $readingUnit3;
    public final int $readingUnitValue3;
    public final int $readingUnitValue4;
    public final SpeedUnit $readingUnitValue5;
    public final DisplayUnits $selectedChartIndex;
    public final long $windowMillis;

    /**
     * Parameter order differs from the field names: the third Unit, the DistanceUnit and the
     * SpeedUnit go to $readingUnit3, $reading and $readingUnitValue5, and the changed and
     * changedHigh ints are kept in $readingUnitValue3 and $readingUnitValue4.
     */
    public ChartContentFunction(ChartData chartData, DisplayUnits displayUnits, Unit unit, Unit unit2, DistanceUnit distanceUnit, SpeedUnit speedUnit, Unit unit3, UnaryFunction onSelect, UnaryFunction onChange, long windowMillis, int changed, int changedHigh, int mode) {
        this.mode = mode;
        this.$chartData = chartData;
        this.$selectedChartIndex = displayUnits;
        this.$readingUnit = unit;
        this.$readingUnit2 = unit2;
        this.$reading = distanceUnit;
        this.$readingUnitValue5 = speedUnit;
        this.$readingUnit3 = unit3;
        this.$onSelect = onSelect;
        this.$onChange = onChange;
        this.$windowMillis = windowMillis;
        this.$readingUnitValue3 = changed;
        this.$readingUnitValue4 = changedHigh;
    }

    @Override
    public final Object invoke(Object composerArg, Object changedArg) {
        int mode = this.mode;
        j_2 composer = (j_2) composerArg;
        ((Integer) changedArg).getClass();
        switch (mode) {
            case 0: {
                // Only the low changed word gets bit 0 forced on before d_2.e0; for example a
                // captured 6 is passed in as 7, while the high word reaches d_2.e0 exactly as
                // captured.
                int changed = androidx.compose.runtime.d_2.e0(this.$readingUnitValue3 | 1);
                int changedHigh = androidx.compose.runtime.d_2.e0(this.$readingUnitValue4);
                // Arguments follow chartContent's parameter order, not the constructor's: the
                // SpeedUnit comes before the third Unit, then both callbacks and the window
                // length, then the composer and the two flag words.
                ChartComposables.chartContent(this.$chartData, this.$selectedChartIndex, this.$readingUnit, this.$readingUnit2, this.$reading, this.$readingUnitValue5, this.$readingUnit3, this.$onSelect, this.$onChange, this.$windowMillis, composer, changed, changedHigh);
                return UnitValue.INSTANCE;
            }
            case 1: {
                int changed = androidx.compose.runtime.d_2.e0(this.$readingUnitValue3 | 1);
                int changedHigh = androidx.compose.runtime.d_2.e0(this.$readingUnitValue4);
                ChartComposables.chartContent(this.$chartData, this.$selectedChartIndex, this.$readingUnit, this.$readingUnit2, this.$reading, this.$readingUnitValue5, this.$readingUnit3, this.$onSelect, this.$onChange, this.$windowMillis, composer, changed, changedHigh);
                return UnitValue.INSTANCE;
            }
            default: {
                int changed = androidx.compose.runtime.d_2.e0(this.$readingUnitValue3 | 1);
                int changedHigh = androidx.compose.runtime.d_2.e0(this.$readingUnitValue4);
                ChartComposables.chartContent(this.$chartData, this.$selectedChartIndex, this.$readingUnit, this.$readingUnit2, this.$reading, this.$readingUnitValue5, this.$readingUnit3, this.$onSelect, this.$onChange, this.$windowMillis, composer, changed, changedHigh);
                return UnitValue.INSTANCE;
            }
        }
    }
}
