/*
 * Draws one dot of the page indicator. It picks a target size of 10 or 6 from the current pager
 * page, the last visible lazy-list index and a derived state. It passes that size to c_2.a, reads
 * the result as a Dimension, and builds a Modifier chain from a constant 8, the dot color and
 * IndicatorShapes.dotShape.
 */
package com.quanoria.android.apps.intro

import androidx.compose.animation.core.c_2
import androidx.compose.foundation.layout.V_2
import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.foundation.lazy.LazyListState
import androidx.compose.foundation.pager.PagerState
import androidx.compose.runtime.Composer
import androidx.compose.runtime.State
import androidx.compose.runtime.derivedStateOf
import androidx.compose.ui.Modifier
import shape.IndicatorShapes
import unit.Dimension

class IntroPageIndicatorItem(
    val pagerState: PagerState,
    val lazyListState: LazyListState,
    val index: Int,
    val color: Long,
) : (LazyItemScope, Composer, Int) -> Unit {
    override fun invoke(id: LazyItemScope, composer: Composer, screenId: Int) {
        // Work is skipped only when bit 0 of screenId is clear, bit 4 is set and the composer
        // allows skipping.
        if ((screenId and 0x11) == 16 && composer.skipping) {
            composer.skipToGroupEnd()
        } else {
            val currentPage = pagerState.currentPage
            var rememberedValue = composer.rememberedValue()
            // There are no keys here, so the derived state is created once and stays tied to the
            // first lazyListState it saw.
            if (rememberedValue === Composer.Empty) {
                rememberedValue = derivedStateOf(LazyStateLambda(lazyListState, 0))
                composer.updateRememberedValue(rememberedValue)
            }
            val maxVisibleIndex = rememberedValue as State<*>
            // If no items are visible, this falls back to 0, and then the second size rule can
            // never hold.
            val totalItemsCount =
                lazyListState.layoutInfo.visibleItemsInfo.lastOrNull()?.index ?: 0
            val pageIndex = index
            // The && binds before the ||. Example: currentPage 1, derived value 2, last visible
            // index 4. Index 1 gives 10, index 3 gives 10 (3<=3 and 3<4), and index 4 and index 0
            // give 6.
            val size = if (
                pageIndex == currentPage ||
                (maxVisibleIndex.value as Number).toInt() + 1 <= pageIndex && pageIndex < totalItemsCount
            ) 10f else 6f
            val animatedSize = c_2.a(size, null, "", composer, 384, 10)
            androidx.compose.foundation.layout.m_2.a(
                V_2.n(
                    androidx.compose.foundation.d_2.f(
                        androidx.compose.foundation.layout.c_2.m(Modifier, 8f),
                        color,
                        IndicatorShapes.dotShape,
                    ),
                    (animatedSize.value as Dimension).value,
                ),
                composer,
                0,
            )
        }
    }
}
