/*
 * Renders one of two composable layouts, chosen by mode. Mode 0 shows a caption above a large
 * value-and-unit line. Every other mode shows a single vector icon with text passed as its
 * description argument. The text and pair fields carry all the data. pair.first must be a String
 * in mode 0 and a vector image otherwise, or the cast in invoke throws ClassCastException. The
 * first constructor fixes mode to 0, and the second accepts any mode.
 */
package com.quanoria.android.apps.settings.additionalsensors.cadenceandspeed

import androidx.compose.foundation.layout.Q_2
import androidx.compose.foundation.layout.S_2
import androidx.compose.foundation.layout.V_2
import androidx.compose.foundation.layout.q_2
import androidx.compose.material3.R0_2
import androidx.compose.material3.c0_2
import androidx.compose.material3.d1_2
import androidx.compose.material3.f1_2
import androidx.compose.runtime.D0_2
import androidx.compose.runtime.f0_2
import androidx.compose.ui.p
import androidx.compose.ui.text.K_2
import coroutine.UnitValue
import functions.TwoArgFunction
import units.TextUnits

class PairTextContent : TwoArgFunction {
    // 0: label with value and unit; otherwise an icon with its description
    @JvmField
    val mode: Int
    @JvmField
    val text: String
    @JvmField
    val pair: Pair<*, *>

    /**
     * Builds the value display. mode is always 0 for instances made here.
     */
    constructor(text: String, pair: Pair<*, *>) {
        mode = 0
        this.text = text
        this.pair = pair
    }

    /**
     * Takes its arguments in a different order from the first constructor. Any mode other than 0
     * reaches an icon branch, so 1, 2 and negative values all behave alike.
     */
    constructor(pair: Pair<*, *>, text: String, mode: Int) {
        this.mode = mode
        this.pair = pair
        this.text = text
    }

