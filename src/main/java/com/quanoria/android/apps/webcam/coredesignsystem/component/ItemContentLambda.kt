/*
 * Draws one of three contents for a UserProfile? chosen by index. Index 0 lays out the label in a
 * node with a 6f gap, indexes 1 through 6 draw the item image at 32f, and any other index lays out
 * the label with a 4f gap. invoke casts p1 to the composer and p2 to the Int flags, applies the
 * same two-bit skip test as DataSourceCardLambda, and returns Unit on every path. A null item
 * still draws: the label falls back to an empty string and the image gets a null url.
 */
package com.quanoria.android.apps.webcam.coredesignsystem.component

import profile.UserProfile

/**
 * Composable content for an item; [index] selects the variant that is drawn.
 */
class ItemContentLambda(
    val item: UserProfile?,
    val index: Int
) : Function2<Any?, Any?, Any?> {
    /**
     * The secondary constructor always yields index 0, the 6f label layout.
     */
    constructor(onClick: Function0<Unit>, item: UserProfile?) : this(item, 0)

    override operator fun invoke(
        p1: Any?,
        p2: Any?
    ): Any? {
        // For example, DataSourceCardLambda builds indexes 1 and 2, both matched by the 1..6 case
        // and drawn identically. Index 7 or any negative index falls to else.
        when (index) {
            0 -> {
                val p: androidx.compose.runtime.j_2 = p1 as androidx.compose.runtime.j_2
                val changed: Int = p2 as Int
                // Skip when nothing changed and the composer is allowed to skip.
                if ((changed and 3) == 2 && (p as androidx.compose.runtime.n_2).B())
                    (p as androidx.compose.runtime.n_2).O()
                else {
                    val alignment: androidx.compose.ui.h_2 = androidx.compose.ui.b_2.m0
                    // 6f is the gap given to i.g for this node. The else case uses 4f, and that
                    // gap is one of only two differences between the two label cases.
                    val spacedBy: androidx.compose.foundation.layout.g_2 = androidx.compose.foundation.layout.i.g(6f)
                    val modifier: androidx.compose.ui.m_2 = androidx.compose.ui.m_2.a
                    val measurePolicy: androidx.compose.foundation.layout.S_2 = androidx.compose.foundation.layout.Q_2.a(
                        spacedBy,
                        alignment,
                        p,
                        54
                    )
                    // The usual node block order applies here: hash and scope are captured before
                    // Z(), O chooses l(createNode) or i0(), and the hash goes to c_2.u only when O
                    // is true or K() differs.
                    val composer = p as androidx.compose.runtime.n_2
                    val currentCompositeKeyHash: Int = composer.P
                    val currentRecomposeScope: androidx.compose.runtime.f0_2 = composer.m()
                    val materializedModifier: androidx.compose.ui.p = androidx.compose.ui.a_2.d(p, modifier)
                    val createNode = androidx.compose.ui.node.g_2.b
                    composer.Z()
                    if (composer.O) {
                        composer.l(createNode)
                    } else {
                        composer.i0()
                    }
                    val setMeasurePolicy = androidx.compose.ui.node.g_2.f
                    androidx.compose.runtime.d_2.Y(p, measurePolicy, setMeasurePolicy)
                    val setCurrentCompositionLocals = androidx.compose.ui.node.g_2.e
                    androidx.compose.runtime.d_2.Y(p, currentRecomposeScope, setCurrentCompositionLocals)
                    val setCompositeKeyHash = androidx.compose.ui.node.g_2.i
                    if (composer.O || composer.K() != currentCompositeKeyHash) {
                        androidx.compose.animation.c_2.u(currentCompositeKeyHash, composer, currentCompositeKeyHash, setCompositeKeyHash)
                    }
                    val modifierInfo = androidx.compose.ui.node.g_2.c
                    androidx.compose.runtime.d_2.Y(p, materializedModifier, modifierInfo)
                    // V and p(false) are called back to back with nothing between them, so this
                    // pair wraps no content. The else case has no such pair, which is its second
                    // difference from this case.
                    composer.V(767032232)
                    composer.p(false)
                    // label() is called only when item is non-null. A null item gives "", and
                    // labelText is still called.
                    val text: String = (item?.label() ?: "")
                    DesignComponents.labelText(text, null, p, 0)
                    // This p(true) pairs with the Z() block above and comes after the label.
                    composer.p(true)
                }
                return Unit
            }

            1, 2, 3, 4, 5, 6 -> {
                val p: androidx.compose.runtime.j_2 = p1 as androidx.compose.runtime.j_2
                val changed: Int = p2 as Int
                if ((changed and 3) == 2 && (p as androidx.compose.runtime.n_2).B())
                    (p as androidx.compose.runtime.n_2).O()
                else {
                    // url is null when item is null and is passed to itemImage as it is. This case
                    // builds no node block of its own.
                    val url = item?.imageUrl
                    // V_2.n receives 32f on the plain modifier, and itemImage is called with the
                    // flag 432.
                    val modifier: androidx.compose.ui.p = androidx.compose.foundation.layout.V_2.n(androidx.compose.ui.m_2.a, 32f)
                    DesignComponents.itemImage(
                        url,
                        modifier,
                        p,
                        432
                    )
                }
                return Unit
            }

            else -> {
                val p: androidx.compose.runtime.j_2 = p1 as androidx.compose.runtime.j_2
                val changed: Int = p2 as Int
                if ((changed and 3) == 2 && (p as androidx.compose.runtime.n_2).B())
                    (p as androidx.compose.runtime.n_2).O()
                else {
                    // This case matches index 0 except for the 4f gap and the missing V/p(false)
                    // pair.
                    val alignment: androidx.compose.ui.h_2 = androidx.compose.ui.b_2.m0
                    val spacedBy: androidx.compose.foundation.layout.g_2 = androidx.compose.foundation.layout.i.g(4f)
                    val modifier: androidx.compose.ui.m_2 = androidx.compose.ui.m_2.a
                    val measurePolicy: androidx.compose.foundation.layout.S_2 = androidx.compose.foundation.layout.Q_2.a(
                        spacedBy,
                        alignment,
                        p,
                        54
                    )
                    val composer = p as androidx.compose.runtime.n_2
                    val currentCompositeKeyHash: Int = composer.P
                    val currentRecomposeScope: androidx.compose.runtime.f0_2 = composer.m()
                    val materializedModifier: androidx.compose.ui.p = androidx.compose.ui.a_2.d(p, modifier)
                    val createNode = androidx.compose.ui.node.g_2.b
                    composer.Z()
                    if (composer.O) {
                        composer.l(createNode)
                    } else {
                        composer.i0()
                    }
                    val setMeasurePolicy = androidx.compose.ui.node.g_2.f
                    androidx.compose.runtime.d_2.Y(p, measurePolicy, setMeasurePolicy)
                    val setCurrentCompositionLocals = androidx.compose.ui.node.g_2.e
                    androidx.compose.runtime.d_2.Y(p, currentRecomposeScope, setCurrentCompositionLocals)
                    val setCompositeKeyHash = androidx.compose.ui.node.g_2.i
                    if (composer.O || composer.K() != currentCompositeKeyHash) {
                        androidx.compose.animation.c_2.u(currentCompositeKeyHash, composer, currentCompositeKeyHash, setCompositeKeyHash)
                    }
                    val modifierInfo = androidx.compose.ui.node.g_2.c
                    androidx.compose.runtime.d_2.Y(p, materializedModifier, modifierInfo)
                    val text: String = (item?.label() ?: "")
                    DesignComponents.labelText(text, null, p, 0)
                    composer.p(true)
                }
                return Unit
            }
        }
    }
}
