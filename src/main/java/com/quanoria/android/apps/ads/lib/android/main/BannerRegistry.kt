package com.quanoria.android.apps.ads.lib.android.main

import android.widget.RelativeLayout
import com.quanoria.android.apps.ads.lib.android.data.BannerMode
import java.util.WeakHashMap

/**
 * The banner containers that screens attached, each with its placement, held while their views
 * live. A banner would be loaded into each; AdMob is a stand-in here, so none loads and the
 * containers stay empty.
 */
class BannerRegistry {
    internal val containers = WeakHashMap<RelativeLayout, BannerMode>()

    internal fun attachBanner(container: RelativeLayout, mode: BannerMode) {
        containers[container] = mode
    }
}
