package quickrides

/** A quick ride's row, as the premium lambdas name it. */
typealias QuickRidesSummary = stats.RideStats
