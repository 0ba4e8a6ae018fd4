package chart

/** How a chart shows its values: the app's display units and formats. */
typealias ChartFilters = app.ui.screens.DisplayUnits
