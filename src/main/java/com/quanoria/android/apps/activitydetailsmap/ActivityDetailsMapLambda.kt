/*
 * Renders three composable bodies through one three-argument invoke, picking one by the kind value
 * that each secondary constructor fixes (0, 1 or 2). The same seven fields carry different things
 * per kind: kinds 0 and 1 keep a UI state, DisplayUnits and two callbacks, while kind 2 keeps the
 * field text, a SaveTripState, a text-change callback and an activity-type click callback. Kinds 0
 * and 1 read the incoming padding, set up one layout node and hand a wrapped
 * ActivityDetailsContentLambda to ScreenContainer.show. Kind 2 builds a padded column with a text
 * field and, when requested, a clickable activity type row.
 */
package com.quanoria.android.apps.activitydetailsmap

import android.content.Context
import android.graphics.ColorFilter
import android.graphics.PorterDuffColorFilter
import android.os.Build
import androidx.compose.foundation.layout.J_2
import androidx.compose.foundation.layout.Q_2
import androidx.compose.foundation.layout.U_2
import androidx.compose.foundation.layout.V_2
import androidx.compose.foundation.layout.d0_2
import androidx.compose.foundation.text.s_2
import androidx.compose.foundation.text.t_2
import androidx.compose.material3.P0_2
import androidx.compose.material3.R0_2
import androidx.compose.material3.d1_2
import androidx.compose.material3.f1_2
import androidx.compose.ui.graphics.E
import androidx.compose.ui.p
import com.quanoria.android.apps.activitydetailssegmentdetails.SegmentDetailsUiState
import com.quanoria.android.apps.intro.IntroCallbacks
import com.quanoria.android.apps.savetrip.SaveTripClickAction
import com.quanoria.android.apps.savetrip.SaveTripComposables
import com.quanoria.android.apps.webcam.coredesignsystem.component.ActivityIcon
import container.ScreenContainer
import icons.AppIcons
import app.ui.compose.ActivityTypeLabels
import app.navigation3.ScreenNavigation
import app.trip.SaveTripState
import app.ui.screens.DisplayUnits

