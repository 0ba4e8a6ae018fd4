package com.quanoria.android.apps.webcam.coredesignsystem.component

import androidx.compose.foundation.pager.PagerState
import kotlinx.coroutines.CoroutineScope
import kotlin.coroutines.Continuation

/**
 * The job that CarouselScrollLambda launches when a carousel item is chosen, under the name it
 * calls it by: the pager scrolls to that item's page.
 */
@Suppress("ClassName", "UNUSED_PARAMETER")
class `CarouselKt$Carousel$4$1$1$1`(
    private val pagerState: PagerState,
    private val page: Int,
    completion: Continuation<*>?,
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        pagerState.animateScrollToPage(page)
    }
}
