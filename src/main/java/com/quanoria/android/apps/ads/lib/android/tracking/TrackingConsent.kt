package com.quanoria.android.apps.ads.lib.android.tracking

/** The ads library's consent manager, as the screens that show consent options ask for it. */
object TrackingConsent {
    fun consentManager(): TrackingHelperImpl = TrackingInstances.helperInstance
}
