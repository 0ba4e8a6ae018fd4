/*
 * One callable class serves two roles, chosen by kind. IntroScreenContent builds kind 0 as its
 * boat selection handler. The indicator branch emits four lazy items, each an
 * IntroPageIndicatorItem keyed by a_2.f(i, "item").
 */
package com.quanoria.android.apps.intro

import androidx.compose.foundation.lazy.LazyListScope
import androidx.compose.foundation.lazy.LazyListState
import androidx.compose.foundation.pager.PagerState
import androidx.compose.runtime.internal.composableLambdaInstance
import androidx.compose.ui.graphics.u_2
import androidx.datastore.preferences.protobuf.a_2
import boat.SwitchList

/**
 * Kind 0 selects the given boat and then runs the callback;
 * any other kind adds the page indicator items to a lazy row.
 */
class IntroSelectionLambda(
    val kind: Int,
    val target: Any,
    val onDone: Any,
) : (Any?) -> Unit {
    override fun invoke(value: Any?) {
        if (kind == 0) {
            // A value that is not a SwitchList, or a target that is not an IntroViewModel, throws
            // ClassCastException.
            val font = value as SwitchList
            val continueValue = target as IntroViewModel
            continueValue.selectBoat(font)
            (onDone as () -> Any?)()
        } else {
            val selectedPageIndex = value as LazyListScope
            val pageIndicatorMaxVisibleCount = target as PagerState
            val listState = onDone as LazyListState
            // The dot count is fixed at 4 and does not read the pager's page count.
            for (i in 0 until 4) {
                val isPageSelected = pageIndicatorMaxVisibleCount.currentPage == i
                // Example: with currentPage 2, item 2 gets u_2.f and items 0, 1 and 3 get u_2.e.
                val color = if (isPageSelected) u_2.f else u_2.e
                selectedPageIndex.item(
                    key = a_2.f(i, "item"),
                    content = composableAs(composableLambdaInstance(
                        -1835154225,
                        true,
                        IntroPageIndicatorItem(pageIndicatorMaxVisibleCount, listState, i, color),
                    )),
                )
            }
        }
    }
}
