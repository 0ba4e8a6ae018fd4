/*
 * Renders the quick-rides screen. QuickRidesScreen resolves a QuickRidesViewModel from the
 * ViewModelStoreOwner and reads its uiState as a QuickRidesContentState. It passes that state with
 * onBack to QuickRidesContent, which hands v0_2.a two lambdas built from it. RideStatsContent lays
 * out three nested rows over a drawable and fills the innermost with four StatRow columns, while
 * RideList passes a list to a lazy-list call. Every function folds per-argument checks into the
 * changed bitmask, skips its body only when the masked bits show the low code for each checked
 * argument and B() returns true, and finally stores a lambda with the same arguments in the d
 * field of t()'s result.
 */
package com.quanoria.android.apps.activitydetailsquickrides

import androidx.compose.foundation.layout.Q_2
import androidx.compose.foundation.layout.U_2
import androidx.compose.foundation.layout.V_2
import androidx.compose.foundation.layout.b0
import androidx.compose.foundation.layout.q_2
import androidx.compose.material3.R0_2
import androidx.compose.material3.d1_2
import androidx.compose.material3.f1_2
import androidx.compose.material3.v0_2
import androidx.compose.runtime.D0_2
import androidx.compose.runtime.S_2
import androidx.compose.runtime.Z
import androidx.compose.runtime.f0_2
import androidx.compose.runtime.i
import androidx.compose.runtime.j_2
import androidx.compose.runtime.k0_2
import androidx.compose.runtime.n_2
import androidx.compose.ui.m_2
import androidx.compose.ui.p
import androidx.compose.ui.text.K_2
import androidx.lifecycle.Y_2
import androidx.lifecycle.a0
import androidx.lifecycle.e0_2
import androidx.lifecycle.u_2

import com.quanoria.android.apps.activities.ComposableContentLambda
import com.quanoria.android.apps.activities.ListContentLambda
import com.quanoria.android.apps.activitydetailscharts.LifecycleScreenObserver
import com.tracker.featureactivitydetailsquickrides.R

import app.ui.screens.ScreenRenderer
import app.premium.ComposableDispatcher
import app.premium.NavLambda
import app.premium.UiLambdaDispatcher
import lists.RideListItemsLambda
import stats.RideStats

import java.util.ArrayList
import java.util.Locale

import s9.k_2

