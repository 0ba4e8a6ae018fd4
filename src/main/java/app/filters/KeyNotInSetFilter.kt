/*
 * Predicate over string keys that returns true when the result of keySource.c() does not contain
 * the key.
 */
package app.filters

import y1.q_2

class KeyNotInSetFilter(
    private val keySource: q_2,
    private val mode: Int,
) : (Any?) -> Any? {

    override operator fun invoke(value: Any?): Any? {
        val key = value as String
        return when (mode) {
            // keySource.c() is called again on every invoke, so later changes to its result affect
            // later calls.
            0 -> !keySource.c().contains(key)
            else -> !keySource.c().contains(key)
        }
    }
}
