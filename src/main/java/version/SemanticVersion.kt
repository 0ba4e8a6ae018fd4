/*
 * Holds a three-part version; SemanticVersion(2, 10, 3) prints as 2.10.3.
 */
package version

/** A major.minor.patch version. */
data class SemanticVersion(val major: Int, val minor: Int, val patch: Int) {
    override fun toString() = "$major.$minor.$patch"
}
