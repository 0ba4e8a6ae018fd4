package places

/** A point on the map that places can be sorted by, nearest first (app.parks.MultiComparator kind 0). */
interface Place {
    val latitude: Double
    val longitude: Double
}
