package charts

/** The charts screen's data, as its state stream names it. */
typealias ChartsConfig = activitycharts.ActivityChartData
