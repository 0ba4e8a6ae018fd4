package com.quanoria.android.apps.ads.lib.android.base

import androidx.fragment.app.FragmentActivity
import com.quanoria.android.apps.ads.lib.android.data.AdFormat
import kotlin.time.Duration

/** A loaded ad, ready to show. */
interface AdLoadResult {
    fun getResponseInfo(): T5.o

    /** How long the loaded ad may wait to be shown. */
    fun getCacheDuration(): Duration

    fun getFormat(): AdFormat

    /** Shows the ad over [activity]; [listener] hears its events, [fullscreenCallback] its reward. */
    fun show(activity: FragmentActivity, listener: AdEventForwarder, fullscreenCallback: Aa.j_2)

    /** The ad's name in log lines and block reasons. */
    fun adName(): String = getFormat().name
}
