/*
 * Emits a button's content as one row: an image painted from iconRes, then the label text, then a
 * final element passed 26f. invoke gets the button's scope, the composer and a changed bit mask,
 * and either takes the short branch and emits nothing, or builds the row node inline and emits the
 * three children in order. The row is opened by the node steps and closed by the last p(true), so
 * every child must be emitted between those two points.
 */
package com.quanoria.android.apps.webcam.coredesignsystem.component

import androidx.compose.material3.R0_2
import androidx.compose.material3.d1_2
import androidx.compose.material3.f1_2
import androidx.compose.runtime.D0_2
import androidx.compose.runtime.j_2
import androidx.compose.runtime.n_2

/**
 * Holds only the icon resource id and the label; both are read on every pass through invoke.
 */
class ButtonIconLabel(
    val iconRes: Int,
    val label: String,
) : Function3<androidx.compose.foundation.layout.T_2, j_2, Int, Unit> {
    override fun invoke(
        buttonScope: androidx.compose.foundation.layout.T_2,
        composer: j_2,
        changed: Int
    ) {
        // The short branch runs only when bit 0x10 of changed is set and bit 0x01 is clear, and
        // B() also returns true. For example, changed = 16 gives 16 and 0x11 = 16, while changed =
        // 17 gives 17 and always runs the body.
        if ((changed and 0x11) == 16 && (composer as n_2).B()) {
            (composer as n_2).O()
        } else {
            val modifier = androidx.compose.ui.m_2.a
            // The row modifier wraps the base modifier twice: first with 1.0f, then with the
            // values 0f and 4f, passing the bit mask 1 alongside them.
            val rowModifier = androidx.compose.foundation.layout.c_2.o(
                androidx.compose.foundation.layout.V_2.e(modifier, 1.0f),
                0.0f,
                4f,
                1,
            )
            val verticalAlignment = androidx.compose.ui.b_2.m0
            // The measure policy is built before the node is opened because it needs the composer;
            // it is written onto the node below.
            val measurePolicy = androidx.compose.foundation.layout.Q_2.a(
                androidx.compose.foundation.layout.i.a,
                verticalAlignment,
                composer,
                48,
            )
            // Row emitted inline: create or reuse the node, then set its policy, locals, key hash and modifier
            val composerImpl = composer as n_2
            // The key hash and local map are read before Z() and are written onto the node after
            // it.
            val compositeKeyHash = composerImpl.P
            val localMap = composerImpl.m()
            val materialized = androidx.compose.ui.a_2.d(composer, rowModifier)
            val factory = androidx.compose.ui.node.g_2.b
            composerImpl.Z()
            // Exactly one of l(factory) or i0() runs, chosen by O, and it runs before any property
            // is written to the node.
            if (composerImpl.O) {
                composerImpl.l(factory)
            } else {
                composerImpl.i0()
            }
            androidx.compose.runtime.d_2.Y(composer, measurePolicy, androidx.compose.ui.node.g_2.f)
            androidx.compose.runtime.d_2.Y(composer, localMap, androidx.compose.ui.node.g_2.e)
            val setCompositeKeyHash = androidx.compose.ui.node.g_2.i
            // The key hash is written when O is set or when K() returns a value different from the
            // hash read above, so an unchanged hash causes no write.
            if (composerImpl.O || composerImpl.K() != compositeKeyHash) {
                androidx.compose.animation.c_2.u(compositeKeyHash, composerImpl, compositeKeyHash, setCompositeKeyHash)
            }
            androidx.compose.runtime.d_2.Y(composer, materialized, androidx.compose.ui.node.g_2.c)
            val rowScope = androidx.compose.foundation.layout.U_2.a
            // The painter depends only on iconRes; the image gets a null description and the base
            // modifier with 32f.
            val painter = n3.b_2.z(iconRes, 0, composer)
            val contentScale = androidx.compose.ui.layout.f_2.b
            androidx.compose.foundation.d_2.c(
                painter, null, androidx.compose.foundation.layout.V_2.n(modifier, 32f), null, contentScale,
                0.0f, null, composer, 25008, 104,
            )
            val typographyLocal: D0_2 = f1_2.a
            // The text style is field i of the object the composer returns for f1_2.a, cast to
            // d1_2.
            val textStyle = ((composer as n_2).k(typographyLocal) as d1_2).i
            val fontWeight = androidx.compose.ui.text.font.k_2.Z
            // The label modifier is built through the row scope's b with 1.0f and true, so it
            // belongs inside this row.
            val textModifier = androidx.compose.foundation.layout.V_2.e(rowScope.b(modifier, 1.0f, true), 1.0f)
            val textAlign = androidx.compose.ui.text.style.h_2(3)
            R0_2.b(
                label, textModifier, 0L, 0L, null, fontWeight, null, 0L, null, textAlign, 0L, 0, false, 0, 0, null,
                textStyle, composer, 196608, 0, 64988,
            )
            androidx.compose.foundation.layout.c_2.c(composer, androidx.compose.foundation.layout.V_2.n(modifier, 26f))
            // Pairs with the Z() call above and must stay after the last child.
            composerImpl.p(true)
        }
    }
}
