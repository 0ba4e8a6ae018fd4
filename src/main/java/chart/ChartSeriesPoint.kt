package chart

/** A charted point's place across the chart: 0 at its left edge, 1 at its right edge. */
class ChartSeriesPoint(@JvmField val xFraction: Double)
