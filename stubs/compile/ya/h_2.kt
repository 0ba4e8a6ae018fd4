package ya

import kotlin.reflect.KProperty

/**
 * Compile-only stand-in for kotlin.reflect.jvm.internal.impl.storage.NotNullLazyValue, made from a
 * storage manager and a computation, read as a property delegate (mapping: kotlin-reflect.txt).
 */
class h_2(storageManager: Any?, computation: Function0<*>) {
    operator fun <T> getValue(thisRef: Any?, property: KProperty<*>): T = throw UnsupportedOperationException()
}
