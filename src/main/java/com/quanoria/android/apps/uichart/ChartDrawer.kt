/*
 * Draws a line chart into a Compose DrawScope: three horizontal grid lines with value labels on
 * the left, three summary labels under the chart, the sample line over a gradient-filled area, and
 * an optional marker for a selected sample. ChartDrawer is the draw lambda itself, and each call
 * of invoke recomputes all geometry from the current canvas size. Scale inputs (maxValue,
 * valueStep) and colors come in through Ref holders that the caller owns. The caller also owns the
 * points list, which each pass refills. Each pass writes the canvas width and padding back into
 * shared float states, and reads the selected index from a Compose State.
 */
package com.quanoria.android.apps.uichart

import java.text.NumberFormat

import android.graphics.Paint
import android.graphics.PointF
import android.graphics.Rect

import androidx.compose.runtime.MutableFloatState
import androidx.compose.runtime.State
import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.graphics.Brush
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.Path
import androidx.compose.ui.graphics.StrokeCap
import androidx.compose.ui.graphics.asAndroidPath
import androidx.compose.ui.graphics.asComposePath
import androidx.compose.ui.graphics.drawscope.DrawScope
import androidx.compose.ui.graphics.drawscope.Stroke
import androidx.compose.ui.graphics.nativeCanvas

import app.ui.screens.DisplayFormatter
import app.ui.screens.DisplayUnits

import com.quanoria.android.apps.tracker.coremodel.base.DistanceUnit
import com.quanoria.android.apps.tracker.coremodel.base.SpeedUnit
import com.quanoria.android.apps.tracker.coremodel.base.Unit
import com.quanoria.android.apps.tracker.coremodel.chart.ChartMode

import chart.ChartData
import chart.ChartSeriesPoint

import kotlin.jvm.internal.Ref

/**
 * Holds no geometry of its own; every pass derives layout from the DrawScope size, so the same
 * instance can be reused across resizes.
 */
