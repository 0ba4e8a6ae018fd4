package com.quanoria.android.apps.ads.lib.android.main

/** The ads facade that consent changes reach: it preloads the ads that may now be requested. */
interface AdManager {
    fun checkPreloadAd()
}
