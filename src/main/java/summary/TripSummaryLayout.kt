package summary

/** A one-argument callback: the chart mode chooser hands the chosen mode to it. */
typealias TripSummaryLayout = (Any?) -> Any?
