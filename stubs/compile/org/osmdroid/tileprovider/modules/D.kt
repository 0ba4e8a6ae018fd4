@file:JvmName("D")

package org.osmdroid.tileprovider.modules

/** Compile-only stand-in for a top-level debug log, `tag.D(message)` = Log.d (mapping: app-statics.txt). */
fun String.D(message: String): Int = throw UnsupportedOperationException()
