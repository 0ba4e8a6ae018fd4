package domain

/** A map area's bounds, in degrees. */
data class BoundingBox(val north: Double, val east: Double, val south: Double, val west: Double)
