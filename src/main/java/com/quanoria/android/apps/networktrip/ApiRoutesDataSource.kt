package com.quanoria.android.apps.networktrip

import com.quanoria.android.apps.networktrip.model.PaddleSpotResultApi
import result.Result

/** Paddle spots from the backend, a page at a time. */
interface ApiRoutesDataSource {
    /** The first page, or the page that a previous page's next names. */
    suspend fun getPaddleSpots(pageUrl: String? = null): Result<PaddleSpotResultApi>
}
