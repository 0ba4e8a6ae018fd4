/*
 * A one-argument callback whose behaviour is chosen by kind. Kinds 0 and 1 call p on the argument
 * with a key and value: the key is target itself for kind 0, or the ThrottlePolicy's
 * numberOfCallsKey for kind 1. Any other kind treats value as a page index and target as a pager.
 * It measures how far that page sits from the current page and passes values derived from that
 * distance to the argument's f, g and a.
 */
package com.quanoria.android.apps.ads.lib.android.helpers

import T2.g_2
import Y2.l_2
import androidx.compose.foundation.pager.o
import androidx.compose.ui.graphics.F_2
import androidx.compose.ui.graphics.U_2
import com.quanoria.android.apps.lifecycle.manager.lib.android.ThrottlePolicy
import kotlin.math.abs

class ActionLambda(
    private val target: Any?,
    private val value: Int,
    private val kind: Int,
) : Function1<Any?, Unit> {
    /**
     * The target is the pager, and kind 2 selects the pager branch.
     */
    constructor(value: Int, pagerState: androidx.compose.foundation.pager.b_2) : this(pagerState, value, 2)

    override fun invoke(p1: Any?) {
        when (kind) {
            0 -> (p1 as h4.d_2).p(target as h4.b_2<Int>, value)
            1 -> (p1 as h4.d_2).p((target as ThrottlePolicy).numberOfCallsKey, value)
            else -> {
                val layer = p1 as F_2
                val pager: o = target as androidx.compose.foundation.pager.b_2
                val currentPage = pager.j()
                val pageOffset = pager.currentPageOffsetFraction
                val page = value
                // The result is the page's distance from the current page, corrected by the offset
                // fraction. For example, the current page with offset -0.3 gives 0.3. Pages more
                // than three away always get 1f.
                val positionFraction = when {
                    page == currentPage -> abs(pageOffset)
                    page == currentPage - 1 -> l_2.k(pageOffset, 0f) + 1f
                    page == currentPage - 2 -> l_2.k(pageOffset, 0f) + 2f
                    page == currentPage - 3 -> l_2.k(pageOffset, 0f) + 3f
                    page == currentPage + 1 -> 1f - l_2.j(pageOffset, 0f)
                    page == currentPage + 2 -> 2f - l_2.j(pageOffset, 0f)
                    page == currentPage + 3 -> 3f - l_2.j(pageOffset, 0f)
                    else -> 1f
                }
                val fraction = abs(positionFraction)

                val scope = layer as U_2
                // The same expression is computed twice, once with bounds 0.7 and 1 and once with
                // 0.5 and 1. The first value goes to both f and g, and the second goes to a.
                g_2.z(0.7f, 1f, 1f - l_2.m(fraction, 0f, 1f)).also { size ->
                    scope.f(size)
                    scope.g(size)
                    scope.a(g_2.z(0.5f, 1f, 1f - l_2.m(fraction, 0f, 1f)))
                }
            }
        }
    }
}
