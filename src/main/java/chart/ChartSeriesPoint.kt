package chart

/**
 * A charted point's place in the chart: [xFraction] 0 at its left edge and 1 at its right edge,
 * [y] 0 at the top of the value axis and 1 at its bottom.
 */
class ChartSeriesPoint(@JvmField val xFraction: Double, @JvmField val y: Double = 0.0)
