package com.quanoria.android.apps.ads.lib.android.main

/** The ad viewer's kinds. */
interface AdvertViewer {
    /** Release shows real ads, Debug shows them on the configured test devices, NoAds shows none. */
    enum class Mode { Release, Debug, NoAds }

    /** The ad network that requests go to. */
    enum class Type { Admob, AdManager }
}
