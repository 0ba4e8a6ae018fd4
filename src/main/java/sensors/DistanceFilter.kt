package sensors

/** The distance in meters a location must move before a network altitude is looked up again. */
class DistanceFilter(val threshold: Float)
