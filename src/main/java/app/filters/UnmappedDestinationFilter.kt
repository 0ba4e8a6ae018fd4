/*
 * Predicate over s_2 destinations that returns true when the navigator's destinationMap has no key
 * for destination.H.c, so callers can keep only destinations that are not yet mapped.
 */
package app.filters

import y1.s_2

class UnmappedDestinationFilter(
    private val navigator: FilterNavigator,
    private val mode: Int,
) : (Any?) -> Any? {

    override operator fun invoke(value: Any?): Any? {
        val destination = value as s_2
        return when (mode) {
            0 -> {
                // The map is read at call time, so keys added between calls change the later
                // results.
                !navigator.destinationMap.containsKey(destination.H.c)
            }
            else -> {
                !navigator.destinationMap.containsKey(destination.H.c)
            }
        }
    }
}
