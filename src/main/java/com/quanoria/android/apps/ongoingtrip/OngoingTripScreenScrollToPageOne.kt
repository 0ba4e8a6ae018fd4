/*
 * Animates the pager to index 1, which is the second page because indices start at zero, and
 * suspends until the scroll ends.
 */
package com.quanoria.android.apps.ongoingtrip

import androidx.compose.foundation.ExperimentalFoundationApi
import androidx.compose.foundation.pager.PagerState

@OptIn(ExperimentalFoundationApi::class)
internal suspend fun scrollToPageOne(pagerState: PagerState) {
    pagerState.animateScrollToPage(1)
}