object QuickRidesScreenKt {
    /**
     * Lays out the four stats of data in nested rows over the quick_ride_enlarged_without_black_bg
     * drawable. Only data is folded into the bitmask: when the low bits (6) of changed are clear,
     * f(data) adds 4 or 2. The body is skipped only when the low two bits then equal 2 and B() is
     * true; for example, changed = 0 with f false gives 2, so the outcome rests on B(). The
     * modifier argument plays no part in this test.
     */
    @JvmStatic
    fun RideStatsContent(
        data: RideStats,
        modifier: p?,
        composer: j_2,
        changed: Int
    ) {
        val composerImpl = composer as n_2
        composerImpl.X(-803432479)
        val currentModifier: p?
        if (((if ((changed and 6) == 0) (if (composerImpl.f(data)) 4 else 2) or changed else changed) and 3) == 2 &&
            composerImpl.B()
        ) {
            composerImpl.O()
            currentModifier = modifier
        } else {
            // The rendering branch replaces the modifier argument with m_2.a; the rows and the
            // lambda stored at the end receive this value, not the one passed in.
            currentModifier = m_2.a
            // The state wrapping C0.j_2(0L) under a structural equality policy is built only when
            // K() returns the i.a object itself (identity check), and is then handed to f0.
            var rememberedSize = composerImpl.K()
            val empty: S_2 = i.a
            if (rememberedSize === empty) {
                rememberedSize = androidx.compose.runtime.d_2.P(C0.j_2(0L), androidx.compose.runtime.structuralEqualityPolicy<Any?>())
                composerImpl.f0(rememberedSize)
            }
            val sizeState = rememberedSize as Z
            // Outer-row modifier chain: c_2.o with 6f, then f_2.i with spacing 8f; spacing is
            // reused below for the padded row.
            val verticalPadded: p = androidx.compose.foundation.layout.c_2.o(currentModifier, 0f, 6f, 1)
            val spacing = 8f
            val decorated: p = androidx.compose.ui.draw.f_2.i(verticalPadded, spacing, null, 30)
            // SizeObserver wraps sizeState and is built under the same i.a identity check; it
            // joins the chain through layout.p.n before f_2.g adds the drawable, so both apply to
            // the outer row only.
            var sizeObserver = composerImpl.K()
            if (sizeObserver === empty) {
                sizeObserver = SizeObserver(0, sizeState)
                composerImpl.f0(sizeObserver)
            }
            val backgroundModifier: p = androidx.compose.ui.draw.f_2.g(
                androidx.compose.ui.layout.p.n(decorated, sizeObserver as k_2),
                n3.b_2.z(R.drawable.quick_ride_enlarged_without_black_bg, 0, composerImpl),
                null,
                androidx.compose.ui.layout.f_2.g,
                0f,
                null,
                54
            )
            val startArrangement: b0 = androidx.compose.foundation.layout.i.a
            val topAlignment: androidx.compose.ui.h_2 = androidx.compose.ui.b_2.l0

            // Outer row carrying the background image
            val outerRowPolicy: androidx.compose.foundation.layout.S_2 =
                Q_2.a(startArrangement, topAlignment, composerImpl, 0)
            // Each row repeats this order: capture P and m(), build the modifier with a_2.d, call
            // Z(), then l(createNode) when O is true or i0() otherwise. Then measure policy, local
            // map, key hash and modifier are applied through d_2.Y, with the key hash applied only
            // when O is true or K() differs from the captured P. The padded and inner rows copy
            // this sequence, so keep it in step when editing any of the three.
            val outerKeyHash = composerImpl.P
            val outerLocalMap: f0_2 = composerImpl.m()
            val outerRowModifier: p = androidx.compose.ui.a_2.d(composerImpl, backgroundModifier)
            val createNode: s9.a_2 = androidx.compose.ui.node.g_2.b
            composerImpl.Z()
            if (composerImpl.O) {
                composerImpl.l(createNode)
            } else {
                composerImpl.i0()
            }
            val setMeasurePolicy: s9.n_2 = androidx.compose.ui.node.g_2.f
            androidx.compose.runtime.d_2.Y(composerImpl, outerRowPolicy, setMeasurePolicy)
            val setLocalMap: s9.n_2 = androidx.compose.ui.node.g_2.e
            androidx.compose.runtime.d_2.Y(composerImpl, outerLocalMap, setLocalMap)
            val setKeyHash: s9.n_2 = androidx.compose.ui.node.g_2.i
            if (composerImpl.O || composerImpl.K() != outerKeyHash) {
                androidx.compose.animation.c_2.u(outerKeyHash, composerImpl, outerKeyHash, setKeyHash)
            }
            val setModifier: s9.n_2 = androidx.compose.ui.node.g_2.c
            androidx.compose.runtime.d_2.Y(composerImpl, outerRowModifier, setModifier)

            // Padded row filling the width
            val paddedModifier: p = androidx.compose.foundation.layout.c_2.o(
                androidx.compose.foundation.layout.c_2.o(V_2.e(currentModifier, 1f), spacing, 0f, 2),
                0f,
                10f,
                1
            )
            val paddedRowPolicy: androidx.compose.foundation.layout.S_2 =
                Q_2.a(startArrangement, topAlignment, composerImpl, 0)
            val paddedKeyHash = composerImpl.P
            val paddedLocalMap: f0_2 = composerImpl.m()
            val paddedRowModifier: p = androidx.compose.ui.a_2.d(composerImpl, paddedModifier)
            composerImpl.Z()
            if (composerImpl.O) {
                composerImpl.l(createNode)
            } else {
                composerImpl.i0()
            }
            androidx.compose.runtime.d_2.Y(composerImpl, paddedRowPolicy, setMeasurePolicy)
            androidx.compose.runtime.d_2.Y(composerImpl, paddedLocalMap, setLocalMap)
            if (composerImpl.O || composerImpl.K() != paddedKeyHash) {
                androidx.compose.animation.c_2.u(paddedKeyHash, composerImpl, paddedKeyHash, setKeyHash)
            }
            androidx.compose.runtime.d_2.Y(composerImpl, paddedRowModifier, setModifier)

            // Inner row holding the four stat columns
            val innerRowPolicy: androidx.compose.foundation.layout.S_2 =
                Q_2.a(startArrangement, topAlignment, composerImpl, 0)
            val innerKeyHash = composerImpl.P
            val innerLocalMap: f0_2 = composerImpl.m()
            // The inner row takes currentModifier as it is, with no padding or background.
            val innerRowModifier: p = androidx.compose.ui.a_2.d(composerImpl, currentModifier)
            composerImpl.Z()
            if (composerImpl.O) {
                composerImpl.l(createNode)
            } else {
                composerImpl.i0()
            }
            androidx.compose.runtime.d_2.Y(composerImpl, innerRowPolicy, setMeasurePolicy)
            androidx.compose.runtime.d_2.Y(composerImpl, innerLocalMap, setLocalMap)
            if (composerImpl.O || composerImpl.K() != innerKeyHash) {
                androidx.compose.animation.c_2.u(innerKeyHash, composerImpl, innerKeyHash, setKeyHash)
            }
            androidx.compose.runtime.d_2.Y(composerImpl, innerRowModifier, setModifier)

            val rowScope: U_2 = U_2.a
            // Titles come from coreui string resources through b_2.R. Time is a single string,
            // while distance, maxSpeed and avgSpeed are pairs whose first is the value and second
            // the extra text.
            val timeText = org.osmdroid.tileprovider.modules.b_2.R(composerImpl, com.testtracker.coreui.R.string.time)
            // Each of the four columns gets rowScope.b(currentModifier, 0.25f, true); four times
            // 0.25f sums to 1f.
            val containerModifier: p = rowScope.b(currentModifier, 0.25f, true)
            // Time passes null as extra, so StatRow takes its no-extra branch. Its flag 384
            // (0x180) fills the extra slot, so StatRow does not test extra, and the 0x80 bit
            // counts towards the skip value 1170. The other three calls pass 0 and let StatRow
            // test every argument.
            StatRow(
                timeText,
                data.time,
                null,
                containerModifier,
                composerImpl,
                384
            )

            val distanceText =
                org.osmdroid.tileprovider.modules.b_2.R(composerImpl, com.testtracker.coreui.R.string.distance)
            val distanceStats = data.distance
            StatRow(
                distanceText,
                distanceStats.first,
                distanceStats.second,
                rowScope.b(currentModifier, 0.25f, true),
                composerImpl,
                0
            )

            val maxSpeedText =
                org.osmdroid.tileprovider.modules.b_2.R(composerImpl, com.testtracker.coreui.R.string.max_speed)
            val speedStats = data.maxSpeed
            StatRow(
                maxSpeedText,
                speedStats.first,
                speedStats.second,
                rowScope.b(currentModifier, 0.25f, true),
                composerImpl,
                0
            )

            val avgSpeedText =
                org.osmdroid.tileprovider.modules.b_2.R(composerImpl, com.testtracker.coreui.R.string.avg_speed)
            val avgSpeedStats = data.avgSpeed
            StatRow(
                avgSpeedText,
                avgSpeedStats.first,
                avgSpeedStats.second,
                rowScope.b(currentModifier, 0.25f, true),
                composerImpl,
                0
            )

            // Three p(true) calls, paired with the inner, padded and outer rows begun above; their
            // count follows the number of rows.
            composerImpl.p(true)
            composerImpl.p(true)
            composerImpl.p(true)
        }

        // When t() returns a non-null scope, its d field gets NavLambda built from data,
        // currentModifier and the original changed value.
        val endRestartGroup: k0_2? = composerImpl.t()
        if (endRestartGroup != null) {
            endRestartGroup.d = NavLambda(data, currentModifier, changed, 4)
        }
    }

