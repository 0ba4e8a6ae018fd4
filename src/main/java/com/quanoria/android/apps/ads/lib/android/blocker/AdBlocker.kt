package com.quanoria.android.apps.ads.lib.android.blocker

import com.quanoria.android.apps.ads.lib.android.data.AdFormat

/** The last load outcome of each ad format, with the listeners told when one changes. */
class AdBlocker {
    internal val loadResults = mutableMapOf<AdFormat, AdLoadOutcome>()
    val listeners = mutableListOf<() -> Unit>()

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
