package imaging

import android.graphics.Canvas
import android.graphics.Paint
import android.util.Size
import imagingmodel.TextConfig

/** Draws lines of text on a photo, each on a box of the background paint. */
class DefaultImageManipulator : ImageManipulator {

    companion object {
        /** The size of [lines] stacked, one line box each. */
        fun measureText(lines: List<String>, paint: Paint, config: TextConfig, canvasSize: Size): Size =
            Size(lines.maxOfOrNull { paint.measureText(it).toInt() } ?: 0, (lines.size * lineHeight(paint, config)).toInt())

        /**
         * Draws [text] with its top at [y], a margin of 5 % of the shorter canvas side from the
         * leading edge, and returns the top of the next line.
         */
        fun drawLine(canvas: Canvas, text: String, paint: Paint, backgroundPaint: Paint, y: Float, config: TextConfig, canvasSize: Size): Float {
            val x = minOf(canvasSize.width, canvasSize.height) * 0.05f
            val padding = config.textSize / 4
            val height = lineHeight(paint, config)
            canvas.drawRect(x - padding, y, x + paint.measureText(text) + padding, y + height, backgroundPaint)
            canvas.drawText(text, x, y + padding - paint.fontMetrics.ascent, paint)
            return y + height
        }

        private fun lineHeight(paint: Paint, config: TextConfig): Float =
            paint.fontMetrics.descent - paint.fontMetrics.ascent + config.textSize / 2
    }
}
