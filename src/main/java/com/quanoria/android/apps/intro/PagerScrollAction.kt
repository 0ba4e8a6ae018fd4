package com.quanoria.android.apps.intro

import androidx.compose.foundation.pager.PagerState
import kotlinx.coroutines.launch
import pager.PagerEvents

/** Scrolls the intro pager in [events]: target 0 to the next page, any other target to that page. */
class PagerScrollAction(
    val events: PagerEvents,
    val pagerState: PagerState,
    val target: Int,
) : () -> Unit {
    override fun invoke() {
        events.launch {
            pagerState.animateScrollToPage(if (target == 0) pagerState.currentPage + 1 else target)
        }
    }
}