    /**
     * Shows list through androidx.compose.foundation.lazy.a_2.a, with a RideListItemsLambda over
     * list as the item content. When its slot in changed is clear, h(list) adds 4 or 2 and
     * f(modifier) adds 32 or 16. Skipping needs (changedLocal and 0x13) == 18 and B(): 2|16 = 18
     * can skip, while 4|16 = 20 masks to 16 and always renders.
     */
    @JvmStatic
    fun RideList(
        list: ArrayList<*>,
        modifier: p?,
        composer: j_2,
        changed: Int
    ) {
        val composerImpl = composer as n_2
        composerImpl.X(-1648981741)
        var changedLocal = if ((changed and 6) == 0) {
            (if (composerImpl.h(list)) 4 else 2) or changed
        } else {
            changed
        }
        if ((changed and 0x30) == 0) {
            changedLocal = changedLocal or if (composerImpl.f(modifier)) 32 else 16
        }
        if ((changedLocal and 0x13) == 18 && composerImpl.B()) {
            composerImpl.O()
        } else {
            // content is rebuilt when h(list) is true or K() returns i.a; otherwise the object
            // from K() is reused.
            val listChanged = composerImpl.h(list)
            var content = composerImpl.K()
            if (listChanged || content === i.a) {
                content = RideListItemsLambda(list, 9)
                composerImpl.f0(content)
            }
            // (changedLocal shr 3) and 0xe moves the modifier bits from slot 0x30 into slot 0x6,
            // since modifier is the first argument of this call; for example, 0x22 becomes 4 and
            // 0x12 becomes 2.
            androidx.compose.foundation.lazy.a_2.a(
                modifier,
                null,
                null,
                false,
                null,
                null,
                null,
                false,
                content as k_2,
                composerImpl as androidx.compose.runtime.Composer,
                (changedLocal shr 3) and 0xe,
                254
            )
        }

        val endRestartGroup: k0_2? = composerImpl.t()
        if (endRestartGroup != null) {
            // The lambda stored in d carries the original changed value, list, and the modifier
            // cast to androidx.compose.ui.Modifier?.
            endRestartGroup.d = ListContentLambda(changed, 3, modifier as androidx.compose.ui.Modifier?, list)
        }
    }

