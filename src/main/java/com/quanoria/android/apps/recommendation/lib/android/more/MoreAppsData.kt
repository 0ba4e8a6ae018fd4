package com.quanoria.android.apps.recommendation.lib.android.more

/** The maker's other apps, as the more-apps list shows them: null until they are loaded. */
class MoreAppsData {
    @JvmField
    var apps: ArrayList<AppInfo>? = null
}
