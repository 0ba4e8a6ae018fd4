/*
 * Sets two shared boolean flags and then asks a FilterNavigator to restore the given entry,
 * passing the recursion flag and the m_2 value it was built with.
 */
package app.filters

import kotlin.collections.m_2
import kotlin.jvm.internal.Ref

class EntryFlagAction(
    private val firstFlag: Ref.BooleanRef,
    private val secondFlag: Ref.BooleanRef,
    private val navigator: FilterNavigator,
    private val recursive: Boolean,
    private val visited: m_2<*>,
) : (Any?) -> Any? {

    override operator fun invoke(value: Any?): Any? {
        val entry = value as y1.i
        firstFlag.element = true
        secondFlag.element = true
        // Both flags are set before restore runs, so code that reads them during the restore
        // already sees true.
        navigator.restore(entry, recursive, visited)
        return Unit
    }
}
