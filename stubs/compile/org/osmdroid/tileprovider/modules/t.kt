@file:JvmName("t")

package org.osmdroid.tileprovider.modules

import android.content.Context

/** Compile-only stand-in for a top-level connectivity check, `context.t()` (mapping: app-statics.txt). */
fun Context.t(): Boolean = throw UnsupportedOperationException()
