package com.quanoria.android.apps.ads.lib.android.main

import android.content.Context
import android.content.ContextWrapper
import android.widget.RelativeLayout
import androidx.fragment.app.G_2
import app.ads.banner.AdContainer
import banner.BannerAd
import com.quanoria.android.apps.ads.lib.android.data.BannerMode
import java.util.UUID
import java.util.WeakHashMap

/**
 * The banner containers that screens attached, each with its placement, held while their views
 * live, and the banners loaded for each owner. A banner would be loaded into each container; AdMob
 * is a stand-in here, so none loads and the containers stay empty.
 */
class BannerRegistry {
    private val attached = WeakHashMap<RelativeLayout, Pair<String, BannerMode>>()

    /** The banners of each owner (an activity or a fragment). */
    @JvmField
    val bannersByOwner = WeakHashMap<Any, List<BannerAd>>()

    /** The attached containers that have no key. */
    internal val containers: List<AdContainer>
        @JvmName("getContainers") get() = attached.entries.map { (view, placement) ->
            AdContainer(placement.first, view, activityOf(view.context) as G_2, bannerMode = placement.second)
        }

    /** The attached containers that have a key: screens here attach none. */
    internal val containersByKey: Map<String, AdContainer> @JvmName("getContainersByKey") get() = emptyMap()

    internal fun attachBanner(container: RelativeLayout, mode: BannerMode) {
        attached[container] = UUID.randomUUID().toString() to mode
    }

    /** The banner shown in [container], if one loaded. */
    @JvmName("findBanner")
    internal fun findBanner(container: AdContainer): BannerAd? =
        bannersByOwner[container.activity]?.firstOrNull { it.adCompatId == container.id }

    private fun activityOf(context: Context): Context =
        if (context is ContextWrapper && context !is androidx.fragment.app.FragmentActivity) activityOf(context.baseContext) else context
}
