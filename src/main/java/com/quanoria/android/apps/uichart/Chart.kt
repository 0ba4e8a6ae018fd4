/*
 * Draws one chart series on a canvas and turns touches into a selection. chartContent places each
 * point in a 0 to 1 square, with x across and y down from the highest value over four value steps.
 * It picks the value's unit by valueKind and scales the x axis by mode. It then hands the same
 * samples, sizes and selected index to ChartDrawer for drawing and to SelectionHandler for
 * touches, and the two share the padding and width states.
 */
package com.quanoria.android.apps.uichart

import android.graphics.Paint
import android.graphics.PointF
import androidx.compose.foundation.Canvas
import androidx.compose.foundation.gestures.awaitEachGesture
import androidx.compose.foundation.gestures.awaitFirstDown
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.material3.MaterialTheme
import androidx.compose.runtime.Composable
import androidx.compose.runtime.W_2
import androidx.compose.runtime.Z
import androidx.compose.runtime.mutableFloatStateOf
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberUpdatedState
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.toArgb
import androidx.compose.ui.input.pointer.PointerInputChange
import androidx.compose.ui.input.pointer.pointerInput
import androidx.compose.ui.platform.LocalDensity
import androidx.compose.ui.unit.sp
import app.ui.screens.DisplayUnits
import chart.ChartData
import chart.ChartSeriesPoint
import com.quanoria.android.apps.tracker.coremodel.base.DistanceUnit
import com.quanoria.android.apps.tracker.coremodel.base.SpeedUnit
import com.quanoria.android.apps.tracker.coremodel.base.Unit as UnitSystem
import com.quanoria.android.apps.tracker.coremodel.chart.ChartMode
import functions.UnaryFunction
import java.text.DecimalFormat
import kotlin.jvm.internal.Ref

/**
 * One series' chart in the given units (elevations, distances and speeds, with a boat's own
 * distance and speed units or null): a touch or drag selects the nearest point and hands its trip
 * point id to [onSelect].
 */
@Composable
fun Chart(
    chartData: ChartData,
    display: DisplayUnits,
    distanceUnit: UnitSystem,
    elevationUnit: UnitSystem,
    speedUnit: UnitSystem,
    boatDistanceUnit: DistanceUnit?,
    boatSpeedUnit: SpeedUnit?,
    modifier: Modifier = Modifier,
    onSelect: ((Long?) -> kotlin.Unit)? = null,
) {
    Box(modifier.fillMaxWidth()) {
        // onSelect is passed on as an untyped callback, and no point callback is given. The line
        // colour is the theme's primary, passed as its packed value.
        @Suppress("UNCHECKED_CAST")
        ChartComposables.chartContent(
            chartData, display, distanceUnit, elevationUnit, boatDistanceUnit, boatSpeedUnit, speedUnit,
            onSelect as ((Any?) -> kotlin.Unit)?, null, MaterialTheme.colorScheme.primary.value.toLong(),
        )
    }
}

/** The charted value of [mode]: 0 a plain value (elevation), 1 a speed, 2 a distance. */
internal fun valueKind(mode: ChartMode): Int = when (mode) {
    ChartMode.SPEED_OVER_DISTANCE, ChartMode.SPEED_OVER_TIME, ChartMode.SPEED_OVER_DURATION -> 1
    ChartMode.DISTANCE_OVER_DAYS -> 2
    else -> 0
}

