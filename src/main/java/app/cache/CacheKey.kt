/*
 * Pairs a string key with an extras map passed once through g, forming a value-based key whose
 * equality and hash cover both fields.
 */
package app.cache

import coil3.util.g

class CacheKey(
    val key: String,
    extras: Map<String, Any>,
) {
    val extras = extras.g()

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        return other is CacheKey &&
            key == other.key &&
            extras == other.extras
    }

    override fun hashCode(): Int {
        var result = key.hashCode()
        result = 31 * result + extras.hashCode()
        return result
    }

    override fun toString() = "Key(key=$key, extras=$extras)"
}
