/*
 * Pairs an image with an extras map passed through g; equality and hashCode use both, so two
 * values match only when the images and the extras are equal.
 */
package app.cache

import coil3.l_2
import coil3.util.g

class CacheValue(val image: l_2, extras: Map<String, Any>) {
    val extras = extras.g()

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        return other is CacheValue &&
            image == other.image &&
            extras == other.extras
    }

    override fun hashCode(): Int {
        var result = image.hashCode()
        result = 31 * result + extras.hashCode()
        return result
    }

    override fun toString() = "Value(image=$image, extras=$extras)"
}
