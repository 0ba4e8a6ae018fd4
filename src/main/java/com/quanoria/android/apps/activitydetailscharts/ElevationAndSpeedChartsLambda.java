/*
 * Renders one activity chart, or a titled section holding one, chosen by variant from a shared
 * ActivityChartData and display units. Single-chart variants pick a series (0 speed by time, 1
 * elevation by time, 2 elevation by distance, 7 or any other value speed by distance) and pass it
 * to ChartKt.Chart with the data's three units, chart options and speed unit. Section variants
 * build a new instance of this class for the matching single chart and hand it, through f_2.b with
 * a fixed key, as the body of ChartsScreenKt.SectionTitle.
 */
package com.quanoria.android.apps.activitydetailscharts;

import activitycharts.ActivityChartData;

import androidx.compose.foundation.layout.V_2;
import androidx.compose.runtime.j_2;
import androidx.compose.runtime.n_2;
import androidx.compose.ui.m_2;

import app.ui.screens.DisplayUnits;

import callbacks.TwoArgCallback;

import com.quanoria.android.apps.uichart.ChartKt;
import com.testtracker.coreui.R;

import coroutine.UnitValue;

public final class ElevationAndSpeedChartsLambda implements TwoArgCallback {
    public final int variant;

    public final ActivityChartData chartData;
    public final DisplayUnits displayUnits;

    /**
     * The int picks the branch in invoke; values outside 0 to 6 all fall to the speed-by-distance
     * chart.
     */
    public ElevationAndSpeedChartsLambda(ActivityChartData chartData, DisplayUnits displayUnits, int i) {
        this.variant = i;
        this.chartData = chartData;
        this.displayUnits = displayUnits;
    }

    // Variants 0, 1, 2 and 7 draw a single chart; 3 to 6 wrap one of them in a titled section.
    @Override
    public final Object invoke(Object obj, Object obj2) {
        j_2 composer = (j_2) obj;
        // Every branch first tests the same condition: when the second argument's low two bits
        // equal 2 and B() on the composer returns true, it calls O() instead of drawing; otherwise
        // it draws. E.g. 2 & 3 = 2 leads to the B() check, while 3 & 3 = 3 draws straight away.
        switch (this.variant) {
            case 0:
                if ((((Integer) obj2).intValue() & 3) != 2 || !((n_2) composer).B()) {
                    // Each chart call gets the same 240 passed through V_2.g on m_2.a and the same
                    // trailing int arguments, so the four single charts differ only in the series
                    // they draw.
                    ChartKt.Chart(this.chartData.speedByTime, this.displayUnits, this.chartData.primaryUnit, this.chartData.secondaryUnit, this.chartData.tertiaryUnit, this.chartData.chartOptions, this.chartData.speedUnit, (androidx.compose.ui.Modifier) (Object) V_2.g(m_2.a, 240), null, composer, 12582920, 256);
                    break;
                } else {
                    ((n_2) composer).O();
                    break;
                }
            case 1:
                if ((((Integer) obj2).intValue() & 3) != 2 || !((n_2) composer).B()) {
                    ChartKt.Chart(this.chartData.elevationByTime, this.displayUnits, this.chartData.primaryUnit, this.chartData.secondaryUnit, this.chartData.tertiaryUnit, this.chartData.chartOptions, this.chartData.speedUnit, (androidx.compose.ui.Modifier) (Object) V_2.g(m_2.a, 240), null, composer, 12582920, 256);
                    break;
                } else {
                    ((n_2) composer).O();
                    break;
                }
            case 2:
                if ((((Integer) obj2).intValue() & 3) != 2 || !((n_2) composer).B()) {
                    ChartKt.Chart(this.chartData.elevationByDistance, this.displayUnits, this.chartData.primaryUnit, this.chartData.secondaryUnit, this.chartData.tertiaryUnit, this.chartData.chartOptions, this.chartData.speedUnit, (androidx.compose.ui.Modifier) (Object) V_2.g(m_2.a, 240), null, composer, 12582920, 256);
                    break;
                } else {
                    ((n_2) composer).O();
                    break;
                }
            case 3:
                if ((((Integer) obj2).intValue() & 3) != 2 || !((n_2) composer).B()) {
                    // Elevation-by-distance section: its title comes from the string resource and
                    // its body is a fresh variant-2 instance sharing this data and these units.
                    ChartsScreenKt.SectionTitle(org.osmdroid.tileprovider.modules.b_2.R(composer, R.string.chart_data_elevation_distance), (kotlin.jvm.functions.Function2) androidx.compose.runtime.internal.f_2.b(-1921357765, new ElevationAndSpeedChartsLambda(this.chartData, this.displayUnits, 2), composer), null, composer, 48);
                    break;
                } else {
                    ((n_2) composer).O();
                    break;
                }
            case 4:
                if ((((Integer) obj2).intValue() & 3) != 2 || !((n_2) composer).B()) {
                    // Wraps variant 1, the elevation-by-time chart.
                    ChartsScreenKt.SectionTitle(org.osmdroid.tileprovider.modules.b_2.R(composer, R.string.chart_data_elevation_time), (kotlin.jvm.functions.Function2) androidx.compose.runtime.internal.f_2.b(-396789390, new ElevationAndSpeedChartsLambda(this.chartData, this.displayUnits, 1), composer), null, composer, 48);
                    break;
                } else {
                    ((n_2) composer).O();
                    break;
                }
            case 5:
                if ((((Integer) obj2).intValue() & 3) != 2 || !((n_2) composer).B()) {
                    // Wraps variant 7, which reaches the default branch and draws speed by
                    // distance.
                    ChartsScreenKt.SectionTitle(org.osmdroid.tileprovider.modules.b_2.R(composer, R.string.chart_data_speed_distance), (kotlin.jvm.functions.Function2) androidx.compose.runtime.internal.f_2.b(624537376, new ElevationAndSpeedChartsLambda(this.chartData, this.displayUnits, 7), composer), null, composer, 48);
                    break;
                } else {
                    ((n_2) composer).O();
                    break;
                }
            case 6:
                if ((((Integer) obj2).intValue() & 3) != 2 || !((n_2) composer).B()) {
                    // Wraps variant 0, the speed-by-time chart; each section passes 48 as its last
                    // argument.
                    ChartsScreenKt.SectionTitle(org.osmdroid.tileprovider.modules.b_2.R(composer, R.string.chart_data_speed_time), (kotlin.jvm.functions.Function2) androidx.compose.runtime.internal.f_2.b(1965787415, new ElevationAndSpeedChartsLambda(this.chartData, this.displayUnits, 0), composer), null, composer, 48);
                    break;
                } else {
                    ((n_2) composer).O();
                    break;
                }
            default:
                if ((((Integer) obj2).intValue() & 3) != 2 || !((n_2) composer).B()) {
                    // Reached by variant 7 and by any value not listed above.
                    ChartKt.Chart(this.chartData.speedByDistance, this.displayUnits, this.chartData.primaryUnit, this.chartData.secondaryUnit, this.chartData.tertiaryUnit, this.chartData.chartOptions, this.chartData.speedUnit, (androidx.compose.ui.Modifier) (Object) V_2.g(m_2.a, 240), null, composer, 12582920, 256);
                    break;
                } else {
                    ((n_2) composer).O();
                    break;
                }
        }
        // Returns the unit marker on both the draw path and the O() path.
        return UnitValue.INSTANCE;
    }
}
