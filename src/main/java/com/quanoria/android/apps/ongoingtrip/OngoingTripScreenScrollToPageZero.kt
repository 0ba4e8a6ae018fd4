/*
 * Animates the pager back to index 0, the first page, and suspends until the scroll ends.
 */
package com.quanoria.android.apps.ongoingtrip

import androidx.compose.foundation.ExperimentalFoundationApi
import androidx.compose.foundation.pager.PagerState

@OptIn(ExperimentalFoundationApi::class)
internal suspend fun scrollToPageZero(pagerState: PagerState) {
    pagerState.animateScrollToPage(0)
}
