@file:JvmName("AdsHelpers")

package remap

import kotlin.time.Duration
import kotlin.time.Duration.Companion.milliseconds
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

/** instant + millis milliseconds (AdTimeTracker's window end; its callers pass milliseconds). */
fun plusMillis(instant: Instant, millis: Long): Instant = instant + millis.milliseconds

/** AdMob's client log of a failed call to a loaded ad's service. */
fun logAdClientError(error: Throwable) {
    android.util.Log.e("Ads", error.message, error)
}

/** The ResponseInfo of a loaded ad, from its response info client; the stand-in's knows no adapter. */
fun responseInfo(info: android.os.IInterface?): com.google.android.gms.ads.ResponseInfo =
    com.google.android.gms.ads.ResponseInfo(null)

/** AdMob wraps the content callback for its service; the stand-in's client takes it as it is. */
fun contentCallback(callback: com.google.android.gms.ads.FullScreenContentCallback) = callback
