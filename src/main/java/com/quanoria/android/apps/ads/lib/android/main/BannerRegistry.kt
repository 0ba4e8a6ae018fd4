package com.quanoria.android.apps.ads.lib.android.main

import android.widget.RelativeLayout
import com.quanoria.android.apps.ads.lib.android.data.BannerMode
import java.util.WeakHashMap

/**
 * The containers the screens hand over for a banner, with the banner's placement. AdMob is a
 * stand-in on this host (no banner ever loads), so a container stays empty.
 */
class BannerRegistry {
    private val containers = WeakHashMap<RelativeLayout, BannerMode>()

    internal fun attachBanner(container: RelativeLayout, mode: BannerMode) {
        containers[container] = mode
    }
}