class ChartDrawer(
    private val paint: Paint,
    private val labelFormatter: NumberFormat,
    private val summary: HighestLowestMiddle,
    private val chartData: ChartData,
    private val lineColor: Color,
    private val points: ArrayList<PointF>,
    private val samples: ArrayList<Pair<*, ChartSeriesPoint>>,
    private val fillColor: Color,
    private val canvasWidth: MutableFloatState,
    private val paddingState: MutableFloatState,
    private val formatter: DisplayUnits,
    private val unit: Unit,
    private val maxValue: Ref.DoubleRef,
    private val valueStep: Double,
    private val speedUnit: SpeedUnit?,
    private val distanceUnit: DistanceUnit?,
    private val selectedIndex: State<Int?>,
    private val selectedColor: Ref.LongRef,
    private val markerColor: Ref.LongRef
) : Function1<DrawScope, kotlin.Unit> {
    /**
     * Layout as a worked example for a 800×400 canvas: padding 100, topPadding 20, bottomPadding
     * 40, chartHeight 360, usableHeight 320, step 80. The plot spans y 20 to 340, and the grid
     * lines fall at y 100, 180 and 260.
     */
    override fun invoke(drawScope: DrawScope) {
        val width: Float = drawScope.size.width
        // Publishes the measured width and left padding through the mutable float states, so
        // holders of those states see the geometry of the last draw.
        canvasWidth.floatValue = width
        val padding: Float = width / 8f
        paddingState.floatValue = padding
        val canvasHeight: Float = drawScope.size.height
        val topPadding: Float = canvasHeight / 20f
        val bottomPadding: Float = canvasHeight / 10f
        val chartHeight: Float = canvasHeight - bottomPadding
        val usableHeight: Float = (chartHeight - (2f * topPadding))
        // The usable height is split into four bands; only the three inner boundaries get grid
        // lines and labels.
        val step: Float = usableHeight / 4f

       // The charted value: a plain value (elevation), a speed or a distance, by the chart's mode
       val valueLabels: List<String> = when (if (chartData.points.isEmpty()) null else valueKind(chartData.mode)) {
           // Labels count down from the top: with maxValue 100 and valueStep 25 they read 75, 50
           // and 25, matching grid lines one, two and three.
           0 -> listOf(
                (formatter as DisplayFormatter).format(
                    unit,
                    (maxValue.element - valueStep).toFloat()
                ),
                (formatter as DisplayFormatter).format(
                    unit,
                    (maxValue.element - 2 * valueStep).toFloat()
                ),
                (formatter as DisplayFormatter).format(
                    unit,
                    (maxValue.element - 3 * valueStep).toFloat()
                )
            )

            1 -> {
                val f = (formatter as DisplayFormatter)
                listOf(
                    f.formatSpeed(unit,(maxValue.element - valueStep).toFloat(), speedUnit).first,
                    f.formatSpeed(unit,(maxValue.element - 2 * valueStep).toFloat(), speedUnit).first,
                    f.formatSpeed(unit,(maxValue.element - 3 * valueStep).toFloat(), speedUnit).first
                )
            }

            2 -> {
                val f = (formatter as DisplayFormatter)
                listOf(
                    f.formatDistance(unit,(maxValue.element - valueStep).toFloat(),distanceUnit),
                    f.formatDistance(unit,(maxValue.element - 2 * valueStep).toFloat(),distanceUnit),
                    f.formatDistance(unit,(maxValue.element - 3 * valueStep).toFloat(),distanceUnit)
                )
            }

            // With no chart points, the labels are blank strings, but the grid lines are still
            // drawn.
            null -> listOf(
                "",
                "",
                ""
            )

            else -> throw NoWhenBranchMatchedException()
        }
        // The list always has exactly three entries, so these indexed reads match the three grid
        // lines.
        val yAxisLabel1: String = valueLabels.get(0)
        val yAxisLabel2: String = valueLabels.get(1)
        val yAxisLabel3: String = valueLabels.get(2)

        val textBounds1 = Rect()
        val textBounds2 = Rect()
        val textBounds3 = Rect()

        paint.getTextBounds(yAxisLabel1, 0, yAxisLabel1.length, textBounds1)
        paint.getTextBounds(yAxisLabel2, 0, yAxisLabel2.length, textBounds2)
        paint.getTextBounds(yAxisLabel3, 0, yAxisLabel3.length, textBounds3)

        // The bottom row shows summary.lowest on the left, summary.middle in the center and
        // summary.highest on the right, whatever the local variable names suggest.
        val lowwest = labelFormatter.format(summary.lowest)
        val high = labelFormatter.format(summary.middle)
        val middle = labelFormatter.format(summary.highest)
        val bounds0 = Rect()
        val bounds1 = Rect()
        val bounds2 = Rect()
        paint.getTextBounds(lowwest, 0, lowwest.length, bounds0)
        paint.getTextBounds(high, 0, high.length, bounds1)
        paint.getTextBounds(middle, 0, middle.length, bounds2)

        // Each value label starts at 7/8 of the padding, and its baseline sits half a text height
        // below its grid line.
        drawScope.drawContext.canvas.nativeCanvas.drawText(
            yAxisLabel1,
            padding - (padding / 8),
            topPadding + step + textBounds1.height() / 2,
            paint
        )
        drawScope.drawContext.canvas.nativeCanvas.drawText(
            yAxisLabel2,
            padding - (padding / 8),
            topPadding + (2 * step) + textBounds2.height() / 2,
            paint
        )
        drawScope.drawContext.canvas.nativeCanvas.drawText(
            yAxisLabel3,
            padding - (padding / 8),
            topPadding + (3 * step) + textBounds3.height() / 2,
            paint
        )

        // The left bottom label is offset from the plot's left edge by 1.125 times its own width.
        // The baselines of the bottom labels sit one text height below chartHeight.
        drawScope.drawContext.canvas.nativeCanvas.drawText(
            lowwest,
            padding + bounds0.width() + (bounds0.width() / 8),
            chartHeight + bounds0.height(),
            paint
        )

        // The center bottom label is left out when the mode is DISTANCE_OVER_DAYS.
        if (chartData.mode != ChartMode.DISTANCE_OVER_DAYS) {
            drawScope.drawContext.canvas.nativeCanvas.drawText(
                high,
                (bounds1.width() / 2f) + ((width - padding) / 2 + padding),
                chartHeight + bounds1.height(),
                paint
            )
        }

        drawScope.drawContext.canvas.nativeCanvas.drawText(
            middle,
            width - (bounds2.width() / 8),
            chartHeight + bounds2.height(),
            paint
        )

        // The grid lines run from the left padding to the full width, at 30% of the line color's
        // alpha.
        val gridPath1 = Path().apply {
            moveTo(padding, topPadding + step)
            lineTo(width, topPadding + step)
        }
        drawScope.drawPath(
            gridPath1,
            lineColor.copy(alpha = 0.3f),
            style = Stroke(width = 1f, cap = StrokeCap.Square),
        )

        val gridPath2 = Path().apply {
            moveTo(padding, topPadding + (2 * step))
            lineTo(width, topPadding + (2 * step))
        }
        drawScope.drawPath(
            gridPath2,
            lineColor.copy(alpha = 0.3f),
            style = Stroke(width = 1f, cap = StrokeCap.Square),
        )

        val gridPath3 = Path().apply {
            moveTo(padding, topPadding + (3 * step))
            lineTo(width, topPadding + (3 * step))
        }
        drawScope.drawPath(
            gridPath3,
            lineColor.copy(alpha = 0.3f),
            style = Stroke(width = 1f, cap = StrokeCap.Square),
        )

        // Points is rebuilt from samples on every draw, so it always mirrors the current samples
        // in screen coordinates.
        points.clear()
        for (i in samples.indices) {
            // Maps xFraction across the plot width after the padding: with width 800, padding 100
            // and xFraction 0.5, x is 350 + 100 = 450. y is scaled by usableHeight from the top
            // padding, so y 0 lands at topPadding and y 1 at topPadding + usableHeight.
            val x =
                (width - padding) * samples.get(i).second.xFraction
            val y = samples.get(i).second.y * usableHeight + topPadding
            points.add(PointF(x.toFloat() + padding, y.toFloat()))
        }

        val linePath = Path().apply {
            moveTo(points.first().x, points.first().y)
            for (i in 0 until points.size - 1) {
                lineTo(points[i + 1].x, points[i + 1].y)
            }
        }
        // The filled area is a copy of the line closed along the bottom of the chart
        val filledPath = android.graphics.Path(linePath.asAndroidPath())
        val fillPath = filledPath.asComposePath()
        // Drops from the last point to y = height - bottomPadding (chartHeight), then runs back
        // under the first point, closing the area below the line.
        fillPath.lineTo(
            points.last().x,
            drawScope.size.height - (bottomPadding))
        fillPath.lineTo(
            points.first().x,
            drawScope.size.height - (bottomPadding))
        filledPath.close()
        // A vertical gradient, from 0.8 alpha at the top of the canvas to transparent at the
        // chart's bottom edge.
        val gradientBrush = Brush.linearGradient(
            listOf(
                fillColor.copy(
                    alpha = 0.8f
                ),
                fillColor.copy(
                    alpha = 0.5f
                ),
                fillColor.copy(
                    alpha = 0.2f
                ),
                Color.Transparent
            ),
            start = Offset(0f, 0f),
            end = Offset(0f, drawScope.size.height - (bottomPadding)),
        )

        // The fill is drawn before the line, so the 4px stroke stays on top of the area.
        drawScope.drawPath(
            fillPath,
            brush = gradientBrush,
        )
        drawScope.drawPath(
            linePath,
            lineColor,
            style = Stroke(width = 4f, cap = StrokeCap.Square)
        )

       // Reading the State here ties the draw pass to selection changes. An index outside samples
       // draws nothing, because of getOrNull.
       selectedIndex.value?.let { index ->
            samples.getOrNull(index)?.let { point ->
                val x = point.second.xFraction.toFloat() * (width - padding)
                val y = point.second.y * usableHeight + topPadding

                val selectedX = x + padding
                // The selection line spans from topPadding to chartHeight, the full plot height.
                val linePath = Path().apply {
                    moveTo(selectedX, topPadding)
                    lineTo(selectedX, chartHeight)
                }
                drawScope.drawPath(
                    linePath,
                    Color(selectedColor.element.toULong()),
                    style = Stroke(width = 4f, cap = StrokeCap.Square)
                )
                drawScope.drawCircle(
                    Color(selectedColor.element.toULong()),
                    16f,
                    center = Offset(
                        x + padding,
                        y.toFloat()
                    )
                )
                // A smaller circle in the marker color drawn over the 16px one leaves a 6px ring
                // in the selected color.
                drawScope.drawCircle(
                    Color(markerColor.element.toULong()),
                    10f,
                    center = Offset(
                        x + padding,
                        y.toFloat()
                    )
                )
            }
        }
    }
}
