/*
 * Draws a dial gauge into a Compose DrawScope each time an instance is invoked as a draw lambda.
 * The colours are unpacked once, at construction. Each call then draws a 240-degree track arc,
 * then a value arc whose sweep scales the state's current value against maxValue, then a ring of
 * ticks whose colour switches at threshold. Tick points come from TripCardStyle's circle helper
 * through polarOffset, so tick positions follow that helper's angle convention while the arcs
 * follow Compose's.
 */
package com.quanoria.android.apps.ongoingtrip

import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.SolidColor
import androidx.compose.ui.graphics.StrokeCap
import androidx.compose.ui.graphics.StrokeJoin
import androidx.compose.ui.graphics.drawscope.DrawScope
import androidx.compose.ui.graphics.drawscope.Stroke
import androidx.compose.ui.text.TextMeasurer
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.drawText
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp

/** The point at [degrees] on the circle of [radius] around ([centerX], [centerY]), as TripCardStyle places it. */
private fun polarOffset(degrees: Double, radius: Float, centerX: Float, centerY: Float) =
    TripCardStyle.pointOnCircle(degrees, radius, centerX, centerY).let { Offset(Float.fromBits((it shr 32).toInt()), Float.fromBits(it.toInt())) }

/**
 * Implements (DrawScope) -> Unit so an instance can be passed wherever a draw lambda is expected;
 * the colour arguments arrive as packed Color values.
 */
open class GaugeDrawer(
    trackColor: Long,
    valueColor: Long,
    val maxValue: Float,
    val threshold: Float,
    thresholdColor: Long,
    textMeasurer: androidx.compose.ui.text.I_2,
    val valueState: androidx.compose.runtime.C0_2,
) : (DrawScope) -> Unit {
    // TripCardStyle hands the colours packed, and the measurer and the state under R8's names.
    val trackColor = Color(trackColor.toULong())
    val valueColor = Color(valueColor.toULong())
    val thresholdColor = Color(thresholdColor.toULong())
    /**
     * The double cast compiles for any argument and throws ClassCastException at construction if
     * the measurer is not a TextMeasurer.
     */
    val textMeasurer = textMeasurer as Any as TextMeasurer

    override fun invoke(scope: DrawScope): Unit = with(scope) {
        val strokeWidth = 8.dp.toPx()
        // Compose angles run clockwise from three o'clock, so starting at 30° and sweeping -240°
        // covers the span from 150° over the top to 30°, leaving a 120° gap at the bottom.
        drawArc(
            color = trackColor,
            startAngle = 30f,
            sweepAngle = -240f,
            useCenter = false,
            style = Stroke(
                width = strokeWidth,
                cap = StrokeCap.Round,
                join = StrokeJoin.Round,
            ),
        )
        val currentValue = valueState.value as Float
        // The fill starts at the track's 150° end and sweeps clockwise; value 60 with maxValue 120
        // gives 120°, ending at the top (270°), and values above maxValue sweep past the track's
        // end.
        drawArc(
            color = valueColor,
            startAngle = 150f,
            sweepAngle = currentValue / maxValue * 240f,
            useCenter = false,
            style = Stroke(
                width = 8.dp.toPx(),
                cap = StrokeCap.Round,
                join = StrokeJoin.Round,
            ),
        )
        // Ticks every 4 degrees from 300° down to 60°: labelled ones every 40 steps,
        // longer ones every 20, thick short ones every 10, thin short ones otherwise.
        for (angleDegrees in 300 downTo 60 step 4) {
            // step runs from 0 to 240 and maps linearly onto 0..maxValue; with maxValue 120, angle
            // 180 gives step 120 and tickValue 60.
            val step = 300 - angleDegrees
            val tickValue = step / 240f * maxValue
            // A tick exactly at threshold already takes thresholdColor.
            val lit = tickValue < threshold
            val tickColor = if (lit) valueColor else thresholdColor
            val angle = angleDegrees.toDouble()
            val radius = size.minDimension / 2f
            // Every tick starts tinySpacing inside the outer radius and runs inward; the branches
            // below choose only how far it reaches and how thick it is.
            val from = polarOffset(
                angle,
                radius - TripCardStyle.tinySpacing.dp.toPx(),
                center.x,
                center.y,
            )
            when {
                // Steps 0, 40, …, 240 give seven labelled ticks, one at each end and five evenly
                // between.
                step % 40 == 0 -> {
                    val labelRadius = size.minDimension / 2f
                    val to = polarOffset(
                        angle,
                        labelRadius - TripCardStyle.largeSpacing.dp.toPx(),
                        center.x,
                        center.y,
                    )
                    drawLine(
                        brush = SolidColor(tickColor),
                        start = from,
                        end = to,
                        strokeWidth = 2.dp.toPx(),
                    )
                    // The label text is truncated, not rounded, so 16.67 shows as 16.
                    val measuredValue = textMeasurer.measure(
                        text = tickValue.toInt().toString(),
                        style = TextStyle.Default.copy(lineHeight = 0.sp),
                    )
                    val halfWidth = (measuredValue.size.width / 2).toFloat()
                    // Label centred just inside the end of the major tick.
                    val labelRadiusInset = size.minDimension / 2f -
                            TripCardStyle.largeSpacing.dp.toPx()
                    // Moves the centre further inward by half the label's width plus tinySpacing,
                    // which keeps wider labels clear of the tick's inner end.
                    val labelCentre = polarOffset(
                        angle,
                        labelRadiusInset - halfWidth - TripCardStyle.tinySpacing.dp.toPx(),
                        center.x,
                        center.y,
                    )
                    // The save/restore pair keeps this translation from shifting later ticks; the
                    // offset places the text's top-left corner so that its box is centred on
                    // labelCentre.
                    drawContext.canvas.save()
                    drawContext.canvas.translate(
                        labelCentre.x - halfWidth,
                        labelCentre.y - measuredValue.size.height / 2,
                    )
                    drawText(measuredValue, color = tickColor)
                    drawContext.canvas.restore()
                }

                // Multiples of 20 that are not multiples of 40 get a tick ending mediumSpacing
                // inside the edge.
                step % 20 == 0 -> {
                    val to = polarOffset(
                        angle,
                        size.minDimension / 2f - TripCardStyle.mediumSpacing.dp.toPx(),
                        center.x,
                        center.y,
                    )
                    drawLine(
                        brush = SolidColor(tickColor),
                        start = from,
                        end = to,
                        strokeWidth = 2.dp.toPx(),
                    )
                }

                step % 10 == 0 -> {
                    val to = polarOffset(
                        angle,
                        size.minDimension / 2f - TripCardStyle.smallSpacing.dp.toPx(),
                        center.x,
                        center.y,
                    )
                    drawLine(
                        brush = SolidColor(tickColor),
                        start = from,
                        end = to,
                        strokeWidth = 2.dp.toPx(),
                    )
                }

                else -> {
                    val to = polarOffset(
                        angle,
                        size.minDimension / 2f - TripCardStyle.smallSpacing.dp.toPx(),
                        center.x,
                        center.y,
                    )
                    // The remaining ticks, every 4° step that is not a multiple of 20, are 1 dp
                    // thin and end smallSpacing inside the edge.
                    drawLine(
                        brush = SolidColor(tickColor),
                        start = from,
                        end = to,
                        strokeWidth = 1.dp.toPx(),
                    )
                }
            }
        }
    }
}
