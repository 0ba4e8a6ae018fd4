package com.quanoria.android.apps.ongoingtrip

import androidx.compose.foundation.pager.PagerState
import kotlin.coroutines.Continuation

/*
 * The compiled OngoingTripScreen's two pager scroll bodies under the names kotlinc gave them, as
 * PagerScrollLauncher launches them: kind 0 turns to the second page, the other kind back to the
 * first (scrollToPageOne / scrollToPageZero).
 */

@Suppress("ClassName")
class `OngoingTripScreenKt$OngoingTripScreen$1$1$1$6$1$1`(
    private val pagerState: PagerState,
    completion: Continuation<*>?,
) : (Any?, Any?) -> Any? {
    override fun invoke(scope: Any?, completion: Any?): Any? = runScroll({ scrollToPageOne(pagerState) }, completion)
}

@Suppress("ClassName")
class `OngoingTripScreenKt$OngoingTripScreen$1$1$2$1$1$1`(
    private val pagerState: PagerState,
    completion: Continuation<*>?,
) : (Any?, Any?) -> Any? {
    override fun invoke(scope: Any?, completion: Any?): Any? = runScroll({ scrollToPageZero(pagerState) }, completion)
}

/** Runs [scroll] on the launching coroutine's continuation: its result, or the suspended marker. */
@Suppress("UNCHECKED_CAST")
private fun runScroll(scroll: suspend () -> Unit, completion: Any?): Any? =
    (scroll as (Continuation<Unit>) -> Any?).invoke(completion as Continuation<Unit>)
