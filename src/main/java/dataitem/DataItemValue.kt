package dataitem

/** One formatted data item of a trip: label, value and unit. */
typealias DataItemValue = trip.TripViewState
