package radius

/** A search radius as its label shows it: the [radius]'s length. */
data class RadiusState(val radius: Radius) {
    /** A length in [meters]. */
    data class Radius(val meters: Float)
}
