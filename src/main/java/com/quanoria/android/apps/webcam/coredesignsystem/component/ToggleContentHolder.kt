/*
 * Chooses which controls to show. If showLeading is true, it emits one e_2.f element acting on
 * leadingContent. Otherwise, if showTrailing is true, it emits a row with an element for
 * bottomContent followed by one for trailingContent. Otherwise it emits only the trailingContent
 * element. Each branch opens its own V group with a distinct key and closes it with p(false), so
 * the branches never share slots. contentState reaches the trailing element through
 * StateButtonContent, with 3 inside the row and 4 when the element stands alone.
 */
package com.quanoria.android.apps.webcam.coredesignsystem.component

import androidx.compose.runtime.j_2
import androidx.compose.runtime.n_2

/**
 * leadingContent, trailingContent and bottomContent are passed as the first argument of their
 * e_2.f calls; the flags decide which of them appear.
 */
class ToggleContentHolder(
    val showLeading: Boolean,
    val leadingContent: () -> Unit,
    val showTrailing: Boolean,
    val trailingContent: () -> Unit,
    val bottomContent: () -> Unit,
    val contentState: d5.c_2,
) : Function2<j_2, Int, Unit> {
    override fun invoke(
        composer: j_2,
        changed: Int,
    ) {
        // The short path runs when changed and 3 equals 2 (for example changed = 2 or 6) and B()
        // also returns true; the early return skips all three branches.
        if ((changed and 3) == 2 && (composer as n_2).B()) {
            (composer as n_2).O()
            return
        }
        when {
            // The branch order matters: with both flags true, only the leading element appears and
            // the trailing flag is never checked.
            showLeading -> {
                val composerImpl = composer as n_2
                composerImpl.V(-1222024012)
                // The leading element's content comes from LeadingButtonContent(5), wrapped
                // through f_2.b with the composer.
                val content = androidx.compose.runtime.internal.f_2.b(996371441, LeadingButtonContent(5), composerImpl)
                androidx.compose.material3.e_2.f(leadingContent, null, false, null, null, content, composerImpl, 196608, 30)
                composerImpl.p(false)
            }

            showTrailing -> {
                val composerImpl = composer as n_2
                composerImpl.V(-1221731558)
                val modifier = androidx.compose.ui.m_2.a
                val measurePolicy = androidx.compose.foundation.layout.Q_2.a(
                    androidx.compose.foundation.layout.i.a,
                    androidx.compose.ui.b_2.l0,
                    composerImpl,
                    0,
                )
                // Row emitted inline: create or reuse the node, then set its policy, locals, key hash and modifier
                val compositeKeyHash = composerImpl.P
                val localMap = composerImpl.m()
                val materialized = androidx.compose.ui.a_2.d(composerImpl, modifier)
                val factory = androidx.compose.ui.node.g_2.b
                composerImpl.Z()
                if (composerImpl.O) {
                    composerImpl.l(factory)
                } else {
                    composerImpl.i0()
                }
                androidx.compose.runtime.d_2.Y(composerImpl, measurePolicy, androidx.compose.ui.node.g_2.f)
                androidx.compose.runtime.d_2.Y(composerImpl, localMap, androidx.compose.ui.node.g_2.e)
                val setCompositeKeyHash = androidx.compose.ui.node.g_2.i
                if (composerImpl.O || composerImpl.K() != compositeKeyHash) {
                    androidx.compose.animation.c_2.u(compositeKeyHash, composerImpl, compositeKeyHash, setCompositeKeyHash)
                }
                androidx.compose.runtime.d_2.Y(composerImpl, materialized, androidx.compose.ui.node.g_2.c)
                // Inside the row, the bottomContent element comes first and uses the shared
                // rowButtonContent; the trailingContent element follows it.
                androidx.compose.material3.e_2.f(bottomContent, null, false, null, null, rowButtonContent, composerImpl, 196608, 30)
                androidx.compose.material3.e_2.f(
                    trailingContent, null, false, null, null,
                    androidx.compose.runtime.internal.f_2.b(-516926035, StateButtonContent(contentState, 3), composerImpl),
                    composerImpl, 196608, 30,
                )
                // Two closing calls are needed here: p(true) pairs with Z() for the row node, then
                // p(false) pairs with V(-1221731558). Reversing them would break that pairing.
                composerImpl.p(true)
                composerImpl.p(false)
            }

            else -> {
                val composerImpl = composer as n_2
                composerImpl.V(-1221101638)
                // The fallback still shows the trailingContent element even when showTrailing is
                // false, using StateButtonContent(contentState, 4) instead of 3.
                androidx.compose.material3.e_2.f(
                    trailingContent, null, false, null, null,
                    androidx.compose.runtime.internal.f_2.b(-302741432, StateButtonContent(contentState, 4), composerImpl),
                    composerImpl, 196608, 30,
                )
                composerImpl.p(false)
            }
        }
    }
}
