/*
 * Renders one of two composable layouts, chosen by the mode that the constructor fixes, and is
 * itself the lambda that Compose calls with a composer and change flags. Mode 0 emits an item
 * button, preceded by a primary action button when expanded. Mode 1 emits a panel with a data
 * source heading, two or three source option buttons and a final close button. invoke is the
 * single entry point: it casts p1 to the composer type and p2 to the Int flags, then runs the
 * branch for mode. Each branch casts onAction and data back to the types that mode's constructor
 * stored.
 */
package com.quanoria.android.apps.webcam.coredesignsystem.component

import androidx.compose.material3.R0_2
import androidx.compose.material3.d1_2
import androidx.compose.material3.f1_2
import androidx.compose.runtime.D0_2

import com.quanoria.android.barometer.datasource.DataSource
import com.testtracker.coreui.R
import profile.UserProfile

/**
 * Composable content; [mode] 0 draws the item buttons, mode 1 the data source panel.
 */
class DataSourceCardLambda private constructor(
    val mode: Int,
    val expanded: Boolean,
    val onClick: Function0<Unit>,
    val onAction: Function<*>,
    val data: Any?,
) : Function2<Any?, Any?, Any?> {
    /**
     * Mode 0 constructor: onLatestClick becomes the onClick field used by the item button, the
     * onClick argument becomes onAction for the primary button that only the expanded layout
     * shows, and item is stored as data.
     */
    constructor(
        item: UserProfile?,
        onTestClick: Function0<Unit>,
        onLatestClick: Function0<Unit>,
        onClick : Function0<Unit>,
        expanded : Boolean
    ) : this(0, expanded, onLatestClick, onClick, item)

    /**
     * Mode 1 constructor: onHeaderClick is stored as onClick and later wrapped for the close
     * button, onItemClick is stored as onAction and feeds every source option button, and the
     * DataSource is stored as data.
     */
    constructor(
        expanded: Boolean,
        onItemClick: Function1<DataSource, Unit>,
        item: DataSource,
        onHeaderClick: Function0<Unit>
    ) : this(1, expanded, onHeaderClick, onItemClick, item)

    /**
     * The unchecked casts depend on mode. Mode 0 reads onAction as Function0 and data as
     * UserProfile?, and mode 1 reads onAction as Function1<DataSource, Unit> and data as
     * DataSource, which is exactly what each public constructor stores. A mode paired with the
     * other constructor's values fails with ClassCastException at these casts.
     */
    @Suppress("UNCHECKED_CAST")
    override operator fun invoke(
        p1: Any?,
        p2: Any?
    ): Any? {
        // Any mode other than 0 takes the else branch, so mode 1 draws the data source panel.
        when (mode) {
            0 -> {
                val p: androidx.compose.runtime.j_2 = p1 as androidx.compose.runtime.j_2
                // Only the low two bits of changed are used anywhere in this class, and only by
                // the skip test below.
                val changed: Int = p2 as Int
                // Skip when nothing changed and the composer is allowed to skip.
                if ((changed and 3) == 2 && (p as androidx.compose.runtime.n_2).B())
                    (p as androidx.compose.runtime.n_2).O()
                else {
                    val isExpanded: Boolean = expanded
                    val clickAction: Function0<Unit> = onClick
                    val item: UserProfile? = data as UserProfile?
                    if (isExpanded) {
                        // For example, expanded = true with a non-null item gives one node holding
                        // two buttons. The first calls onAction and is labelled by
                        // primaryButtonContent. The second calls onClick and shows
                        // ItemContentLambda(item, 1), which lands in that class's 32f image case.
                        val p0 = p as androidx.compose.runtime.n_2
                        // The expanded and collapsed branches each call V with a distinct
                        // constant, and each ends with exactly one p(false). Keep that pairing if
                        // either branch changes.
                        p0.V(-518978517)
                        val modifier: androidx.compose.ui.m_2 = androidx.compose.ui.m_2.a
                        // The measure policy comes from Q_2.a with i.a and b_2.l0. Mode 1 uses the
                        // same pair for its heading column, so both nodes lay out children alike.
                        val measurePolicy: androidx.compose.foundation.layout.S_2 = androidx.compose.foundation.layout.Q_2.a(
                            androidx.compose.foundation.layout.i.a,
                            androidx.compose.ui.b_2.l0,
                            p0,
                            0
                        )
                        // P and m() are read before Z(), so the hash and scope captured here are
                        // the values the setter calls below write into this node.
                        val currentCompositeKeyHash: Int = p0.P
                        val currentRecomposeScope: androidx.compose.runtime.f0_2 = p0.m()
                        val materializedModifier: androidx.compose.ui.p = androidx.compose.ui.a_2.d(p0, modifier)
                        val createNode = androidx.compose.ui.node.g_2.b
                        p0.Z()
                        // O decides whether createNode is passed to l or i0 is called instead.
                        // Both paths continue into the same Y calls, so the measure policy, locals
                        // and modifier are passed to Y on every pass.
                        if (p0.O) {
                            p0.l(createNode)
                        } else {
                            p0.i0()
                        }
                        val setMeasurePolicy = androidx.compose.ui.node.g_2.f
                        androidx.compose.runtime.d_2.Y(p0, measurePolicy, setMeasurePolicy)
                        val setCurrentCompositionLocals = androidx.compose.ui.node.g_2.e
                        androidx.compose.runtime.d_2.Y(p0, currentRecomposeScope, setCurrentCompositionLocals)
                        val setCompositeKeyHash = androidx.compose.ui.node.g_2.i
                        // The key hash reaches c_2.u only when O is true or K() differs from the
                        // captured hash. When O is false and the hash matches, the call is
                        // skipped.
                        if (p0.O || p0.K() != currentCompositeKeyHash) {
                            androidx.compose.animation.c_2.u(
                                currentCompositeKeyHash,
                                p0,
                                currentCompositeKeyHash,
                                setCompositeKeyHash
                            )
                        }
                        val modifierInfo = androidx.compose.ui.node.g_2.c
                        androidx.compose.runtime.d_2.Y(p0, materializedModifier, modifierInfo)
                        // The primary button comes first and calls onAction, which in mode 0 holds
                        // the constructor's onClick argument rather than onLatestClick.
                        val buttonContent: androidx.compose.runtime.internal.a_2 = DesignComponents.primaryButtonContent
                        // All three mode 0 buttons pass 196608 and 30 as their trailing ints and
                        // null in the same slots, so they differ only in callback and content.
                        androidx.compose.material3.e_2.f(
                            onAction as Function0<Unit>,
                            null,
                            false,
                            null,
                            null,
                            buttonContent,
                            p0,
                            196608,
                            30
                        )
                        // The content lambda is created on each pass with key -1074406988 and
                        // index 1. The collapsed branch uses another key and index 2, but both
                        // indexes fall in ItemContentLambda's 1..6 case and draw the same 32f
                        // image.
                        androidx.compose.material3.e_2.f(
                            clickAction,
                            null,
                            false,
                            null,
                            null,
                            androidx.compose.runtime.internal.f_2.b(
                                -1074406988,
                                ItemContentLambda(
                                    item,
                                    1
                                ),
                                p0
                            ),
                            p0,
                            196608,
                            30
                        )
                        // This p(true) pairs with the Z() block above and comes before the
                        // p(false) that pairs with V.
                        p0.p(true)
                        p0.p(false)
                    } else {
                        // Collapsed case: only the onClick button is drawn, with no node block
                        // around it, so only the V/p(false) pair is needed.
                        val p0 = p as androidx.compose.runtime.n_2
                        p0.V(-518348597)
                        androidx.compose.material3.e_2.f(
                            clickAction,
                            null,
                            false,
                            null,
                            null,
                            androidx.compose.runtime.internal.f_2.b(
                                -855821767,
                                ItemContentLambda(
                                    item,
                                    2
                                ),
                                p0
                            ),
                            p0,
                            196608,
                            30
                        )
                        p0.p(false)
                    }
                }
                // Both paths, the skip path included, return Unit, since invoke must return a
                // value of type Any?.
                return Unit
            }

            else -> {
                // The panel is guarded by the same two-bit skip test as mode 0.
                val p: androidx.compose.runtime.j_2 = p1 as androidx.compose.runtime.j_2
                val changed: Int = p2 as Int
                if ((changed and 3) == 2 && (p as androidx.compose.runtime.n_2).B())
                    (p as androidx.compose.runtime.n_2).O()
                else {
                    val modifier: androidx.compose.ui.m_2 = androidx.compose.ui.m_2.a
                    // The background modifier is built from m_2.a with a colour from u_2.b(0.3f,
                    // u_2.e) and the shape E.a. c_2.p then wraps it, so the background comes
                    // before the padding in the modifier chain.
                    val background: androidx.compose.ui.p = androidx.compose.foundation.d_2.f(
                        modifier,
                        androidx.compose.ui.graphics.u_2.b(
                            0.3f,
                            androidx.compose.ui.graphics.u_2.e
                        ),
                        androidx.compose.ui.graphics.E.a
                    )
                    // contentPadding 20 fills the first and third of c_2.p's four values, and 28f
                    // and 12f fill the second and fourth. Changing contentPadding to 24, for
                    // example, alters two values and leaves 28 and 12 as they are.
                    val contentPadding: Int = 20
                    val panelEmpty: androidx.compose.ui.p = androidx.compose.foundation.layout.c_2.p(
                        background,
                        contentPadding.toFloat(),
                        28f,
                        contentPadding.toFloat(),
                        12f
                    )
                    // The outer node uses p.a with i.e, b_2.p0 and 54 and carries the padded
                    // background. All later node blocks in this branch fall between its Z() and
                    // the last p(true).
                    val measurePolicy2: androidx.compose.foundation.layout.q_2 = androidx.compose.foundation.layout.p.a(
                        androidx.compose.foundation.layout.i.e,
                        androidx.compose.ui.b_2.p0,
                        p,
                        54
                    )
                    val p0 = p as androidx.compose.runtime.n_2
                    val currentCompositeKeyHash2: Int = p0.P
                    val currentRecomposeScope2: androidx.compose.runtime.f0_2 = p0.m()
                    val materializedModifier2: androidx.compose.ui.p = androidx.compose.ui.a_2.d(
                        p,
                        panelEmpty
                    )
                    // createNode and the setters fetched in this first block are reused by the
                    // three node blocks that follow, so every node in the panel is populated
                    // through the same setter objects.
                    val createNode = androidx.compose.ui.node.g_2.b
                    p0.Z()
                    if (p0.O) {
                        p0.l(createNode)
                    } else {
                        p0.i0()
                    }
                    val setMeasurePolicy2 = androidx.compose.ui.node.g_2.f
                    androidx.compose.runtime.d_2.Y(
                        p,
                        measurePolicy2,
                        setMeasurePolicy2
                    )
                    val setCurrentCompositionLocals2 = androidx.compose.ui.node.g_2.e
                    androidx.compose.runtime.d_2.Y(
                        p,
                        currentRecomposeScope2,
                        setCurrentCompositionLocals2
                    )
                    val setCompositeKeyHash2 = androidx.compose.ui.node.g_2.i
                    // This is the same conditional hash step as in the other node blocks: c_2.u
                    // runs only when O is true or K() differs from the captured hash.
                    if (p0.O || p0.K() != currentCompositeKeyHash2) {
                        androidx.compose.animation.c_2.u(
                            currentCompositeKeyHash2,
                            p0,
                            currentCompositeKeyHash2,
                            setCompositeKeyHash2
                        )
                    }
                    val modifierInfo = androidx.compose.ui.node.g_2.c
                    androidx.compose.runtime.d_2.Y(
                        p,
                        materializedModifier2,
                        modifierInfo
                    )
                    // The heading column's fillWidth is built from V_2.e with 1.0f on the plain
                    // modifier, not on the padded background modifier.
                    val fillWidth: androidx.compose.ui.p = androidx.compose.foundation.layout.V_2.e(
                        modifier,
                        1.0f
                    )
                    val verticalArrangement: androidx.compose.foundation.layout.b0 = androidx.compose.foundation.layout.i.a
                    // alignment is reused later by the bottom node, so changing it moves both the
                    // heading column and the close button area.
                    val alignment: androidx.compose.ui.h_2 = androidx.compose.ui.b_2.l0
                    val measurePolicy3: androidx.compose.foundation.layout.S_2 = androidx.compose.foundation.layout.Q_2.a(
                        verticalArrangement,
                        alignment,
                        p,
                        0
                    )
                    val currentCompositeKeyHash3: Int = p0.P
                    val currentRecomposeScope3: androidx.compose.runtime.f0_2 = p0.m()
                    val materializedModifier3: androidx.compose.ui.p = androidx.compose.ui.a_2.d(p, fillWidth)
                    // The second node block repeats the outer block's steps with measurePolicy3
                    // and materializedModifier3, and captures its own hash and scope first.
                    p0.Z()
                    if (p0.O) {
                        p0.l(createNode)
                    } else {
                        p0.i0()
                    }
                    androidx.compose.runtime.d_2.Y(
                        p,
                        measurePolicy3,
                        setMeasurePolicy2
                    )
                    androidx.compose.runtime.d_2.Y(
                        p,
                        currentRecomposeScope3,
                        setCurrentCompositionLocals2
                    )
                    if (p0.O || p0.K() != currentCompositeKeyHash3) {
                        androidx.compose.animation.c_2.u(
                            currentCompositeKeyHash3,
                            p0,
                            currentCompositeKeyHash3,
                            setCompositeKeyHash2
                        )
                    }
                    androidx.compose.runtime.d_2.Y(
                        p,
                        materializedModifier3,
                        modifierInfo
                    )
                    // The heading text is the data_source string resource, resolved through b_2.R
                    // with the composer.
                    val text: String = org.osmdroid.tileprovider.modules.b_2.R(
                        p,
                        R.string.data_source
                    )
                    val delegate: D0_2 = f1_2.a
                    // The style comes from the value that k returns for f1_2.a, cast to d1_2,
                    // taking its field g. The text call passes it in its style slot.
                    val textStyle: androidx.compose.ui.text.K_2 = (p0.k(delegate) as d1_2).g
                    val padding: Int = 16
                    // The text modifier nests c_2.q twice. 16 goes into the first value of the
                    // inner call, with trailing int 14, and into the fourth value of the outer
                    // call, with trailing int 7.
                    R0_2.b(
                        text,
                        androidx.compose.foundation.layout.c_2.q(
                            androidx.compose.foundation.layout.c_2.q(
                                modifier,
                                padding.toFloat(),
                                0.0f,
                                0.0f,
                                0.0f,
                                14
                            ),
                            0.0f,
                            0.0f,
                            0.0f,
                            padding.toFloat(),
                            7
                        ),
                        0L,
                        0L,
                        null,
                        null,
                        null,
                        0L,
                        null,
                        null,
                        0L,
                        0,
                        false,
                        0,
                        0,
                        null,
                        textStyle,
                        p,
                        48,
                        0,
                        65532
                    )
                    val columnScopeInstance: androidx.compose.foundation.layout.U_2 = androidx.compose.foundation.layout.U_2.a
                    // After the heading, a child is added through columnScopeInstance.b(modifier,
                    // 1.0f, true).
                    androidx.compose.foundation.layout.c_2.c(
                        p,
                        columnScopeInstance.b(
                            modifier,
                            1.0f,
                            true
                        )
                    )
                    // This p(true) matches the measurePolicy3 block and follows the heading and
                    // the c_2.c child, before the row block starts.
                    p0.p(true)
                    val alignment3: androidx.compose.ui.g_2 = androidx.compose.ui.b_2.o0
                    // The row's modifier puts 8f in the second value of c_2.q with trailing int
                    // 13. The row's policy comes from p.a with i.c, b_2.o0 and 48.
                    val rowModifier: androidx.compose.ui.p = androidx.compose.foundation.layout.c_2.q(
                        modifier,
                        0.0f,
                        8f,
                        0.0f,
                        0.0f,
                        13
                    )
                    val horizontalArrangement = androidx.compose.foundation.layout.i.c
                    val measurePolicy1: androidx.compose.foundation.layout.q_2 = androidx.compose.foundation.layout.p.a(
                        horizontalArrangement,
                        alignment3,
                        p,
                        48
                    )
                    val currentCompositeKeyHash1: Int = p0.P
                    val currentRecomposeScope1: androidx.compose.runtime.f0_2 = p0.m()
                    val materializedModifier1: androidx.compose.ui.p = androidx.compose.ui.a_2.d(p, rowModifier)
                    p0.Z()
                    if (p0.O) {
                        p0.l(createNode)
                    } else {
                        p0.i0()
                    }
                    androidx.compose.runtime.d_2.Y(
                        p,
                        measurePolicy1,
                        setMeasurePolicy2
                    )
                    androidx.compose.runtime.d_2.Y(
                        p,
                        currentRecomposeScope1,
                        setCurrentCompositionLocals2
                    )
                    if (p0.O || p0.K() != currentCompositeKeyHash1) {
                        androidx.compose.animation.c_2.u(
                            currentCompositeKeyHash1,
                            p0,
                            currentCompositeKeyHash1,
                            setCompositeKeyHash2
                        )
                    }
                    androidx.compose.runtime.d_2.Y(
                        p,
                        materializedModifier1,
                        modifierInfo
                    )
                    // Each remembered callback is compared by identity with i.a, held as empty. A
                    // new instance is built and stored through f0 when K() returns that object or
                    // when f reports that onItemClick changed; otherwise the stored instance is
                    // reused.
                    val empty: androidx.compose.runtime.S_2 = androidx.compose.runtime.i.a
                    val isExpanded: Boolean = expanded
                    // The mode 1 casts: here onAction and data hold the second constructor's
                    // onItemClick and item.
                    val onItemClick = onAction as Function1<DataSource, Unit>
                    val source: DataSource = data as DataSource
                    // The click callbacks are remembered and rebuilt only when onItemClick changes.
                    if (isExpanded) {
                        // Only the expanded case adds this first option button, so expanded shows
                        // three option buttons in the row and collapsed shows two. Each case calls
                        // V with its own constant, and the single p(false) after them closes
                        // either one.
                        p0.V(152243991)
                        val callbackChanged: Boolean = p0.f(onItemClick)
                        var value: Any? = p0.K()
                        if (callbackChanged || value === empty) {
                            // The first option pairs SelectSourceAction code 2 with
                            // DataSourceOptionContent index 2.
                            value = com.quanoria.android.apps.camera.SelectSourceAction(onItemClick, 2)
                            p0.f0(value)
                        }
                        // Every option button wraps V_2.e(…, 1.0f) in c_2.o(…, 0.0f, 4f, 1) and
                        // passes 805306416 and 508. Only the callback and the content lambda
                        // differ.
                        androidx.compose.material3.e_2.g(
                            value as Function0<Unit>,
                            androidx.compose.foundation.layout.c_2.o(
                                androidx.compose.foundation.layout.V_2.e(
                                    modifier,
                                    1.0f
                                ), 0.0f, 4f, 1
                            ),
                            false,
                            null,
                            null,
                            null,
                            null,
                            null,
                            null,
                            androidx.compose.runtime.internal.f_2.b(
                                1828320703,
                                com.quanoria.android.barometer.datasource.DataSourceOptionContent(
                                    source,
                                    2
                                ),
                                p
                            ),
                            p,
                            805306416,
                            508
                        )
                    } else {
                        // The collapsed case still calls V, with a different constant and no
                        // button, so the p(false) below keeps its pair.
                        p0.V(147516987)
                    }
                    p0.p(false)
                    // This and the next remember run after the V/p(false) pair, so they are
                    // queried on every pass whatever expanded is.
                    val callbackChanged2: Boolean = p0.f(onItemClick)
                    var value2: Any? = p0.K()
                    if (callbackChanged2 || value2 === empty) {
                        // The second option pairs code 3 with content index 0. The third one below
                        // pairs code 1 with content index 1.
                        value2 = com.quanoria.android.apps.camera.SelectSourceAction(onItemClick, 3)
                        p0.f0(value2)
                    }
                    val secondAction: Function0<Unit> = value2 as Function0<Unit>
                    val fillWidth2: androidx.compose.ui.p = androidx.compose.foundation.layout.V_2.e(modifier, 1.0f)
                    // spacing is shared only by the second and third option buttons. The
                    // expanded-only button passes 4f directly, so changing spacing leaves that
                    // button unchanged.
                    val spacing: Float = 4f
                    androidx.compose.material3.e_2.g(
                        secondAction,
                        androidx.compose.foundation.layout.c_2.o(fillWidth2, 0.0f, spacing, 1),
                        false,
                        null,
                        null,
                        null,
                        null,
                        null,
                        null,
                        androidx.compose.runtime.internal.f_2.b(
                            -927876380,
                            com.quanoria.android.barometer.datasource.DataSourceOptionContent(source, 0),
                            p
                        ),
                        p,
                        805306416,
                        508
                    )
                    // Each of the three option callbacks has its own remembered slot and its own
                    // f(onItemClick) query, so the three are stored separately.
                    val callbackChanged3: Boolean = p0.f(onItemClick)
                    var value3: Any? = p0.K()
                    if (callbackChanged3 || value3 === empty) {
                        value3 = com.quanoria.android.apps.camera.SelectSourceAction(onItemClick, 1)
                        p0.f0(value3)
                    }
                    androidx.compose.material3.e_2.g(
                        value3 as Function0<Unit>,
                        androidx.compose.foundation.layout.c_2.o(
                            androidx.compose.foundation.layout.V_2.e(
                                modifier,
                                1.0f
                            ), 0.0f, spacing, 1
                        ),
                        false,
                        null,
                        null,
                        null,
                        null,
                        null,
                        null,
                        androidx.compose.runtime.internal.f_2.b(
                            -444436069,
                            com.quanoria.android.barometer.datasource.DataSourceOptionContent(source, 1),
                            p
                        ),
                        p,
                        805306416,
                        508
                    )
                    // This p(true) matches the row block built with measurePolicy1, after the last
                    // option button.
                    p0.p(true)
                    // The bottom node fills the width with V_2.e(…, 1.0f) around c_2.q with 24f in
                    // the second value. It uses i.b with the same alignment as the heading column,
                    // and 6.
                    val bottomModifier: androidx.compose.ui.p = androidx.compose.foundation.layout.V_2.e(
                        androidx.compose.foundation.layout.c_2.q(
                            modifier,
                            0.0f,
                            24f,
                            0.0f,
                            0.0f,
                            13
                        ),
                        1.0f
                    )
                    val measurePolicy4: androidx.compose.foundation.layout.S_2 = androidx.compose.foundation.layout.Q_2.a(
                        androidx.compose.foundation.layout.i.b,
                        alignment,
                        p,
                        6
                    )
                    val currentCompositeKeyHash4: Int = p0.P
                    val currentRecomposeScope4: androidx.compose.runtime.f0_2 = p0.m()
                    val materializedModifier4: androidx.compose.ui.p = androidx.compose.ui.a_2.d(
                        p,
                        bottomModifier
                    )
                    p0.Z()
                    if (p0.O) {
                        p0.l(createNode)
                    } else {
                        p0.i0()
                    }
                    androidx.compose.runtime.d_2.Y(p, measurePolicy4, setMeasurePolicy2)
                    androidx.compose.runtime.d_2.Y(p, currentRecomposeScope4, setCurrentCompositionLocals2)
                    if (p0.O || p0.K() != currentCompositeKeyHash4) {
                        androidx.compose.animation.c_2.u(
                            currentCompositeKeyHash4,
                            p0,
                            currentCompositeKeyHash4,
                            setCompositeKeyHash2
                        )
                    }
                    androidx.compose.runtime.d_2.Y(p, materializedModifier4, modifierInfo)
                    // onHeaderClick must also be an s9.a_2, since it is cast to that type on its
                    // way into AdditionalSensorsAction.
                    val onHeaderClick: Function0<Unit> = onClick
                    val clickChanged: Boolean = p0.f(onHeaderClick)
                    var value4: Any? = p0.K()
                    if (clickChanged || value4 === empty) {
                        // The close action wraps onHeaderClick in AdditionalSensorsAction(28, ...) and is
                        // rebuilt only when onHeaderClick changes. The button shows the Close label.
                        value4 = com.quanoria.android.apps.settings.additionalsensors.AdditionalSensorsAction(28, onHeaderClick as s9.a_2)
                        p0.f0(value4)
                    }
                    // Unlike the option buttons, the close button passes no modifier, uses
                    // 805306368 and 510, and takes its content from HistoryLambdas.buttonContent.
                    androidx.compose.material3.e_2.g(
                        value4 as Function0<Unit>,
                        null,
                        false,
                        null,
                        null,
                        null,
                        null,
                        null,
                        null,
                        com.quanoria.android.apps.history.HistoryLambdas.buttonContent,
                        p,
                        805306368,
                        510
                    )
                    // This p(true) matches the bottom block built with measurePolicy4.
                    p0.p(true)
                    // This p(true) matches the outer measurePolicy2 block. Mode 1 has four Z()
                    // blocks and four p(true) calls, nested as the outer node around the heading
                    // column, the row and the bottom node.
                    p0.p(true)
                }
                return Unit
            }
        }
    }
}
