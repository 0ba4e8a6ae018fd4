/*
 * Emits one pager tab title. The title for page is upper-cased with Locale.ROOT, so the result
 * does not depend on the device language. It is styled by selectedBold and colored by whether
 * pagerState.j() equals page. Two lambdas are kept through K() and f0: a PageClickAction built
 * from scope, pagerState and page, and an ActionLambda built from page and pagerState. Each is
 * rebuilt only when its inputs changed or the slot still holds the empty marker, so a
 * recomposition with the same inputs reuses them.
 */
package com.quanoria.android.apps.webcam.coredesignsystem.component

import androidx.compose.material3.R0_2
import androidx.compose.material3.d1_2
import androidx.compose.material3.f1_2
import androidx.compose.runtime.j_2
import androidx.compose.runtime.n_2
import com.quanoria.android.apps.ads.lib.android.helpers.ActionLambda
import kotlin.jvm.internal.Ref
import java.util.Locale

class PagerTabContent(
    val titles: List<String>,
    val selectedBold: Boolean,
    val pagerState: androidx.compose.foundation.pager.b_2,
    val lastTapTime: Ref.LongRef,
    val interactionSource: androidx.compose.foundation.interaction.l_2,
    val scope: Oa.d_2,
) : Function4<androidx.compose.foundation.pager.m_2, Int, j_2, Int, Unit> {
    override fun invoke(
        pagerScope: androidx.compose.foundation.pager.m_2,
        page: Int,
        composer: j_2,
        changed: Int
    ) {
        // titles needs an entry for every page index the pager asks for; a missing index throws
        // IndexOutOfBoundsException.
        val title = titles[page].uppercase(Locale.ROOT)
        val composerImpl = composer as n_2
        val textStyle = if (selectedBold) {
            composerImpl.V(225896999)
            (composerImpl.k(f1_2.a) as d1_2).g
        } else {
            composerImpl.V(225898312)
            (composerImpl.k(f1_2.a) as d1_2).h
        }
        composerImpl.p(false)
        val fontWeight = androidx.compose.ui.text.font.k_2.l0
        // On the selected page, lastTapTime.element is used as the color, and an empty V/p group
        // keeps the slot layout the same as in the other branch.
        val color = if (pagerState.j() == page) {
            composerImpl.V(225903012)
            composerImpl.p(false)
            lastTapTime.element
        } else {
            composerImpl.V(225904262)
            val unselected = (composerImpl.k(androidx.compose.material3.s_2.a) as androidx.compose.material3.q_2).q
            composerImpl.p(false)
            unselected
        }
        val fillModifier = androidx.compose.foundation.layout.V_2.e(androidx.compose.ui.m_2.a, 1.0f)
        val scopeChanged = composerImpl.h(scope) or composerImpl.f(pagerState)
        // Page bits of the changed mask decide whether the remembered lambdas are stale
        val pageBits = (changed and 0x70) xor 0x30
        // Example with changed and 0x70 = 0x20: (changed and 0x30) == 32 is true, so the lambda is
        // rebuilt without calling d(page). With changed and 0x70 = 0, pageBits is 0x30 = 48, which
        // is greater than 32, so d(page) decides.
        val clickInvalid = ((pageBits > 32 && composerImpl.d(page)) || (changed and 0x30) == 32) or scopeChanged
        var onClick = composerImpl.K()
        val empty = androidx.compose.runtime.i.a
        // The new PageClickAction is stored with f0, so a later pass finds it through K() and
        // reuses it.
        if (clickInvalid || onClick === empty) {
            onClick = PageClickAction(scope, pagerState, page)
            composerImpl.f0(onClick)
        }
        @Suppress("UNCHECKED_CAST")
        val clickModifier = androidx.compose.foundation.layout.c_2.o(
            androidx.compose.foundation.d_2.j(fillModifier, interactionSource, null, false, null, onClick as Function0<Unit>, 28),
            0.0f,
            4f,
            1,
        )
        // This test repeats the page check but ignores scope, since ActionLambda is built only
        // from page and pagerState.
        val layerInvalid = composerImpl.f(pagerState) or ((pageBits > 32 && composerImpl.d(page)) || (changed and 0x30) == 32)
        // The two K()/f0 pairs run in a fixed order on every pass; keep that order so each lambda
        // is read back from its own slot.
        var layerBlock = composerImpl.K()
        if (layerInvalid || layerBlock === empty) {
            layerBlock = ActionLambda(page, pagerState)
            composerImpl.f0(layerBlock)
        }
        @Suppress("UNCHECKED_CAST")
        R0_2.b(
            title,
            androidx.compose.ui.graphics.E.w(clickModifier, layerBlock as Function1<Any?, Unit>),
            color, 0L, null, fontWeight, null, 0L, null,
            androidx.compose.ui.text.style.h_2(3), 0L, 0, false, 0, 0, null, textStyle, composerImpl, 196608, 0, 64984,
        )
    }
}
