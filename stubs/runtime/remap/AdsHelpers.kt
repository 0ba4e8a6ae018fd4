@file:JvmName("AdsHelpers")

package remap

import kotlin.time.Duration
import kotlinx.datetime.Instant
import logging.Logger

/*
 * Runtime helpers for the ads library's calls whose R8 form has no one-to-one public counterpart
 * (stubs/mapping/kotlinx-datetime.txt and app-statics.txt point the calls here).
 */

/** a - b, boxed: the compiled caller unboxes the Duration itself. */
@JvmName("minus")
fun minus(a: Instant, b: Instant): Duration? = a - b

/** Instant.Companion.fromEpochMilliseconds, which R8 made static. */
fun fromEpochMilliseconds(millis: Long): Instant = Instant.fromEpochMilliseconds(millis)

/** The logging library's lazily made Logger, read as a static field. */
fun loggerLazy(): Lazy<Logger> = lazyOf(Logger.instance)