    /**
     * Every branch casts p1 to the composer and p2 to Int, and returns UnitValue.INSTANCE. In each
     * branch, the low-two-bits check on p2 combined with B() decides whether to emit content or
     * only call O().
     */
    override fun invoke(p1: Any?, p2: Any?): Any {
        when (mode) {
            0 -> {
                val composer = p1 as androidx.compose.runtime.j_2
                if (((p2 as Int) and 3) == 2 && (composer as androidx.compose.runtime.n_2).B()) {
                    (composer as androidx.compose.runtime.n_2).O()
                } else {
                    val modifierCompanion = androidx.compose.ui.m_2.a
                    // Fills the width before c_2.m applies 16f. The column then separates its
                    // children by 12f and uses alignment p0.
                    val padded: p = androidx.compose.foundation.layout.c_2.m(V_2.e(modifierCompanion, 1.0f), 16f)
                    val columnAlignment = androidx.compose.ui.b_2.p0
                    val columnPolicy: q_2 = androidx.compose.foundation.layout.p.a(
                        androidx.compose.foundation.layout.i.g(12f), columnAlignment, composer, 54
                    )
                    val composerImpl = composer as androidx.compose.runtime.n_2
                    val columnKeyHash = composerImpl.P
                    val columnLocals: f0_2 = composerImpl.m()
                    val columnModifier: p = androidx.compose.ui.a_2.d(composer, padded)
                    val constructor = androidx.compose.ui.node.g_2.b
                    composerImpl.Z()
                    if (composerImpl.O) {
                        composerImpl.l(constructor)
                    } else {
                        composerImpl.i0()
                    }
                    val setMeasurePolicy = androidx.compose.ui.node.g_2.f
                    androidx.compose.runtime.d_2.Y(composer, columnPolicy, setMeasurePolicy)
                    val setLocals = androidx.compose.ui.node.g_2.e
                    androidx.compose.runtime.d_2.Y(composer, columnLocals, setLocals)
                    val setKeyHash = androidx.compose.ui.node.g_2.i
                    // The key hash is written only when O is set or K() differs from
                    // columnKeyHash. The row below repeats the same check.
                    if (composerImpl.O || composerImpl.K() != columnKeyHash) {
                        androidx.compose.animation.c_2.u(columnKeyHash, composerImpl, columnKeyHash, setKeyHash)
                    }
                    val setModifier = androidx.compose.ui.node.g_2.c
                    androidx.compose.runtime.d_2.Y(composer, columnModifier, setModifier)
                    val localTypography: D0_2 = f1_2.a
                    val labelStyle: K_2 = (composerImpl.k(localTypography) as d1_2).k
                    val labelWeight = androidx.compose.ui.text.font.k_2.Z
                    // Passes 24f in the second of four float slots of c_2.q, with the other three
                    // at 0. The caption uses typography style k and font weight Z.
                    val labelModifier: p = androidx.compose.foundation.layout.c_2.q(modifierCompanion, 0.0f, 24f, 0.0f, 0.0f, 13)
                    R0_2.b(text, labelModifier, 0L, 0L, null, labelWeight, null, 0L, null, null, 0L, 0, false, 0, 0, null,
                        labelStyle, composer, 196656, 0, 65500)

                    // Row with the value and its unit
                    val rowBase: p = V_2.e(modifierCompanion, 1.0f)
                    val rowPolicy: S_2 = Q_2.a(androidx.compose.foundation.layout.i.e, androidx.compose.ui.b_2.n0, composer, 54)
                    val rowKeyHash = composerImpl.P
                    val rowLocals: f0_2 = composerImpl.m()
                    val rowModifier: p = androidx.compose.ui.a_2.d(composer, rowBase)
                    composerImpl.Z()
                    if (composerImpl.O) {
                        composerImpl.l(constructor)
                    } else {
                        composerImpl.i0()
                    }
                    androidx.compose.runtime.d_2.Y(composer, rowPolicy, setMeasurePolicy)
                    androidx.compose.runtime.d_2.Y(composer, rowLocals, setLocals)
                    if (composerImpl.O || composerImpl.K() != rowKeyHash) {
                        androidx.compose.animation.c_2.u(rowKeyHash, composerImpl, rowKeyHash, setKeyHash)
                    }
                    androidx.compose.runtime.d_2.Y(composer, rowModifier, setModifier)
                    // V(129342033) opens a group that p(false) closes right after the annotated
                    // string is built. This keeps the string construction in its own group before
                    // R0_2.c draws it.
                    composerImpl.V(129342033)
                    val builder = androidx.compose.ui.text.d_2()
                    val valueBase: K_2 = (composerImpl.k(localTypography) as d1_2).g
                    val valueWeight = androidx.compose.ui.text.font.k_2.m0
                    // The value copies typography style g at 40 sp with weight m0. The unit below
                    // uses style i at 24 sp with weight Q, so the value reads larger than its
                    // unit.
                    val valueStyle: K_2 = K_2.a(valueBase, 0L, TextUnits.sp(40), valueWeight, null, 0L, null, 0, 0L, null, null, 16777209)
                    val unitBase: K_2 = (composerImpl.k(localTypography) as d1_2).i
                    val unitWeight = androidx.compose.ui.text.font.k_2.Q
                    val unitStyle: K_2 = K_2.a(unitBase, 0L, TextUnits.sp(24), unitWeight, null, 0L, null, 0, 0L, null, null, 16777209)
                    val pair = this.pair
                    // For example, a pair of "92" and "rpm" appends "92" styled at 40 sp, then a
                    // second piece built by c_2.n from "rpm" and a space, styled at 24 sp.
                    // pair.second is never cast, so any type is accepted there.
                    builder.b(androidx.compose.ui.text.h_2.a(pair.first as String, valueStyle.a))
                    builder.b(androidx.compose.ui.text.h_2.a(androidx.compose.animation.c_2.n(pair.second, " "), unitStyle.a))
                    val annotated: androidx.compose.ui.text.g_2 = builder.c()
                    composerImpl.p(false)
                    // Draws the annotated value and unit as one text element, so both pieces wrap
                    // and align together inside the row.
                    R0_2.c(annotated, null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, null,
                        composer, 0, 0, 262142)
                    // These two calls close the row and then the column, matching the two Z()
                    // calls in this branch.
                    composerImpl.p(true)
                    composerImpl.p(true)
                }
                return UnitValue.INSTANCE
            }
            1 -> {
                val composer = p1 as androidx.compose.runtime.j_2
                if (((p2 as Int) and 3) == 2 && (composer as androidx.compose.runtime.n_2).B()) {
                    (composer as androidx.compose.runtime.n_2).O()
                } else {
                    // Casts pair.first to the vector type and passes text as the second argument.
                    // pair.second is ignored in this mode.
                    c0_2.b(pair.first as androidx.compose.ui.graphics.vector.f_2, text, null, 0L, composer, 0, 12)
                }
                return UnitValue.INSTANCE
            }
            else -> {
                val composer = p1 as androidx.compose.runtime.j_2
                if (((p2 as Int) and 3) == 2 && (composer as androidx.compose.runtime.n_2).B()) {
                    (composer as androidx.compose.runtime.n_2).O()
                } else {
                    // This code is the same as mode 1, so any mode value other than 0 or 1 still
                    // draws the icon.
                    c0_2.b(pair.first as androidx.compose.ui.graphics.vector.f_2, text, null, 0L, composer, 0, 12)
                }
                return UnitValue.INSTANCE
            }
        }
    }
}
