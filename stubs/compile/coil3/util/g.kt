@file:JvmName("g")

package coil3.util

/** Compile-only stand-in for coil3.util.Collections_jvmCommonKt, toImmutableMap as `g` (mapping: coil.txt). */
fun <K, V> Map<K, V>.g(): Map<K, V> = throw UnsupportedOperationException()