    /**
     * Entry point of the screen. onBack adds 4 or 2 via h, the modifier slot is always filled with
     * 0x30, and the viewModel slot gets 0x80 when changed leaves 0x180 clear. With changed = 0 and
     * h false, changedLocal = 2 or 0xb0 = 0xb2, which masks with 0x93 to 146, so the body can skip
     * if B() is true. With h true the value is 0xb4, which masks to 0x90, and the body runs.
     */
    @JvmStatic
    fun QuickRidesScreen(
        onBack: s9.a_2,
        modifier: p?,
        viewModel: QuickRidesViewModel?,
        composer: j_2,
        changed: Int
    ) {
        var currentModifier = modifier
        var currentViewModel = viewModel
        val composerImpl = composer as n_2
        composerImpl.X(-372841207)
        val changedByBack = if ((changed and 6) == 0) {
            (if (composerImpl.h(onBack)) 4 else 2) or changed
        } else {
            changed
        }
        var changedLocal = changedByBack or 0x30
        if ((changed and 0x180) == 0) {
            changedLocal = changedByBack or 0xb0
        }
        if ((changedLocal and 0x93) == 146 && composerImpl.B()) {
            composerImpl.O()
        } else {
            composerImpl.Q()
            // The modifier and viewModel arguments are kept only when bit 1 of changed is set and
            // z() is false; otherwise modifier becomes m_2.a and the view model is looked up,
            // ignoring the viewModel argument.
            if ((changed and 1) != 0 && !composerImpl.z()) {
                composerImpl.O()
            } else {
                currentModifier = m_2.a
                // Resolves the Hilt view model from the current ViewModelStoreOwner
                composerImpl.W(1890788296)
                // A missing owner throws IllegalStateException before any lookup starts.
                val owner: e0_2 = t1.a_2.a(composerImpl)
                    ?: throw IllegalStateException("No ViewModelStoreOwner was provided via LocalViewModelStoreOwner")
                val factory: a0 = q0.c_2.i(owner, composerImpl)
                composerImpl.W(1729797275)
                // Creation extras come from the owner when it is an androidx.lifecycle.j_2;
                // otherwise s1.a_2.b is used.
                val extras: s1.c_2 = if (owner is androidx.lifecycle.j_2) {
                    owner.defaultViewModelCreationExtras
                } else {
                    s1.a_2.b
                }
                val desiredViewModel: Y_2 = z6.e_2.a0(
                    QuickRidesViewModel::class.java,
                    owner,
                    factory,
                    extras,
                    composerImpl
                )
                // Two p(false) calls pair with W(1890788296) and W(1729797275) above.
                composerImpl.p(false)
                composerImpl.p(false)
                currentViewModel = desiredViewModel as QuickRidesViewModel
            }
            // Clearing 0x380 drops the viewModel slot. shl 3 and 0x3f0 then move onBack's bits
            // into QuickRidesContent's second slot and modifier's into its third, leaving the
            // state slot at 0 so QuickRidesContent tests state itself. For example, 0xb2 becomes
            // 0x32 and then 0x190 (400).
            val changedWithoutViewModel = changedLocal and 0x380.inv()
            composerImpl.q()
            val lifecycleOwner = composerImpl.k(androidx.lifecycle.compose.b_2.a) as u_2
            // The state is the current value read from uiState through lifecycle.compose.a_2.a,
            // cast to QuickRidesContentState.
            QuickRidesContent(
                androidx.lifecycle.compose.a_2.a(currentViewModel!!.uiState, composerImpl).value as QuickRidesContentState,
                onBack,
                currentModifier,
                composerImpl,
                (changedWithoutViewModel shl 3) and 0x3f0
            )
            // The LifecycleScreenObserver is rebuilt when h(lifecycleOwner) is true or K() returns
            // i.a, and is passed with 0 to p.b after QuickRidesContent has been called.
            val ownerChanged = composerImpl.h(lifecycleOwner)
            var observer = composerImpl.K()
            if (ownerChanged || observer === i.a) {
                observer = LifecycleScreenObserver(lifecycleOwner, 2)
                composerImpl.f0(observer)
            }
            org.osmdroid.tileprovider.modules.p.b(observer as s9.n_2, composerImpl, 0)
        }

        val endRestartGroup: k0_2? = composerImpl.t()
        if (endRestartGroup != null) {
            // The stored lambda gets currentModifier and currentViewModel, which after the lookup
            // branch are m_2.a and the resolved view model rather than the arguments.
            endRestartGroup.d = ComposableDispatcher(onBack, currentModifier, currentViewModel, changed, 11)
        }
    }

