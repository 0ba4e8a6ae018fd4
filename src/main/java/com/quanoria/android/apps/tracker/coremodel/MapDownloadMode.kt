package com.quanoria.android.apps.tracker.coremodel

/** Which networks an offline map download may use. */
enum class MapDownloadMode {
    WIFI_ONLY,
    WIFI_CELLULAR
}
