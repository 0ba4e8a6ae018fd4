package com.quanoria.android.apps.uichart

import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import app.ui.screens.DisplayUnits
import chart.ChartData
import chart.ChartPoint
import com.quanoria.android.apps.tracker.coremodel.base.Unit as UnitSystem
import com.quanoria.android.apps.tracker.coremodel.chart.ChartMode

/**
 * A chart of [entries] in [mode] (the points within [xRange], the values within [yRange]), all in
 * the units of [labels]; a touch selects the nearest point and hands its trip point id, as text, to
 * [onSelect]. [selectedTripPointId] is the selection the caller holds, which the touch replaces.
 */
@Composable
fun TripChart(
    mode: ChartMode,
    display: DisplayUnits,
    entries: List<ChartPoint>,
    xRange: ClosedFloatingPointRange<Double>,
    yRange: HighestLowestMiddle,
    labels: UnitSystem,
    selectedTripPointId: String?,
    modifier: Modifier,
    onSelect: (String?) -> kotlin.Unit,
) = Chart(
    ChartData(mode, entries.filter { it.x in xRange }, yRange, emptyList(), emptyList()),
    display, labels, labels, labels, null, null, modifier,
) { id -> if (id?.toString() != selectedTripPointId) onSelect(id?.toString()) }