    /**
     * Passes state and onBack to v0_2.a as two lambdas wrapped by f_2.b with fixed keys:
     * ScreenRenderer(7, state, onBack) as the second argument and UiLambdaDispatcher(2, modifier,
     * state) as the tenth. State is checked with f when bit 8 of changed is clear and with h
     * otherwise, adding 4 or 2. onBack adds 32 or 16 via h, and modifier adds 256 or 128 via f.
     * Skipping needs the masked value 146 (2, 16 and 128 together) and B().
     */
    @JvmStatic
    fun QuickRidesContent(
        state: QuickRidesContentState,
        onBack: s9.a_2,
        modifier: p?,
        composer: j_2,
        changed: Int
    ) {
        val composerImpl = composer as n_2
        composerImpl.X(1559644929)
        var changedLocal = if ((changed and 6) == 0) {
            (if (if ((changed and 8) == 0) composerImpl.f(state) else composerImpl.h(state)) 4 else 2) or changed
        } else {
            changed
        }
        if ((changed and 0x30) == 0) {
            changedLocal = changedLocal or if (composerImpl.h(onBack)) 32 else 16
        }
        if (((if ((changed and 0x180) == 0) changedLocal or (if (composerImpl.f(modifier)) 256 else 128) else changedLocal) and 0x93) == 146 &&
            composerImpl.B()
        ) {
            composerImpl.O()
        } else {
            v0_2.a(
                null,
                androidx.compose.runtime.internal.f_2.b(1434122437, ScreenRenderer(7, state, onBack), composerImpl),
                null,
                null,
                null,
                0,
                0L,
                0L,
                null,
                androidx.compose.runtime.internal.f_2.b(665229392, UiLambdaDispatcher(2, modifier, state), composerImpl),
                composerImpl,
                805306416,
                509
            )
        }

        val updateScope: k0_2? = composerImpl.t()
        if (updateScope != null) {
            // ComposableDispatcher here takes 12 as its last argument, while QuickRidesScreen
            // passes 11 with its own arguments.
            updateScope.d = ComposableDispatcher(state, onBack, modifier, changed, 12)
        }
    }