// Composable lambda bodies used by the activity details screens
class ActivityDetailsMapLambda private constructor(
    private val kind: Int,
    private val modifier: p,
    private val state: Any,
    private val params: Any,
    private val onClick: s9.k_2,
    private val onAction: f9.e_2,
    private val context: Any
) : s9.o {
    /** kind 0: Scaffold content lambda for the map */
    constructor(
        modifier: p,
        state: MapUiState,
        params: DisplayUnits,
        onClick: s9.k_2,
        onAction: s9.k_2,
        context: ScreenNavigation
    ) : this(0, modifier, state, params, onClick, onAction, context)

    /** kind 1: Scaffold content lambda for the segment details */
    constructor(
        modifier: p,
        state: SegmentDetailsUiState,
        onClick: s9.k_2,
        onAction: s9.k_2,
        context: s9.a_2,
        params: DisplayUnits
    ) : this(1, modifier, state, params, onClick, onAction, context)

    /** kind 2: Card content with a text field and an optional activity type row */
    constructor(
        modifier: p,
        text: String,
        onTextChange: s9.k_2,
        tripState: SaveTripState,
        onActivityTypeClick: s9.a_2,
        context: Context
    ) : this(2, modifier, text, tripState, onTextChange, onActivityTypeClick, context)

    /**
     * Each branch casts p1, p2 and p3 and the stored fields back to the types its constructor
     * accepted, so a kind must only meet the field types its own constructor stored; a mismatch
     * throws ClassCastException. Every branch returns f9.u_2.a.
     */
    override fun invoke(p1: Any?, p2: Any?, p3: Any?): Any {
        return when (kind) {
            0 -> {
                // Scaffold content lambda: (PaddingValues, Composer, Int) -> Unit
                val innerPadding = p1 as J_2
                val composer = p2 as androidx.compose.runtime.j_2
                val changed = p3 as Int
                var dirty = changed
                // Worked case: changed = 0x10 has no 0x6 bits, so f(innerPadding) decides; false
                // gives dirty = 0x12, true gives 0x14. When the caller already set a 0x6 bit, f is
                // not called and changed is used as it stands.
                if ((dirty and 0x6) == 0) {
                    dirty = dirty or (if ((composer as androidx.compose.runtime.n_2).f(innerPadding)) 0x4 else 0x2)
                }
                // 0x13 keeps bits 0x1, 0x2 and 0x10, so the test holds only for 0x12: 0x2 and 0x10
                // set, 0x1 clear. From the example above, 0x12 & 0x13 = 0x12 matches and, if B()
                // also returns true, O() runs and the content is skipped; 0x14 & 0x13 = 0x10
                // fails, so the content is built.
                if ((dirty and 0x13) == 0x12 && (composer as androidx.compose.runtime.n_2).B()) {
                    (composer as androidx.compose.runtime.n_2).O()
                } else {
                    // The top value from innerPadding goes to c_2.q on the stored modifier, and
                    // innerPadding itself is then given to d0_2.a. Both results feed the modifier
                    // that a_2.d receives below.
                    val topPadding = innerPadding.d()
                    val adjustedPadding = d0_2.a(
                        androidx.compose.foundation.layout.c_2.q(modifier, 0f, topPadding, 0f, 0f, 13),
                        innerPadding
                    ).j(V_2.c)
                    val measurePolicy = androidx.compose.foundation.layout.m_2.e(androidx.compose.ui.b_2.c, false)
                    val composerImpl = composer as androidx.compose.runtime.n_2
                    // P and m() are read before Z() and the node setup, and both are used
                    // afterwards: P is compared with K() at 107 and m() is stored at 105.
                    val keyHash = composerImpl.P
                    val locals = composerImpl.m()
                    val materialized = androidx.compose.ui.a_2.d(composer, adjustedPadding)
                    val factory = androidx.compose.ui.node.g_2.b
                    // Z() opens the node setup that p(true) at 126 later matches. On the O path
                    // the factory is given to l; otherwise i0() runs.
                    composerImpl.Z()
                    if (composerImpl.O) {
                        composerImpl.l(factory)
                    } else {
                        composerImpl.i0()
                    }
                    // The measure policy, the locals and the materialized modifier are each passed
                    // to d_2.Y with their own g_2 target. The key-hash step sits between the
                    // second and third of these calls.
                    androidx.compose.runtime.d_2.Y(composer, measurePolicy, androidx.compose.ui.node.g_2.f)
                    androidx.compose.runtime.d_2.Y(composer, locals, androidx.compose.ui.node.g_2.e)
                    val setKeyHash = androidx.compose.ui.node.g_2.i
                    // c_2.u runs on the O pass, or when K() differs from the P value read before
                    // the node setup.
                    if (composerImpl.O || composerImpl.K() != keyHash) {
                        androidx.compose.animation.c_2.u(keyHash, composerImpl, keyHash, setKeyHash)
                    }
                    androidx.compose.runtime.d_2.Y(composer, materialized, androidx.compose.ui.node.g_2.c)
                    // Kind 0 stored a ScreenNavigation in context and a MapUiState in state, so
                    // these casts match that constructor only.
                    val navigation = context as ScreenNavigation
                    val uiState = state as MapUiState
                    val displayUnits = params as DisplayUnits
                    val onToggleMapLayer = onClick
                    // The onAction field is declared as f9.e_2, but kind 0 stored an s9.k_2 there,
                    // so it is cast back before use.
                    val onChartModeChanged = onAction as s9.k_2
                    // The content lambda is wrapped by f_2.b with a fixed integer key and passed
                    // to ScreenContainer.show with 6 and null. The map state, units and both
                    // callbacks reach the screen only through this lambda.
                    ScreenContainer.show(
                        6,
                        composer,
                        androidx.compose.runtime.internal.f_2.b(
                            -2095456335,
                            ActivityDetailsContentLambda(uiState, displayUnits, onToggleMapLayer, onChartModeChanged, navigation, 0),
                            composer
                        ),
                        null
                    )
                    // Matches the Z() call at 98. This pairing must stay intact if steps are added
                    // between them.
                    composerImpl.p(true)
                }
                f9.u_2.a
            }

            // Follows the same dirty-bit, padding and node steps as kind 0. Only the casts of the
            // stored fields and the ActivityDetailsContentLambda constructor called at the end
            // differ.
            1 -> {
                // Scaffold content lambda: (PaddingValues, Composer, Int) -> Unit
                val innerPadding = p1 as J_2
                val composer = p2 as androidx.compose.runtime.j_2
                val changed = p3 as Int
                var dirty = changed
                if ((dirty and 0x6) == 0) {
                    dirty = dirty or (if ((composer as androidx.compose.runtime.n_2).f(innerPadding)) 0x4 else 0x2)
                }
                if ((dirty and 0x13) == 0x12 && (composer as androidx.compose.runtime.n_2).B()) {
                    (composer as androidx.compose.runtime.n_2).O()
                } else {
                    val topPadding = innerPadding.d()
                    val adjustedPadding = d0_2.a(
                        androidx.compose.foundation.layout.c_2.q(modifier, 0f, topPadding, 0f, 0f, 13),
                        innerPadding
                    ).j(V_2.c)
                    val measurePolicy = androidx.compose.foundation.layout.m_2.e(androidx.compose.ui.b_2.c, false)
                    val composerImpl = composer as androidx.compose.runtime.n_2
                    val keyHash = composerImpl.P
                    val locals = composerImpl.m()
                    val materialized = androidx.compose.ui.a_2.d(composer, adjustedPadding)
                    val factory = androidx.compose.ui.node.g_2.b
                    composerImpl.Z()
                    if (composerImpl.O) {
                        composerImpl.l(factory)
                    } else {
                        composerImpl.i0()
                    }
                    androidx.compose.runtime.d_2.Y(composer, measurePolicy, androidx.compose.ui.node.g_2.f)
                    androidx.compose.runtime.d_2.Y(composer, locals, androidx.compose.ui.node.g_2.e)
                    val setKeyHash = androidx.compose.ui.node.g_2.i
                    if (composerImpl.O || composerImpl.K() != keyHash) {
                        androidx.compose.animation.c_2.u(keyHash, composerImpl, keyHash, setKeyHash)
                    }
                    androidx.compose.runtime.d_2.Y(composer, materialized, androidx.compose.ui.node.g_2.c)
                    // Kind 1 stored an s9.a_2 back callback in context and a SegmentDetailsUiState
                    // in state. Its onClick and onAction are passed on as the expanded and
                    // collapsed callbacks.
                    val backAction = context as s9.a_2
                    val displayUnits = params as DisplayUnits
                    val segmentState = state as SegmentDetailsUiState
                    val onExpanded = onClick
                    val onCollapsed = onAction as s9.k_2
                    // A different f_2.b key from kind 0 is used here, and
                    // ActivityDetailsContentLambda is built through its segment-state argument
                    // list, which has no trailing integer.
                    ScreenContainer.show(
                        6,
                        composer,
                        androidx.compose.runtime.internal.f_2.b(
                            -1137284133,
                            ActivityDetailsContentLambda(segmentState, onExpanded, onCollapsed, backAction, displayUnits),
                            composer
                        ),
                        null
                    )
                    composerImpl.p(true)
                }
                f9.u_2.a
            }

            else -> {
                // Card content lambda: (ColumnScope, Composer, Int) -> Unit
                val composer = p2 as androidx.compose.runtime.j_2
                val changed = p3 as Int
                // p1 is not read in this branch. Here 0x11 keeps bits 0x1 and 0x10, so the skip
                // check needs 0x10 set and 0x1 clear; for example, changed = 0x10 passes it, while
                // 0x11 or 0x0 builds the content.
                if ((changed and 0x11) == 16 && (composer as androidx.compose.runtime.n_2).B()) {
                    (composer as androidx.compose.runtime.n_2).O()
                } else {
                    // 8f is used twice: as the column's item spacing, and as the second value of
                    // the inner c_2.o call on the activity type row.
                    val spacing = 8f
                    val arrangement = androidx.compose.foundation.layout.i.g(spacing)
                    val companion = androidx.compose.ui.m_2.a
                    // 12f is used three times: for the column's c_2.m padding, for the text field
                    // shape from Y.e_2.b, and for the outer c_2.o call on the row.
                    val padding = 12f
                    val columnModifier = androidx.compose.foundation.layout.c_2.m(companion, padding)
                    val columnPolicy = androidx.compose.foundation.layout.p.a(arrangement, androidx.compose.ui.b_2.o0, composer, 6)
                    val composerImpl = composer as androidx.compose.runtime.n_2
                    val columnHash = composerImpl.P
                    val columnLocals = composerImpl.m()
                    val columnMaterialized = androidx.compose.ui.a_2.d(composer, columnModifier)
                    val factory = androidx.compose.ui.node.g_2.b
                    composerImpl.Z()
                    if (composerImpl.O) {
                        composerImpl.l(factory)
                    } else {
                        composerImpl.i0()
                    }
                    val setMeasurePolicy = androidx.compose.ui.node.g_2.f
                    androidx.compose.runtime.d_2.Y(composer, columnPolicy, setMeasurePolicy)
                    val setLocals = androidx.compose.ui.node.g_2.e
                    androidx.compose.runtime.d_2.Y(composer, columnLocals, setLocals)
                    val setKeyHash = androidx.compose.ui.node.g_2.i
                    if (composerImpl.O || composerImpl.K() != columnHash) {
                        androidx.compose.animation.c_2.u(columnHash, composerImpl, columnHash, setKeyHash)
                    }
                    val setModifier = androidx.compose.ui.node.g_2.c
                    androidx.compose.runtime.d_2.Y(composer, columnMaterialized, setModifier)

                    // Remembered keyboard callback shared by all keyboard actions
                    var keyboardCallback = composerImpl.K()
                    // K() is compared with the sentinel i.a. On a match, IntroCallbacks(20) is
                    // built and given to f0, and later passes take the value read from K(). The
                    // same sentinel is reused for the row click action below.
                    val empty = androidx.compose.runtime.i.a
                    if (keyboardCallback == empty) {
                        keyboardCallback = IntroCallbacks(20)
                        composerImpl.f0(keyboardCallback)
                    }
                    val keyboardAction = keyboardCallback as s9.k_2
                    // The one callback fills all six slots of s_2, so every keyboard action runs
                    // the same IntroCallbacks instance.
                    val keyboardActions = s_2(
                        keyboardAction,
                        keyboardAction,
                        keyboardAction,
                        keyboardAction,
                        keyboardAction,
                        keyboardAction
                    )
                    val keyboardOptions = t_2(3, 1)
                    val shape = Y.e_2.b(padding)
                    val fieldModifier = V_2.e(modifier, 1.0f)
                    val label = SaveTripComposables.label
                    val placeholder = SaveTripComposables.placeholder
                    // Kind 2 stored the text in state and the text-change callback in onClick.
                    // These become the field's value and its change handler, with the full-width
                    // modifier built from the stored modifier, the SaveTripComposables label and
                    // placeholder, and the 12f shape.
                    P0_2.a(
                        state as String,
                        onClick,
                        fieldModifier,
                        false,
                        false,
                        null,
                        label,
                        placeholder,
                        null,
                        null,
                        null,
                        null,
                        null,
                        false,
                        null,
                        keyboardOptions,
                        keyboardActions,
                        true,
                        1,
                        0,
                        null,
                        shape,
                        null,
                        composer,
                        14155776,
                        113442816,
                        0,
                        5799736
                    )

                    // The row is built only when showActivityTypeSelect is true. Both outcomes
                    // pass through V with a different key and then reach the p(false) at 397.
                    val tripState = params as SaveTripState
                    if (tripState.showActivityTypeSelect) {
                        composerImpl.V(-1371805518)
                        val rowModifier = V_2.e(companion, 1.0f)
                        val onActivityTypeClick = onAction as s9.a_2
                        // clickAction is rebuilt when f reports true for the callback, or when the
                        // read value is the sentinel. A new onActivityTypeClick therefore replaces
                        // the SaveTripClickAction built for the old one.
                        val callbackChanged = composerImpl.f(onActivityTypeClick)
                        var clickAction = composerImpl.K()
                        if (callbackChanged || clickAction == empty) {
                            clickAction = SaveTripClickAction(onActivityTypeClick, 1)
                            composerImpl.f0(clickAction)
                        }
                        // The click handler is attached by d_2.k on the full-width row modifier
                        // first, and the two c_2.o calls then wrap that result with the 8f and 12f
                        // values.
                        val clickableModifier = androidx.compose.foundation.layout.c_2.o(
                            androidx.compose.foundation.layout.c_2.o(
                                androidx.compose.foundation.d_2.k(rowModifier, false, null, clickAction as s9.a_2, 7),
                                0f,
                                spacing,
                                1
                            ),
                            padding,
                            0f,
                            2
                        )
                        // The outer row uses the i.a arrangement and the inner row uses 16f
                        // spacing, and both use the same vertical alignment m0. The outer row
                        // holds the inner row and the trailing icon.
                        val verticalCenter = androidx.compose.ui.b_2.m0
                        val outerRowPolicy = Q_2.a(
                            androidx.compose.foundation.layout.i.a,
                            verticalCenter,
                            composer,
                            48
                        )
                        val outerRowHash = composerImpl.P
                        val outerRowLocals = composerImpl.m()
                        val outerRowMaterialized = androidx.compose.ui.a_2.d(composer, clickableModifier)
                        composerImpl.Z()
                        if (composerImpl.O) {
                            composerImpl.l(factory)
                        } else {
                            composerImpl.i0()
                        }
                        androidx.compose.runtime.d_2.Y(composer, outerRowPolicy, setMeasurePolicy)
                        androidx.compose.runtime.d_2.Y(composer, outerRowLocals, setLocals)
                        if (composerImpl.O || composerImpl.K() != outerRowHash) {
                            androidx.compose.animation.c_2.u(outerRowHash, composerImpl, outerRowHash, setKeyHash)
                        }
                        androidx.compose.runtime.d_2.Y(composer, outerRowMaterialized, setModifier)
                        // rowScope.b with 1.0f and true gives the inner row its modifier inside
                        // the outer row. The trailing icon is emitted after the inner row, so it
                        // comes after it in the outer row.
                        val rowScope = U_2.a
                        val innerArrangement = androidx.compose.foundation.layout.i.g(16f)
                        val innerRowModifier = rowScope.b(companion, 1.0f, true)
                        val innerRowPolicy = Q_2.a(
                            innerArrangement,
                            verticalCenter,
                            composer,
                            54
                        )
                        val innerRowHash = composerImpl.P
                        val innerRowLocals = composerImpl.m()
                        val innerRowMaterialized = androidx.compose.ui.a_2.d(composer, innerRowModifier)
                        composerImpl.Z()
                        if (composerImpl.O) {
                            composerImpl.l(factory)
                        } else {
                            composerImpl.i0()
                        }
                        androidx.compose.runtime.d_2.Y(composer, innerRowPolicy, setMeasurePolicy)
                        androidx.compose.runtime.d_2.Y(composer, innerRowLocals, setLocals)
                        if (composerImpl.O || composerImpl.K() != innerRowHash) {
                            androidx.compose.animation.c_2.u(innerRowHash, composerImpl, innerRowHash, setKeyHash)
                        }
                        androidx.compose.runtime.d_2.Y(composer, innerRowMaterialized, setModifier)
                        // The icon for tripState.activityType is drawn in a 28f square from V_2.n,
                        // before the label, inside the inner row.
                        ActivityIcon.draw(
                            true,
                            false,
                            false,
                            tripState.activityType,
                            V_2.n(companion, 28f),
                            composer,
                            24582,
                            6
                        )
                        // The label needs the Context that only the kind 2 constructor stores in
                        // context. Its style is field h of the d1_2 value read through k(f1_2.a).
                        val string = ActivityTypeLabels.localizedActivityType(tripState.activityType, context as Context)
                        val typography = f1_2.a
                        val textStyle = (composerImpl.k(typography) as d1_2).h
                        R0_2.b(
                            string,
                            null,
                            0L,
                            0L,
                            null,
                            androidx.compose.ui.text.font.k_2.Z,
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
                            composer,
                            196608,
                            0,
                            65502
                        )
                        // Matches the Z() at 330 for the inner row. The trailing icon below is
                        // therefore emitted in the outer row.
                        composerImpl.p(true)

                        val icon = AppIcons.trailingIcon
                        val contentScale = androidx.compose.ui.layout.f_2.b
                        val tint = (composerImpl.k(androidx.compose.material3.s_2.a) as androidx.compose.material3.q_2).o
                        val filter: ColorFilter
                        // From API level 29 the filter is built by n_2.a.a from the tint and 5. On
                        // older builds the tint is converted by E.J to an ARGB int and 5 to a
                        // PorterDuff.Mode by E.N, for the framework PorterDuffColorFilter.
                        if (Build.VERSION.SDK_INT >= 29) {
                            filter = androidx.compose.ui.graphics.n_2.a.a(tint, 5)
                        } else {
                            val argb = E.J(tint)
                            val mode = E.N(5)
                            filter = PorterDuffColorFilter(argb, mode)
                        }
                        // m_2 keeps the tint, the mode value 5 and the platform filter chosen
                        // above together. The icon is therefore tinted the same way on either API
                        // branch.
                        val tintFilter = androidx.compose.ui.graphics.m_2(tint, 5, filter)
                        // The trailing icon uses a 22f square, smaller than the 28f activity icon,
                        // together with the f_2.b content scale and the tint filter.
                        androidx.compose.foundation.d_2.d(icon, V_2.n(companion, 22f), contentScale, tintFilter, composer, 25008, 40)
                        // Matches the Z() at 306 for the outer row.
                        composerImpl.p(true)
                    } else {
                        // When showActivityTypeSelect is false, nothing else is emitted after the
                        // text field, but V is still called so the p(false) below stays paired.
                        composerImpl.V(-1386682573)
                    }
                    // p(false) pairs with whichever V call ran at 276 or 395. The following
                    // p(true) matches the column's Z() at 205, so with the row shown there are
                    // three p(true) calls for the three Z() calls.
                    composerImpl.p(false)
                    composerImpl.p(true)
                }
                // Returned whether the content was built or skipped by the check at 191.
                f9.u_2.a
            }
        }
    }
}
