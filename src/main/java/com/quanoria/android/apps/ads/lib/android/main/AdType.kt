package com.quanoria.android.apps.ads.lib.android.main

/** The ad network that requests go to: the config's [AdvertViewer.Type]. */
typealias AdType = AdvertViewer.Type