    /**
     * Draws one stat as a column: the uppercased title above a row holding the value and, when
     * extra is non-null, the extra text. Each of the four arguments, when its slot is clear, adds
     * the high code (4, 32, 256, 2048) or the low code (2, 16, 128, 1024). The body is skipped
     * only when the masked value is 2+16+128+1024 = 1170 and B() is true, so a single high code,
     * such as value giving 32, makes it render.
     */
    @JvmStatic
    fun StatRow(
        title: String,
        value: String,
        extra: String?,
        modifier: p?,
        composer: j_2,
        changed: Int
    ) {
        val composerImpl = composer as n_2
        composerImpl.X(976396901)
        var changedLocal = if ((changed and 6) == 0) {
            (if (composerImpl.f(title)) 4 else 2) or changed
        } else {
            changed
        }
        if ((changed and 0x30) == 0) {
            changedLocal = changedLocal or if (composerImpl.f(value)) 32 else 16
        }
        if ((changed and 0x180) == 0) {
            changedLocal = changedLocal or if (composerImpl.f(extra)) 256 else 128
        }
        if ((changed and 0xc00) == 0) {
            changedLocal = changedLocal or if (composerImpl.f(modifier)) 2048 else 1024
        }
        if ((changedLocal and 0x493) == 1170 && composerImpl.B()) {
            composerImpl.O()
        } else {
            // Column: title above the value row
            val centerHorizontalAlignment: androidx.compose.ui.g_2 = androidx.compose.ui.b_2.o0
            // The column uses i.c with b_2.o0 and flag 48, followed by the same node sequence of
            // Z, l or i0, and d_2.Y calls as the rows in RideStatsContent.
            val columnPolicy: q_2 = androidx.compose.foundation.layout.p.a(
                androidx.compose.foundation.layout.i.c,
                centerHorizontalAlignment,
                composerImpl,
                48
            )
            val columnKeyHash = composerImpl.P
            val columnLocalMap: f0_2 = composerImpl.m()
            val columnModifier: p = androidx.compose.ui.a_2.d(composerImpl, modifier)
            val createNode: s9.a_2 = androidx.compose.ui.node.g_2.b
            composerImpl.Z()
            if (composerImpl.O) {
                composerImpl.l(createNode)
            } else {
                composerImpl.i0()
            }
            val setMeasurePolicy: s9.n_2 = androidx.compose.ui.node.g_2.f
            androidx.compose.runtime.d_2.Y(composerImpl, columnPolicy, setMeasurePolicy)
            val setLocalMap: s9.n_2 = androidx.compose.ui.node.g_2.e
            androidx.compose.runtime.d_2.Y(composerImpl, columnLocalMap, setLocalMap)
            val setKeyHash: s9.n_2 = androidx.compose.ui.node.g_2.i
            if (composerImpl.O || composerImpl.K() != columnKeyHash) {
                androidx.compose.animation.c_2.u(columnKeyHash, composerImpl, columnKeyHash, setKeyHash)
            }
            val setModifier: s9.n_2 = androidx.compose.ui.node.g_2.c
            androidx.compose.runtime.d_2.Y(composerImpl, columnModifier, setModifier)

            // Locale.ROOT keeps the uppercasing independent of the device locale; under a Turkish
            // locale, for example, i would otherwise become a dotted capital İ.
            val upperCase = title.uppercase(Locale.ROOT)
            // The title and extra both use the l style of the d1_2 read through f1_2.a together
            // with x6.b_2.u(11); the value uses the j style and font k_2.l0 instead.
            val typographyLocal: D0_2 = f1_2.a
            val labelStyle: K_2 = (composerImpl.k(typographyLocal) as d1_2).l
            val fontSize = x6.b_2.u(11)
            val textColor = androidx.compose.ui.graphics.u_2.b
            val baseModifier: m_2 = m_2.a
            // The title sits on plain m_2.a with c_2.q(0f, 0f, 0f, 3f, 7), not on the caller's
            // modifier, which goes only to the column.
            R0_2.b(
                upperCase,
                androidx.compose.foundation.layout.c_2.q(baseModifier, 0f, 0f, 0f, 3f, 7),
                textColor,
                fontSize,
                null,
                null,
                null,
                0L,
                null,
                null,
                0L,
                0,
                false,
                1,
                0,
                null,
                labelStyle,
                composerImpl,
                3504,
                3072,
                57328
            )

            // Row: value followed by the optional unit
            val centerVerticalAlignment: androidx.compose.ui.h_2 = androidx.compose.ui.b_2.n0
            // The value row aligns its children with b_2.n0 and also starts from plain m_2.a.
            val rowPolicy: androidx.compose.foundation.layout.S_2 =
                Q_2.a(androidx.compose.foundation.layout.i.a, centerVerticalAlignment, composerImpl, 48)
            val rowKeyHash = composerImpl.P
            val rowLocalMap: f0_2 = composerImpl.m()
            val rowModifier: p = androidx.compose.ui.a_2.d(composerImpl, baseModifier)
            composerImpl.Z()
            if (composerImpl.O) {
                composerImpl.l(createNode)
            } else {
                composerImpl.i0()
            }
            androidx.compose.runtime.d_2.Y(composerImpl, rowPolicy, setMeasurePolicy)
            androidx.compose.runtime.d_2.Y(composerImpl, rowLocalMap, setLocalMap)
            if (composerImpl.O || composerImpl.K() != rowKeyHash) {
                androidx.compose.animation.c_2.u(rowKeyHash, composerImpl, rowKeyHash, setKeyHash)
            }
            androidx.compose.runtime.d_2.Y(composerImpl, rowModifier, setModifier)

            val valueTypography: K_2 = (composerImpl.k(typographyLocal) as d1_2).j
            val valueFont = androidx.compose.ui.text.font.k_2.l0
            // The flag combines (changedLocal shr 3) and 0xe, which carries value's bits from slot
            // 0x30 into the first slot, with 0x30180; for example, changedLocal 0x12 gives 2 or
            // 0x30180.
            R0_2.b(
                value,
                null,
                textColor,
                0L,
                null,
                valueFont,
                null,
                0L,
                null,
                null,
                0L,
                0,
                false,
                1,
                0,
                null,
                valueTypography,
                composerImpl,
                ((changedLocal shr 3) and 0xe) or 0x30180,
                3072,
                57306
            )

            // Each branch pairs one V call, with distinct keys -11573570 and -11573569, with one
            // p(false), so the call count matches whichever branch runs.
            if (extra == null) {
                composerImpl.V(-11573570)
                composerImpl.p(false)
            } else {
                composerImpl.V(-11573569)
                val unitTextStyle: K_2 = (composerImpl.k(typographyLocal) as d1_2).l
                val extraFontSize = x6.b_2.u(11)
                // extra goes through two nested c_2.q calls, the inner with 4f and 14 and the
                // outer with 2f and 7, and shares valueFont with the value text.
                R0_2.b(
                    extra,
                    androidx.compose.foundation.layout.c_2.q(
                        androidx.compose.foundation.layout.c_2.q(baseModifier, 4f, 0f, 0f, 0f, 14),
                        0f,
                        0f,
                        0f,
                        2f,
                        7
                    ),
                    textColor,
                    extraFontSize,
                    null,
                    valueFont,
                    null,
                    0L,
                    null,
                    null,
                    0L,
                    0,
                    false,
                    1,
                    0,
                    null,
                    unitTextStyle,
                    composerImpl,
                    200112,
                    3072,
                    57296
                )
                composerImpl.p(false)
            }

            // Two p(true) calls pair with the value row and the column begun above.
            composerImpl.p(true)
            composerImpl.p(true)
        }

        // The d lambda receives all four arguments and the original changed value, not
        // changedLocal.
        val endRestartGroup: k0_2? = composerImpl.t()
        if (endRestartGroup != null) {
            endRestartGroup.d = ComposableContentLambda(title, value, extra, modifier, changed, 4)
        }
    }
}
