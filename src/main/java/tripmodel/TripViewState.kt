package tripmodel

/** A trip statistic as a summary shows it (label, value, unit). */
typealias TripViewState = trip.TripViewState
