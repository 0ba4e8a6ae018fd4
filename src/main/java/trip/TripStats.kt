package trip

import trips.TripRecord

/** The running totals of a trip: those the recorder keeps in its details. */
typealias TripStats = TripRecord.Details
