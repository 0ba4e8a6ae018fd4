/*
 * Predicate over string keys that returns true when the bundle lacks the key, so it can keep only
 * keys not already stored there.
 */
package app.filters

import android.os.Bundle

class KeyNotInBundleFilter(
    private val mode: Int,
    private val bundle: Bundle,
) : (Any?) -> Any? {

    override operator fun invoke(value: Any?): Any? {
        // A value that is not a String fails with ClassCastException.
        val key = value as String
        return when (mode) {
            0 -> !bundle.containsKey(key)
            else -> !bundle.containsKey(key)
        }
    }
}
