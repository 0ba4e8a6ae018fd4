package tripmodel

import logstore.LogEntity

/** The ongoing trip's boat log as its screen lists it: the log [entries] of the trip. */
class OngoingTripData(@JvmField val entries: List<LogEntity>)
