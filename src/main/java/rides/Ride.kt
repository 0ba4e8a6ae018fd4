package rides

/** A quick ride as the details screen lists it: the quick rides screen's row. */
typealias Ride = stats.RideStats
