package com.quanoria.android.apps.ads.lib.android.blocker

import com.quanoria.android.apps.ads.lib.android.data.AdFormat
import com.quanoria.android.apps.ads.lib.android.helpers.AdvertHelper
import com.quanoria.android.apps.ads.lib.android.tracking.TrackingInstances

/**
 * The user blocker: the last load outcome of each ad format, with the listeners told when one
 * changes, and whether the user is blocked.
 */
class AdBlocker {
    internal val loadResults = mutableMapOf<AdFormat, AdLoadOutcome>()
    val listeners = mutableListOf<() -> Unit>()

    /** The config blocks users without consent, and ads may not be requested. */
    fun shouldBlock(): Boolean =
        AdvertHelper.requireAdConfig().blocker.shouldBlockUserIfNoConsent && !TrackingInstances.helperInstance.canRequestAds

    fun notifyChanged() {
        listeners.forEach { it() }
    }

    companion object {
        @JvmStatic
        val instance = AdBlocker()
    }
}

/** One ad load: [error] is null when it succeeded. */
data class AdLoadOutcome(val error: Throwable?)