object ChartComposables {
    /**
     * The chart's canvas ([ChartDrawer]) and its selection ([SelectionHandler]): [onSelect] gets the
     * selected trip point id, [onSelectPoint] the selected chart point; [color] is the line's packed
     * colour.
     */
    @JvmStatic
    @Composable
    fun chartContent(
        chartData: ChartData,
        display: DisplayUnits,
        distanceUnit: UnitSystem,
        elevationUnit: UnitSystem,
        boatDistanceUnit: DistanceUnit?,
        boatSpeedUnit: SpeedUnit?,
        speedUnit: UnitSystem,
        onSelect: ((Any?) -> kotlin.Unit)?,
        onSelectPoint: ((Any?) -> kotlin.Unit)?,
        color: Long,
    ) {
        // Remembered once, then overwritten on every composition, so the handler that reads this
        // state sees the newest data.
        val series = remember { mutableStateOf(chartData) }
        series.value = chartData
        val padding = remember { mutableFloatStateOf(0f) }
        val width = remember { mutableFloatStateOf(0f) }
        // Keyed on chartData: new data drops the old selection, whose index may point past the new
        // points.
        val selected = remember(chartData) { mutableStateOf<Int?>(null) }
        val range = chartData.range
        // A quarter of the value range, or 1.0 when the range is empty or inverted. For example,
        // highest 120 and lowest 40 give a step of 20.
        val valueStep = ((range.highest - range.lowest) / 4).takeIf { it > 0 } ?: 1.0
        val minX = chartData.points.minOfOrNull { it.x } ?: 0.0
        val maxX = chartData.points.maxOfOrNull { it.x } ?: 0.0
        // Each point's place: x across the chart, y down from the highest value (4 steps).
        val samples = remember(chartData) {
            chartData.points.mapTo(ArrayList<Pair<*, ChartSeriesPoint>>()) {
                // For example, x 1000 between 500 and 2500 gives 0.25. y 80, with highest 120 and
                // step 20, gives (120 - 80) / 80 = 0.5. When every x is equal, all points sit at
                // 0.
                it.tripPointId to ChartSeriesPoint(if (maxX > minX) (it.x - minX) / (maxX - minX) else 0.0, (range.highest - it.y) / (4 * valueStep))
            }
        }
        // The x axis reads kilometres or miles over distance, minutes over time.
        val overDistance = chartData.mode == ChartMode.ELEVATION_OVER_DISTANCE || chartData.mode == ChartMode.SPEED_OVER_DISTANCE
        // Over distance, an x of 5000 reads 5.0 in metric and about 3.1 in imperial. The time
        // modes divide by 60.
        val xScale = if (!overDistance) 60.0 else if (distanceUnit == UnitSystem.IMPERIAL) 1609.344 else 1000.0
        // Highest, lowest and middle of the x axis in those units. For example, 500 to 2500 in
        // metric gives 2.5, 0.5 and 1.5.
        val axis = HighestLowestMiddle(maxX / xScale, minX / xScale, (maxX + minX) / 2 / xScale)
        val unit = when (valueKind(chartData.mode)) { 1 -> speedUnit; 2 -> distanceUnit; else -> elevationUnit }
        // Unpacks the colour packed at the call, giving back the primary colour.
        val lineColor = androidx.compose.ui.graphics.Color(color.toULong())
        val paint = Paint(Paint.ANTI_ALIAS_FLAG).apply {
            textSize = with(LocalDensity.current) { 11.sp.toPx() }
            this.color = MaterialTheme.colorScheme.onSurface.toArgb()
        }
        val markerColor = MaterialTheme.colorScheme.surface.value.toLong()
        @Suppress("UNCHECKED_CAST")
        val handler = SelectionHandler(
            samples, padding as W_2, width as W_2, selected as Z, onSelect as UnaryFunction?,
            onSelectPoint as UnaryFunction?, series as Z,
        )
        // The pointer block restarts only when samples change, so it reads the handler through
        // this state to reach the one built by the latest composition.
        val currentHandler = rememberUpdatedState(handler)
        Canvas(
            Modifier.fillMaxSize().pointerInput(samples) {
                awaitEachGesture {
                    // Follows one pointer from its first down until it lifts or drops out of an
                    // event. Each change, the first one included, goes to the handler.
                    var change: PointerInputChange? = awaitFirstDown()
                    while (change != null && change.pressed) {
                        currentHandler.value.invoke(change, 0f)
                        val id = change.id
                        change = awaitPointerEvent().changes.firstOrNull { it.id == id }
                    }
                }
            },
            onDraw = ChartDrawer(
                paint, DecimalFormat("0.#"), axis, chartData, lineColor, ArrayList<PointF>(), samples, lineColor,
                width, padding, display, unit, Ref.DoubleRef().apply { element = range.highest }, valueStep,
                boatSpeedUnit, boatDistanceUnit, selected,
                Ref.LongRef().apply { element = color }, Ref.LongRef().apply { element = markerColor },
            ),
        )
    }
}
