package com.quanoria.android.apps.ads.lib.android.base

/** A loaded ad, ready to show. */
interface AdLoadResult {
    /** The ad's name in log lines and block reasons. */
    fun adName(): String
}
