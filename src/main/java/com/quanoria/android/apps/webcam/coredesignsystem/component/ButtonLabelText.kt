/*
 * Emits a single button label: bold picks the text style and colored picks the color, both taken
 * from objects the composer returns. Each choice runs inside its own V group with a distinct key,
 * so the two paths keep separate slots. The text goes to R0_2.b with the chosen style, the color,
 * and padding values that also depend on bold.
 */
package com.quanoria.android.apps.webcam.coredesignsystem.component

import androidx.compose.material3.R0_2
import androidx.compose.material3.d1_2
import androidx.compose.material3.f1_2
import androidx.compose.runtime.j_2
import androidx.compose.runtime.n_2

class ButtonLabelText(
    val bold: Boolean,
    val colored: Boolean,
    val text: String,
) : Function3<androidx.compose.foundation.layout.T_2, j_2, Int, Unit> {
    override fun invoke(
        buttonScope: androidx.compose.foundation.layout.T_2,
        composer: j_2,
        changed: Int
    ) {
        if ((changed and 0x11) == 16 && (composer as n_2).B()) {
            (composer as n_2).O()
        } else {
            val composerImpl = composer as n_2
            // Both style branches open a group with a different key. The single p(false) after the
            // if closes whichever group was opened, so each branch must open exactly one group.
            val textStyle = if (bold) {
                composerImpl.V(1918948629)
                (composerImpl.k(f1_2.a) as d1_2).i
            } else {
                composerImpl.V(1918949942)
                (composerImpl.k(f1_2.a) as d1_2).h
            }
            composerImpl.p(false)
            // Unlike the style choice, each color branch closes its own group inside the branch
            // and then yields the color: field a when colored, field q otherwise.
            val color = if (colored) {
                composerImpl.V(-642044650)
                val primary = (composerImpl.k(androidx.compose.material3.s_2.a) as androidx.compose.material3.q_2).a
                composerImpl.p(false)
                primary
            } else {
                composerImpl.V(-641974156)
                val secondary = (composerImpl.k(androidx.compose.material3.s_2.a) as androidx.compose.material3.q_2).q
                composerImpl.p(false)
                secondary
            }
            val fontWeight = androidx.compose.ui.text.font.k_2.Z
            // The padding values follow bold. When bold is true, the inner call gets 4f and the
            // outer call gets 2f; when bold is false, the inner call gets 6f and the outer call
            // gets 4f.
            val modifier = androidx.compose.foundation.layout.c_2.o(
                androidx.compose.foundation.layout.c_2.o(androidx.compose.ui.m_2.a, 0.0f, if (bold) 4f else 6f, 1),
                if (bold) 2f else 4f,
                0.0f,
                2,
            )
            val textAlign = androidx.compose.ui.text.style.h_2(3)
            R0_2.b(
                text, modifier, color, 0L, null, fontWeight, null, 0L, null, textAlign, 0L, 0, true, 1, 0, null,
                textStyle, composer, 196608, 3456, 52696,
            )
        }
    }
}
