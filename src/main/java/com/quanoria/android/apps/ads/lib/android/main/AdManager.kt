package com.quanoria.android.apps.ads.lib.android.main

/** The ads facade that consent changes reach; one per ad format holds that format's [loader]. */
open class AdManager(val loader: Any? = null) {
    /** Preloads the ads that may now be requested; a manager without a preloading format has none. */
    open fun checkPreloadAd() {}
}
