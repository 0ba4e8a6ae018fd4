package collections

import java.util.Collections
import java.util.WeakHashMap

/** Listener sets that don't keep their members alive. */
object SetFactory {
    fun <T> create(): MutableSet<T> = Collections.newSetFromMap(WeakHashMap())
}
