package com.quanoria.android.apps.ads.lib.android.base

import admodel.AdLoadRequest
import com.quanoria.android.apps.ads.lib.android.data.AdFormat
import com.quanoria.android.apps.ads.lib.android.helpers.AdvertHelper

/** Loads the ads of one [format] from the configured ad network. */
abstract class AdLoader {
    abstract val format: AdFormat

    /** Loads one ad for [request]; a failed result holds the network's error. */
    abstract suspend fun mLoad(request: AdLoadRequest): Result<AdLoadResult>

    /**
     * Initializes the ads SDK if consent allows, loads one ad and reports the outcome to the blocker
     * and analytics. Fails at once while ads may not be requested.
     */
    suspend fun load(): Result<AdLoadResult> {
        AdvertHelper.initializeAdsIfNeeded()
        val request = AdvertHelper.buildAdRequest {}
            ?: return Result.failure(IllegalStateException("Ads are not initialized"))
        // buildAdRequest's E3.d_2 is R8's name of admodel.AdLoadRequest (stubs/mapping/play-services.txt).
        @Suppress("CAST_NEVER_SUCCEEDS")
        return mLoad(request as AdLoadRequest).also { AdvertHelper.reportLoadResult(format, it.exceptionOrNull()) }
    }
}
