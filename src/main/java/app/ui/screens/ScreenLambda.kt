/*
 * Implements a two-argument function whose output is fixed at construction by an integer kind and
 * three untyped slots, primary, secondary and tertiary. invoke casts its first argument to the
 * composer j_2 and its second to an Int of change bits, then emits one of eleven layouts chosen by
 * kind. Kinds 3, 5 and 9 build a padded column with a background, holding a title row, a set of
 * selectable rows and a button row; the other kinds emit top bars, an image preview, a sensor row,
 * a drawn box or a pair of buttons. Each node opened with Z() is closed by a matching p(true) in
 * the same branch. Most click callbacks are cached through K() and f0, and are rebuilt only when
 * an input checked with f, h or d reports a change. Slot meaning differs per kind, so a
 * constructor call and the matching branch of invoke must agree on what each slot holds.
 */
package app.ui.screens

import android.content.Context
import android.net.Uri
import androidx.compose.ui.p as FillElement
import androidx.compose.foundation.layout.Q_2
import androidx.compose.foundation.layout.S_2
import androidx.compose.foundation.layout.U_2
import androidx.compose.foundation.layout.V_2
import androidx.compose.foundation.layout.b0
import androidx.compose.foundation.layout.c0_2
import androidx.compose.foundation.layout.d0_2
import androidx.compose.foundation.layout.q_2
import androidx.compose.material3.R0_2
import androidx.compose.material3.d1_2
import androidx.compose.material3.f1_2
import androidx.compose.material3.v0_2
import androidx.compose.runtime.D0_2
import androidx.compose.runtime.Z
import androidx.compose.runtime.f0_2
import androidx.compose.runtime.j_2
import androidx.compose.runtime.n_2
import androidx.compose.ui.graphics.E
import androidx.compose.ui.graphics.u_2
import androidx.compose.ui.layout.F_2
import androidx.compose.ui.node.g_2
import androidx.compose.ui.p
import androidx.compose.ui.text.K_2
import callbacks.DeviceListLambda
import callbacks.SelectionLambda
import com.quanoria.android.apps.history.DismissLambda as HistoryCallbackLambda
import com.quanoria.android.apps.history.HistoryClickLambda
import com.quanoria.android.apps.history.HistoryComposables
import com.quanoria.android.apps.map.MapLambda
import com.quanoria.android.apps.settings.SettingsComposables
import com.quanoria.android.apps.settings.SettingsRowAction as SettingsSelectLambda
import com.quanoria.android.apps.settings.SpeedUnitComposables
import com.quanoria.android.apps.settings.distanceLabelContent as UnitOptionLambda
import com.quanoria.android.apps.settings.additionalsensors.SensorComposables
import com.quanoria.android.apps.tracker.coremodel.base.SpeedUnit
import com.quanoria.android.apps.tracker.coremodel.base.Unit
import com.quanoria.android.apps.webcam.coredesignsystem.component.Components
import com.quanoria.android.apps.webcam.coredesignsystem.component.IconContent as IconLambda
import com.quanoria.android.apps.webcam.coredesignsystem.component.TitleLambda
import com.quanoria.android.barometer.databluetooth.BluetoothDevices
import com.quanoria.android.apps.history.DismissLambda as DataSourceLambda
import com.quanoria.android.barometer.datasource.ble.BleComposables
import com.quanoria.android.barometer.paddlespots.PaddleSpotsLambda
import com.projectoutdoor.coreui.WebPageActivity
import com.testtracker.coreui.R
import common.ActionLambda
import common.LabelLambda
import drawing.DrawLambda
import files.FileUris
import media.MediaItem
import navigation.Navigator
import text.UiText

/** Composable lambda whose content is selected by [kind]. */
class ScreenLambda : Function2<Any?, Any?, Any?> {
    /**
     * Selects the branch of invoke. Values 0 to 9 each have their own branch, and any other value,
     * for example 10 or -1, falls through to the else branch that emits a top bar with insets.
     * Only the third constructor lets callers choose it; the other two fix it at 6 or 8.
     */
    val kind: Int
    /**
     * primary, secondary and tertiary are untyped slots whose types depend on kind: a MediaItem
     * for kind 2, a p for kind 6, a BluetoothDevices for kind 9. Each branch casts them on every
     * call, so a slot holding the wrong type throws a ClassCastException when that branch runs,
     * not at construction.
     */
    val primary: Any?
    val tertiary: Any?
    val secondary: Any?

    constructor(modifier: p, title: String, onClick: () -> kotlin.Unit) {
        // Used for kind 6. The p becomes the base of the column's modifier chain. title is passed
        // as SensorRow's third argument, after the cadence_speed string and the bike_wheel
        // drawable. onClick is passed to SensorRow as its callback.
        kind = 6
        primary = modifier
        tertiary = title
        secondary = onClick
    }

    /**
     * Builds kind 8, where the icon button runs onSearch and the title button runs onTest. onMenu
     * and z are accepted but not stored in any field, so nothing in invoke can reach them.
     */
    constructor(title: UiText, onTest: () -> kotlin.Unit, onSearch: () -> kotlin.Unit, onMenu: () -> kotlin.Unit, z: Boolean) {
        kind = 8
        primary = onTest
        secondary = onSearch
        tertiary = title
    }

    /**
     * General form: route becomes kind directly, and she, so and to fill primary, secondary and
     * tertiary in that order. Nothing ties route to the slot types. For example, route 2 needs she
     * to be a MediaItem, so to be a Context and to to be a Z.
     */
    constructor(she: Any?, route: Int, so: Any?, to: Any?) {
        kind = route
        primary = she
        secondary = so
        tertiary = to
    }

    /**
     * Takes the composer as p1 and an Int as p2, and returns kotlin.Unit on every path. The locals
     * below are shared by the branches. E.a is passed as the third argument of each background
     * call. m_2.a starts every modifier chain. When K() returns the same object as i.a, a new
     * callback is built and handed to f0.
     */
    override fun invoke(p1: Any?, p2: Any?): Any? {
        val rectangleShape = E.a
        val modifier = androidx.compose.ui.m_2.a
        val empty = androidx.compose.runtime.i.a
        // kotlin.Unit is spelled out here and in every function type in this file because the
        // imported coremodel Unit takes over the plain name Unit.
        val done = kotlin.Unit
        // Each branch casts p1 and p2 itself. p2 must therefore be a non-null Int, or the cast
        // throws before anything is emitted.
        when (kind) {
            0 -> {
                val composer = p1 as j_2
                val changed = p2 as Int
                // When the two lowest bits of changed equal 2 (for example changed = 6, since 6
                // and 3 = 2) and B() returns true, the branch calls O() and returns without
                // emitting anything. Other values such as 1 or 3 always draw. Every branch in
                // invoke opens with this guard.
                if ((changed and 3) == 2) {
                    val skipping = composer as n_2
                    if (skipping.B()) {
                        skipping.O()
                        return done
                    }
                }
                // The first lambda slot gets a TopBarLambda built from primary as a nullable
                // Boolean and secondary as a WebPageActivity; a later slot gets text built from
                // tertiary as a String. So primary may be null for kind 0, but secondary and
                // tertiary may not.
                v0_2.a(
                    null,
                    androidx.compose.runtime.internal.f_2.b(
                        -1158666471,
                        TopBarLambda(0, primary as Boolean?, secondary as WebPageActivity),
                        composer
                    ),
                    null, null, null, 0, 0L, 0L, null,
                    androidx.compose.runtime.internal.f_2.b(775452910, TextContentLambda(tertiary as String, 0), composer),
                    composer, 805306416, 509
                )
                return done
            }
            1 -> {
                val composer = p1 as j_2
                if (((p2 as Int) and 3) == 2) {
                    val skipping = composer as n_2
                    if (skipping.B()) {
                        skipping.O()
                        return done
                    }
                }
                // The node opened below gets 8f as its spacing and 12f as the second argument of
                // c_2.o. It holds two full-width buttons.
                val spacing = androidx.compose.foundation.layout.i.g(8f)
                val columnModifier = androidx.compose.foundation.layout.c_2.o(modifier, 0.0f, 12f, 1)
                val measurePolicy: q_2 = androidx.compose.foundation.layout.p.a(spacing, androidx.compose.ui.b_2.o0, composer, 6)
                val composerImpl = composer as n_2
                // This node-opening sequence repeats throughout the file. Read P and m() before
                // Z(). Call l(nodeFactory) when O is true and i0() otherwise. Then write the
                // policy, locals and modifier through Y with g_2.f, g_2.e and g_2.c. The P value
                // is rewritten through c_2.u only when O is true or K() no longer equals it. The
                // node stays open until its matching p(true).
                val keyHash = composerImpl.P
                val localMap: f0_2 = composerImpl.m()
                val materialized = androidx.compose.ui.a_2.d(composer, columnModifier)
                val nodeFactory = g_2.b
                composerImpl.Z()
                if (composerImpl.O) {
                    composerImpl.l(nodeFactory)
                } else {
                    composerImpl.i0()
                }
                androidx.compose.runtime.d_2.Y(composer, measurePolicy, g_2.f)
                androidx.compose.runtime.d_2.Y(composer, localMap, g_2.e)
                val setKeyHash = g_2.i
                if (composerImpl.O || composerImpl.K() != keyHash) {
                    androidx.compose.animation.c_2.u(keyHash, composerImpl, keyHash, setKeyHash)
                }
                androidx.compose.runtime.d_2.Y(composer, materialized, g_2.c)
                // Kind 1 slots: primary, secondary and tertiary are three () -> Unit callbacks.
                // primary and secondary feed the first button, tertiary and secondary feed the
                // second, so secondary is shared by both.
                val onTest = primary as () -> kotlin.Unit
                val testChanged = composerImpl.f(onTest)
                val onSearch = secondary as () -> kotlin.Unit
                // Kotlin's infix or evaluates both sides, so f is called on both callbacks on
                // every pass. With || the second f call would be skipped whenever the first
                // returned true, which changes the sequence of calls made on composerImpl.
                val firstChanged = testChanged or composerImpl.f(onSearch)
                var firstClick = composerImpl.K()
                // Caching rule used for callbacks throughout: build a new lambda and pass it to f0
                // only when an input changed or K() returned the empty marker. Otherwise the
                // object K() returned is reused, so the same instance survives passes in which
                // neither callback changed.
                if (firstChanged || firstClick === empty) {
                    // Besides the first callback, the trailing 0 or 1 is the only difference
                    // between the two HistoryClickLambda instances.
                    firstClick = HistoryClickLambda(onTest, onSearch, 0)
                    composerImpl.f0(firstClick)
                }
                // Both buttons fill the width through V_2.e(modifier, 1.0f). They differ only in
                // their click lambda and their HistoryComposables content.
                androidx.compose.material3.e_2.b(
                    firstClick as () -> kotlin.Unit, V_2.e(modifier, 1.0f), false, null, null, null, null, null,
                    null, HistoryComposables.firstButtonContent, composer, 805306416, 508
                )
                // tertiary is read only here, for the second button; the first button never sees
                // it.
                val onMenu = tertiary as () -> kotlin.Unit
                val secondChanged = composerImpl.f(onMenu) or composerImpl.f(onSearch)
                var secondClick = composerImpl.K()
                if (secondChanged || secondClick === empty) {
                    secondClick = HistoryClickLambda(onMenu, onSearch, 1)
                    composerImpl.f0(secondClick)
                }
                androidx.compose.material3.e_2.b(
                    secondClick as () -> kotlin.Unit, V_2.e(modifier, 1.0f), false, null, null, null, null, null,
                    null, HistoryComposables.secondButtonContent, composer, 805306416, 508
                )
                // Matches the Z() opened at the start of this branch. Adding or removing a node
                // means keeping the Z() and p(true) counts equal.
                composerImpl.p(true)
                return done
            }
            2 -> {
                val composer = p1 as j_2
                if (((p2 as Int) and 3) == 2) {
                    val skipping = composer as n_2
                    if (skipping.B()) {
                        skipping.O()
                        return done
                    }
                }
                // Kind 2 slots: primary is a MediaItem, secondary is the Context used to resolve
                // its path, and tertiary is a Z handed to MapLambda for the dismiss callback.
                val item = primary as MediaItem
                val path = item.path
                val uri: Uri?
                if (path != null) {
                    uri = FileUris.uriForPath(secondary as Context, path)
                } else {
                    uri = null
                }
                val composerImpl = composer as n_2
                var onDismiss = composerImpl.K()
                // This callback is compared with no input. It is built once, on the pass where K()
                // returns the empty marker, and the stored MapLambda is reused on every later
                // pass.
                if (onDismiss === empty) {
                    onDismiss = MapLambda(4, tertiary as Z)
                    composerImpl.f0(onDismiss)
                }
                val dismiss = onDismiss as () -> kotlin.Unit
                // ImagePreview receives the possibly null uri, item.label and the cached dismiss
                // callback.
                Components.ImagePreview(384, uri, composerImpl, null, item.label, dismiss)
                return done
            }
            3 -> {
                val composer = p1 as j_2
                if (((p2 as Int) and 3) == 2) {
                    val skipping = composer as n_2
                    if (skipping.B()) {
                        skipping.O()
                        return done
                    }
                }
                // Kind 3 panel: a column whose modifier adds a background, then padding of 20f in
                // the first and third positions and 28f and 12f in the second and fourth.
                val background = androidx.compose.foundation.d_2.f(modifier, u_2.b(0.3f, u_2.e), rectangleShape)
                val horizontal = 20f
                val padded = androidx.compose.foundation.layout.c_2.p(background, horizontal, 28f, horizontal, 12f)
                val measurePolicy: q_2 = androidx.compose.foundation.layout.p.a(
                    androidx.compose.foundation.layout.i.e,
                    androidx.compose.ui.b_2.p0, composer, 54
                )
                val composerImpl = composer as n_2
                val keyHash = composerImpl.P
                val localMap: f0_2 = composerImpl.m()
                val materialized = androidx.compose.ui.a_2.d(composer, padded)
                val nodeFactory = g_2.b
                composerImpl.Z()
                if (composerImpl.O) {
                    composerImpl.l(nodeFactory)
                } else {
                    composerImpl.i0()
                }
                val setMeasurePolicy = g_2.f
                androidx.compose.runtime.d_2.Y(composer, measurePolicy, setMeasurePolicy)
                val setLocalMap = g_2.e
                androidx.compose.runtime.d_2.Y(composer, localMap, setLocalMap)
                val setKeyHash = g_2.i
                if (composerImpl.O || composerImpl.K() != keyHash) {
                    androidx.compose.animation.c_2.u(keyHash, composerImpl, keyHash, setKeyHash)
                }
                val setModifier = g_2.c
                androidx.compose.runtime.d_2.Y(composer, materialized, setModifier)
                // Title row: a full-width row whose title text is followed by c_2.c with
                // rowScope.b(modifier, 1.0f, true), after which the row is closed.
                val titleRowModifier = V_2.e(modifier, 1.0f)
                val startArrangement: b0 = androidx.compose.foundation.layout.i.a
                val centerVertically = androidx.compose.ui.b_2.l0
                val titleRowPolicy: S_2 = Q_2.a(startArrangement, centerVertically, composer, 0)
                val titleRowKeyHash = composerImpl.P
                val titleRowLocalMap: f0_2 = composerImpl.m()
                val titleRowMaterialized = androidx.compose.ui.a_2.d(composer, titleRowModifier)
                composerImpl.Z()
                if (composerImpl.O) {
                    composerImpl.l(nodeFactory)
                } else {
                    composerImpl.i0()
                }
                androidx.compose.runtime.d_2.Y(composer, titleRowPolicy, setMeasurePolicy)
                androidx.compose.runtime.d_2.Y(composer, titleRowLocalMap, setLocalMap)
                if (composerImpl.O || composerImpl.K() != titleRowKeyHash) {
                    androidx.compose.animation.c_2.u(titleRowKeyHash, composerImpl, titleRowKeyHash, setKeyHash)
                }
                androidx.compose.runtime.d_2.Y(composer, titleRowMaterialized, setModifier)
                val rowScope: U_2 = U_2.a
                // The title string is looked up by resource id on every pass. Its style is the g
                // field of the value k returns for f1_2.a, cast to d1_2.
                val title = org.osmdroid.tileprovider.modules.b_2.R(composer, R.string.by_distance)
                val typographyLocal: D0_2 = f1_2.a
                val titleStyle: K_2 = ((composer as n_2).k(typographyLocal) as d1_2).g
                val titlePadding = 16f
                // Two nested q calls give the title 16f in the first padding position and 16f in
                // the fourth.
                R0_2.b(
                    title,
                    androidx.compose.foundation.layout.c_2.q(
                        androidx.compose.foundation.layout.c_2.q(modifier, titlePadding, 0.0f, 0.0f, 0.0f, 14),
                        0.0f, 0.0f, 0.0f, titlePadding, 7
                    ),
                    0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, titleStyle, composer, 48, 0, 65532
                )
                androidx.compose.foundation.layout.c_2.c(composer, rowScope.b(modifier, 1.0f, true))
                // Closes the title row, so the options node opened next is its sibling inside the
                // outer column.
                composerImpl.p(true)
                val optionsPolicy: q_2 = androidx.compose.foundation.layout.p.a(
                    androidx.compose.foundation.layout.i.c,
                    androidx.compose.ui.b_2.o0, composer, 0
                )
                val optionsKeyHash = composerImpl.P
                val optionsLocalMap: f0_2 = composerImpl.m()
                val optionsMaterialized = androidx.compose.ui.a_2.d(composer, modifier)
                composerImpl.Z()
                if (composerImpl.O) {
                    composerImpl.l(nodeFactory)
                } else {
                    composerImpl.i0()
                }
                androidx.compose.runtime.d_2.Y(composer, optionsPolicy, setMeasurePolicy)
                androidx.compose.runtime.d_2.Y(composer, optionsLocalMap, setLocalMap)
                if (composerImpl.O || composerImpl.K() != optionsKeyHash) {
                    androidx.compose.animation.c_2.u(optionsKeyHash, composerImpl, optionsKeyHash, setKeyHash)
                }
                androidx.compose.runtime.d_2.Y(composer, optionsMaterialized, setModifier)
                // Kind 3 slots: primary is the close callback, secondary is the one-argument
                // selection callback, and tertiary is a coremodel Unit, not kotlin.Unit.
                val onClose = primary as () -> kotlin.Unit
                val closeChanged = composerImpl.f(onClose)
                val onSelect = secondary as (Any?) -> kotlin.Unit
                val firstChanged = closeChanged or composerImpl.f(onSelect)
                var firstClick = composerImpl.K()
                if (firstChanged || firstClick === empty) {
                    // The first row passes code 5 to SettingsSelectLambda and shows
                    // firstOptionContent. The seven rows after it pass codes 0, 1, 2, 3, 4, 6 and
                    // 7, while their UnitOptionLambda labels take 0 to 6. From the sixth unit row
                    // on, the code is one higher than the label index: label 5 sends 6, label 6
                    // sends 7.
                    firstClick = SettingsSelectLambda(onClose, onSelect, 5)
                    composerImpl.f0(firstClick)
                }
                val firstAction = firstClick as () -> kotlin.Unit
                val fullWidth = V_2.e(modifier, 1.0f)
                val optionPadding = 4f
                androidx.compose.material3.e_2.g(
                    firstAction, androidx.compose.foundation.layout.c_2.o(fullWidth, 0.0f, optionPadding, 1),
                    false, null, null, null, null, null, null, SettingsComposables.firstOptionContent, composer,
                    805306416, 508
                )
                // e_2.d with default arguments is called between each pair of rows: seven calls
                // for eight rows, with none after the last row.
                androidx.compose.material3.e_2.d(null, 0.0f, 0L, composer, 0, 7)
                // Each row recomputes its flag from f(onClose) and f(onSelect) rather than reusing
                // firstChanged. Keep one K() read and one conditional f0 per row when adding or
                // removing rows.
                val unitChanged0 = composerImpl.f(onClose) or composerImpl.f(onSelect)
                var unitClick0 = composerImpl.K()
                if (unitChanged0 || unitClick0 === empty) {
                    unitClick0 = SettingsSelectLambda(onClose, onSelect, 0)
                    composerImpl.f0(unitClick0)
                }
                // The same unit value is passed to all seven UnitOptionLambda labels; only the
                // index differs.
                val unit = tertiary as Unit
                androidx.compose.material3.e_2.g(
                    unitClick0 as () -> kotlin.Unit,
                    androidx.compose.foundation.layout.c_2.o(V_2.e(modifier, 1.0f), 0.0f, optionPadding, 1), false, null, null,
                    null, null, null, null,
                    androidx.compose.runtime.internal.f_2.b(-1806375487, UnitOptionLambda(unit, 0), composer),
                    composer, 805306416, 508
                )
                androidx.compose.material3.e_2.d(null, 0.0f, 0L, composer, 0, 7)
                val unitChanged1 = composerImpl.f(onClose) or composerImpl.f(onSelect)
                var unitClick1 = composerImpl.K()
                if (unitChanged1 || unitClick1 === empty) {
                    unitClick1 = SettingsSelectLambda(onClose, onSelect, 1)
                    composerImpl.f0(unitClick1)
                }
                androidx.compose.material3.e_2.g(
                    unitClick1 as () -> kotlin.Unit,
                    androidx.compose.foundation.layout.c_2.o(V_2.e(modifier, 1.0f), 0.0f, optionPadding, 1), false, null, null,
                    null, null, null, null,
                    androidx.compose.runtime.internal.f_2.b(-1093177568, UnitOptionLambda(unit, 1), composer),
                    composer, 805306416, 508
                )
                androidx.compose.material3.e_2.d(null, 0.0f, 0L, composer, 0, 7)
                val unitChanged2 = composerImpl.f(onClose) or composerImpl.f(onSelect)
                var unitClick2 = composerImpl.K()
                if (unitChanged2 || unitClick2 === empty) {
                    unitClick2 = SettingsSelectLambda(onClose, onSelect, 2)
                    composerImpl.f0(unitClick2)
                }
                androidx.compose.material3.e_2.g(
                    unitClick2 as () -> kotlin.Unit,
                    androidx.compose.foundation.layout.c_2.o(V_2.e(modifier, 1.0f), 0.0f, optionPadding, 1), false, null, null,
                    null, null, null, null,
                    androidx.compose.runtime.internal.f_2.b(-379979649, UnitOptionLambda(unit, 2), composer),
                    composer, 805306416, 508
                )
                androidx.compose.material3.e_2.d(null, 0.0f, 0L, composer, 0, 7)
                val unitChanged3 = composerImpl.f(onClose) or composerImpl.f(onSelect)
                var unitClick3 = composerImpl.K()
                if (unitChanged3 || unitClick3 === empty) {
                    unitClick3 = SettingsSelectLambda(onClose, onSelect, 3)
                    composerImpl.f0(unitClick3)
                }
                androidx.compose.material3.e_2.g(
                    unitClick3 as () -> kotlin.Unit,
                    androidx.compose.foundation.layout.c_2.o(V_2.e(modifier, 1.0f), 0.0f, optionPadding, 1), false, null, null,
                    null, null, null, null,
                    androidx.compose.runtime.internal.f_2.b(333218270, UnitOptionLambda(unit, 3), composer),
                    composer, 805306416, 508
                )
                androidx.compose.material3.e_2.d(null, 0.0f, 0L, composer, 0, 7)
                val unitChanged4 = composerImpl.f(onClose) or composerImpl.f(onSelect)
                var unitClick4 = composerImpl.K()
                if (unitChanged4 || unitClick4 === empty) {
                    unitClick4 = SettingsSelectLambda(onClose, onSelect, 4)
                    composerImpl.f0(unitClick4)
                }
                androidx.compose.material3.e_2.g(
                    unitClick4 as () -> kotlin.Unit,
                    androidx.compose.foundation.layout.c_2.o(V_2.e(modifier, 1.0f), 0.0f, optionPadding, 1), false, null, null,
                    null, null, null, null,
                    androidx.compose.runtime.internal.f_2.b(1046416189, UnitOptionLambda(unit, 4), composer),
                    composer, 805306416, 508
                )
                androidx.compose.material3.e_2.d(null, 0.0f, 0L, composer, 0, 7)
                val unitChanged5 = composerImpl.f(onClose) or composerImpl.f(onSelect)
                var unitClick5 = composerImpl.K()
                if (unitChanged5 || unitClick5 === empty) {
                    unitClick5 = SettingsSelectLambda(onClose, onSelect, 6)
                    composerImpl.f0(unitClick5)
                }
                androidx.compose.material3.e_2.g(
                    unitClick5 as () -> kotlin.Unit,
                    androidx.compose.foundation.layout.c_2.o(V_2.e(modifier, 1.0f), 0.0f, optionPadding, 1), false, null, null,
                    null, null, null, null,
                    androidx.compose.runtime.internal.f_2.b(1759614108, UnitOptionLambda(unit, 5), composer),
                    composer, 805306416, 508
                )
                androidx.compose.material3.e_2.d(null, 0.0f, 0L, composer, 0, 7)
                val unitChanged6 = composerImpl.f(onClose) or composerImpl.f(onSelect)
                var unitClick6 = composerImpl.K()
                if (unitChanged6 || unitClick6 === empty) {
                    unitClick6 = SettingsSelectLambda(onClose, onSelect, 7)
                    composerImpl.f0(unitClick6)
                }
                androidx.compose.material3.e_2.g(
                    unitClick6 as () -> kotlin.Unit,
                    androidx.compose.foundation.layout.c_2.o(V_2.e(modifier, 1.0f), 0.0f, optionPadding, 1), false, null, null,
                    null, null, null, null,
                    androidx.compose.runtime.internal.f_2.b(-1822155269, UnitOptionLambda(unit, 6), composer),
                    composer, 805306416, 508
                )
                // Closes the options column, so the button row below comes after all the option
                // rows.
                composerImpl.p(true)
                // Button row: full width, with 24f as the second argument of q and i.b as its
                // arrangement. It holds only the close button.
                val buttonRowModifier = V_2.e(androidx.compose.foundation.layout.c_2.q(modifier, 0.0f, 24f, 0.0f, 0.0f, 13), 1.0f)
                val buttonRowPolicy: S_2 = Q_2.a(androidx.compose.foundation.layout.i.b, centerVertically, composer, 6)
                val buttonRowKeyHash = composerImpl.P
                val buttonRowLocalMap: f0_2 = composerImpl.m()
                val buttonRowMaterialized = androidx.compose.ui.a_2.d(composer, buttonRowModifier)
                composerImpl.Z()
                if (composerImpl.O) {
                    composerImpl.l(nodeFactory)
                } else {
                    composerImpl.i0()
                }
                androidx.compose.runtime.d_2.Y(composer, buttonRowPolicy, setMeasurePolicy)
                androidx.compose.runtime.d_2.Y(composer, buttonRowLocalMap, setLocalMap)
                if (composerImpl.O || composerImpl.K() != buttonRowKeyHash) {
                    androidx.compose.animation.c_2.u(buttonRowKeyHash, composerImpl, buttonRowKeyHash, setKeyHash)
                }
                androidx.compose.runtime.d_2.Y(composer, buttonRowMaterialized, setModifier)
                val closeButtonChanged = composerImpl.f(onClose)
                var closeClick = composerImpl.K()
                if (closeButtonChanged || closeClick === empty) {
                    // The close button wraps onClose in HistoryCallbackLambda with 9. It is
                    // rebuilt only when f(onClose) reports a change.
                    closeClick = HistoryCallbackLambda(9, onClose)
                    composerImpl.f0(closeClick)
                }
                androidx.compose.material3.e_2.g(
                    closeClick as () -> kotlin.Unit, null, false, null, null, null, null, null, null,
                    SettingsComposables.closeContent, composer, 805306368, 510
                )
                // The first p(true) closes the button row; the second closes the outer column
                // opened at the start of this branch.
                composerImpl.p(true)
                composerImpl.p(true)
                return done
            }
            4 -> {
                val composer = p1 as j_2
                if (((p2 as Int) and 3) == 2) {
                    val skipping = composer as n_2
                    if (skipping.B()) {
                        skipping.O()
                        return done
                    }
                }
                // Kind 4 slots: primary is the UiText title, secondary is a Navigator, and
                // tertiary is a () -> Unit. All three go straight to AppTopBar; no lambda is
                // created or cached here.
                val navigator = secondary as Navigator
                Components.AppTopBar(
                    primary as UiText, false, null, null, null, null, navigator, tertiary as () -> kotlin.Unit, null, true,
                    composer, 3504, 6, 624
                )
                return done
            }
            5 -> {
                val composer = p1 as j_2
                if (((p2 as Int) and 3) == 2) {
                    val skipping = composer as n_2
                    if (skipping.B()) {
                        skipping.O()
                        return done
                    }
                }
                // Kind 5 repeats the kind 3 panel layout with the speed_unit title, but builds its
                // rows from SpeedUnit.entries instead of a fixed list.
                val background = androidx.compose.foundation.d_2.f(modifier, u_2.b(0.3f, u_2.e), rectangleShape)
                val horizontal = 20f
                val padded = androidx.compose.foundation.layout.c_2.p(background, horizontal, 28f, horizontal, 12f)
                val measurePolicy: q_2 = androidx.compose.foundation.layout.p.a(
                    androidx.compose.foundation.layout.i.e,
                    androidx.compose.ui.b_2.p0, composer, 54
                )
                val composerImpl = composer as n_2
                val keyHash = composerImpl.P
                val localMap: f0_2 = composerImpl.m()
                val materialized = androidx.compose.ui.a_2.d(composer, padded)
                val nodeFactory = g_2.b
                composerImpl.Z()
                if (composerImpl.O) {
                    composerImpl.l(nodeFactory)
                } else {
                    composerImpl.i0()
                }
                val setMeasurePolicy = g_2.f
                androidx.compose.runtime.d_2.Y(composer, measurePolicy, setMeasurePolicy)
                val setLocalMap = g_2.e
                androidx.compose.runtime.d_2.Y(composer, localMap, setLocalMap)
                val setKeyHash = g_2.i
                if (composerImpl.O || composerImpl.K() != keyHash) {
                    androidx.compose.animation.c_2.u(keyHash, composerImpl, keyHash, setKeyHash)
                }
                val setModifier = g_2.c
                androidx.compose.runtime.d_2.Y(composer, materialized, setModifier)
                val titleRowModifier = V_2.e(modifier, 1.0f)
                val startArrangement: b0 = androidx.compose.foundation.layout.i.a
                val centerVertically = androidx.compose.ui.b_2.l0
                val titleRowPolicy: S_2 = Q_2.a(startArrangement, centerVertically, composer, 0)
                val titleRowKeyHash = composerImpl.P
                val titleRowLocalMap: f0_2 = composerImpl.m()
                val titleRowMaterialized = androidx.compose.ui.a_2.d(composer, titleRowModifier)
                composerImpl.Z()
                if (composerImpl.O) {
                    composerImpl.l(nodeFactory)
                } else {
                    composerImpl.i0()
                }
                androidx.compose.runtime.d_2.Y(composer, titleRowPolicy, setMeasurePolicy)
                androidx.compose.runtime.d_2.Y(composer, titleRowLocalMap, setLocalMap)
                if (composerImpl.O || composerImpl.K() != titleRowKeyHash) {
                    androidx.compose.animation.c_2.u(titleRowKeyHash, composerImpl, titleRowKeyHash, setKeyHash)
                }
                androidx.compose.runtime.d_2.Y(composer, titleRowMaterialized, setModifier)
                val rowScope: U_2 = U_2.a
                val title = org.osmdroid.tileprovider.modules.b_2.R(composer, R.string.speed_unit)
                val typographyLocal: D0_2 = f1_2.a
                val titleStyle: K_2 = ((composer as n_2).k(typographyLocal) as d1_2).g
                val titlePadding = 16f
                R0_2.b(
                    title,
                    androidx.compose.foundation.layout.c_2.q(
                        androidx.compose.foundation.layout.c_2.q(modifier, titlePadding, 0.0f, 0.0f, 0.0f, 14),
                        0.0f, 0.0f, 0.0f, titlePadding, 7
                    ),
                    0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, titleStyle, composer, 48, 0, 65532
                )
                androidx.compose.foundation.layout.c_2.c(composer, rowScope.b(modifier, 1.0f, true))
                composerImpl.p(true)
                val optionsPolicy: q_2 = androidx.compose.foundation.layout.p.a(
                    androidx.compose.foundation.layout.i.c,
                    androidx.compose.ui.b_2.o0, composer, 0
                )
                val optionsKeyHash = composerImpl.P
                val optionsLocalMap: f0_2 = composerImpl.m()
                val optionsMaterialized = androidx.compose.ui.a_2.d(composer, modifier)
                composerImpl.Z()
                if (composerImpl.O) {
                    composerImpl.l(nodeFactory)
                } else {
                    composerImpl.i0()
                }
                androidx.compose.runtime.d_2.Y(composer, optionsPolicy, setMeasurePolicy)
                androidx.compose.runtime.d_2.Y(composer, optionsLocalMap, setLocalMap)
                if (composerImpl.O || composerImpl.K() != optionsKeyHash) {
                    androidx.compose.animation.c_2.u(optionsKeyHash, composerImpl, optionsKeyHash, setKeyHash)
                }
                androidx.compose.runtime.d_2.Y(composer, optionsMaterialized, setModifier)
                // V(541042457) is paired with the p(false) right after the loop, enclosing every
                // row the loop emits.
                composerImpl.V(541042457)
                // Kind 5 slots: primary is onClose, secondary is the one-argument onSelect, and
                // tertiary is the Context that LabelLambda uses for each row's label.
                val onClose = primary as () -> kotlin.Unit
                // One selectable row per speed unit, each followed by a divider
                for (unit in SpeedUnit.entries) {
                    // d(unit.ordinal) joins the change check, so a row's SelectionLambda is
                    // rebuilt when d reports a change for that entry, as well as when either
                    // callback changes. With three entries, the loop emits three rows and three
                    // e_2.d calls, one after each row including the last, unlike kind 3.
                    val closeChanged = composerImpl.f(onClose)
                    val onSelect = secondary as (Any?) -> kotlin.Unit
                    val changed = closeChanged or composerImpl.f(onSelect) or composerImpl.d(unit.ordinal)
                    var selectClick = composerImpl.K()
                    if (changed || selectClick === empty) {
                        // SelectionLambda receives onClose, 3, onSelect and the current entry,
                        // which binds each row to its own SpeedUnit.
                        selectClick = SelectionLambda(onClose, 3, onSelect, unit)
                        composerImpl.f0(selectClick)
                    }
                    androidx.compose.material3.e_2.g(
                        selectClick as () -> kotlin.Unit,
                        androidx.compose.foundation.layout.c_2.o(V_2.e(modifier, 1.0f), 0.0f, 4f, 1), false, null,
                        null, null, null, null, null,
                        androidx.compose.runtime.internal.f_2.b(1181998388, LabelLambda(5, unit, tertiary as Context), composer),
                        composer, 805306416, 508
                    )
                    androidx.compose.material3.e_2.d(null, 0.0f, 0L, composer, 0, 7)
                }
                // p(false) ends the V group, then p(true) closes the options column.
                composerImpl.p(false)
                composerImpl.p(true)
                val buttonRowModifier = V_2.e(androidx.compose.foundation.layout.c_2.q(modifier, 0.0f, 24f, 0.0f, 0.0f, 13), 1.0f)
                val buttonRowPolicy: S_2 = Q_2.a(androidx.compose.foundation.layout.i.b, centerVertically, composer, 6)
                val buttonRowKeyHash = composerImpl.P
                val buttonRowLocalMap: f0_2 = composerImpl.m()
                val buttonRowMaterialized = androidx.compose.ui.a_2.d(composer, buttonRowModifier)
                val buttonRowFactory = g_2.b
                composerImpl.Z()
                if (composerImpl.O) {
                    composerImpl.l(buttonRowFactory)
                } else {
                    composerImpl.i0()
                }
                androidx.compose.runtime.d_2.Y(composer, buttonRowPolicy, g_2.f)
                androidx.compose.runtime.d_2.Y(composer, buttonRowLocalMap, g_2.e)
                val buttonRowSetKeyHash = g_2.i
                if (composerImpl.O || composerImpl.K() != buttonRowKeyHash) {
                    androidx.compose.animation.c_2.u(buttonRowKeyHash, composerImpl, buttonRowKeyHash, buttonRowSetKeyHash)
                }
                androidx.compose.runtime.d_2.Y(composer, buttonRowMaterialized, g_2.c)
                val closeButtonChanged = composerImpl.f(onClose)
                var closeClick = composerImpl.K()
                if (closeButtonChanged || closeClick === empty) {
                    // This close button uses HistoryCallbackLambda with 25 and
                    // SpeedUnitComposables.closeContent; otherwise it matches kind 3.
                    closeClick = HistoryCallbackLambda(25, onClose)
                    composerImpl.f0(closeClick)
                }
                androidx.compose.material3.e_2.g(
                    closeClick as () -> kotlin.Unit, null, false, null, null, null, null, null, null,
                    SpeedUnitComposables.closeContent, composer, 805306368, 510
                )
                // Closes the button row, then the outer column.
                composerImpl.p(true)
                composerImpl.p(true)
                return done
            }
            6 -> {
                val composer = p1 as j_2
                // The guard here writes the operands as 3 and p2, which gives the same result as
                // in the earlier branches.
                if ((3 and (p2 as Int)) == 2) {
                    val skipping = composer as n_2
                    if (skipping.B()) {
                        skipping.O()
                        return done
                    }
                }
                // Kind 6, built by the first constructor: primary, a p, is combined with V_2.c
                // through j. The result is passed with d_2.q(composer) through d_2.t and becomes
                // the column's modifier. The column holds a single SensorRow.
                val fill: FillElement = V_2.c
                val scrollModifier = androidx.compose.foundation.d_2.t(
                    (primary as p).j(fill), androidx.compose.foundation.d_2.q(composer),
                    false, 14
                )
                val measurePolicy: q_2 = androidx.compose.foundation.layout.p.a(
                    androidx.compose.foundation.layout.i.c,
                    androidx.compose.ui.b_2.o0, composer, 0
                )
                val composerImpl = composer as n_2
                val keyHash = composerImpl.P
                val localMap: f0_2 = composerImpl.m()
                val materialized = androidx.compose.ui.a_2.d(composer, scrollModifier)
                val nodeFactory = g_2.b
                composerImpl.Z()
                if (composerImpl.O) {
                    composerImpl.l(nodeFactory)
                } else {
                    composerImpl.i0()
                }
                androidx.compose.runtime.d_2.Y(composer, measurePolicy, g_2.f)
                androidx.compose.runtime.d_2.Y(composer, localMap, g_2.e)
                val setKeyHash = g_2.i
                if (composerImpl.O || composerImpl.K() != keyHash) {
                    androidx.compose.animation.c_2.u(keyHash, composerImpl, keyHash, setKeyHash)
                }
                androidx.compose.runtime.d_2.Y(composer, materialized, g_2.c)
                // SensorRow gets the cadence_speed string, the bike_wheel drawable, tertiary cast
                // to String and secondary as its callback. A non-String tertiary throws at this
                // cast.
                SensorComposables.SensorRow(
                    org.osmdroid.tileprovider.modules.b_2.R(composer, R.string.cadence_speed),
                    R.drawable.bike_wheel, tertiary as String, secondary as () -> kotlin.Unit, null, composer, 0
                )
                composerImpl.p(true)
                return done
            }
            7 -> {
                val composer = p1 as j_2
                if ((3 and (p2 as Int)) == 2) {
                    val skipping = composer as n_2
                    if (skipping.B()) {
                        skipping.O()
                        return done
                    }
                }
                val fill: FillElement = V_2.c
                val composerImpl = composer as n_2
                // Kind 7 slots: primary and secondary are two Z values consumed by DrawLambda, and
                // tertiary is an a_2 invoked as the node's content.
                val firstState = primary as Z
                val firstChanged = composerImpl.f(firstState)
                val secondState = secondary as Z
                val changed = firstChanged or composerImpl.f(secondState)
                var onDraw = composerImpl.K()
                // DrawLambda is rebuilt when f reports a change on either Z. It is then passed
                // with V_2.c to f_2.e to form the node's modifier.
                if (changed || onDraw === empty) {
                    onDraw = DrawLambda(firstState, secondState, 2)
                    composerImpl.f0(onDraw)
                }
                val drawModifier = androidx.compose.ui.draw.f_2.e(fill, onDraw as (Any?) -> kotlin.Unit)
                // This node's policy comes from m_2.e(b_2.c, false), whereas the other branches
                // use p.a or Q_2.a.
                val boxPolicy: F_2 = androidx.compose.foundation.layout.m_2.e(androidx.compose.ui.b_2.c, false)
                val keyHash = composerImpl.P
                val localMap: f0_2 = composerImpl.m()
                val materialized = androidx.compose.ui.a_2.d(composerImpl, drawModifier)
                val nodeFactory = g_2.b
                composerImpl.Z()
                if (composerImpl.O) {
                    composerImpl.l(nodeFactory)
                } else {
                    composerImpl.i0()
                }
                androidx.compose.runtime.d_2.Y(composerImpl, boxPolicy, g_2.f)
                androidx.compose.runtime.d_2.Y(composerImpl, localMap, g_2.e)
                val setKeyHash = g_2.i
                if (composerImpl.O || composerImpl.K() != keyHash) {
                    androidx.compose.animation.c_2.u(keyHash, composerImpl, keyHash, setKeyHash)
                }
                androidx.compose.runtime.d_2.Y(composerImpl, materialized, g_2.c)
                (tertiary as androidx.compose.runtime.internal.a_2).invoke(composerImpl, 0)
                // Closes the node after tertiary has emitted its content inside it, with change
                // bits 0.
                composerImpl.p(true)
                return done
            }
            8 -> {
                val composer = p1 as j_2
                if ((3 and (p2 as Int)) == 2) {
                    val skipping = composer as n_2
                    if (skipping.B()) {
                        skipping.O()
                        return done
                    }
                }
                // Kind 8, built by the second constructor: a row with two e_2.f buttons. The first
                // shows IconLambda(6) and runs secondary; the second shows TitleLambda of tertiary
                // and runs primary. Neither click is cached; both callbacks are passed straight
                // through.
                val centerVertically = androidx.compose.ui.b_2.l0
                val composerImpl = composer as n_2
                // V(-78880255) opens a group that the final p(false) closes, after p(true) has
                // closed the row. The two closing calls must stay in that order.
                composerImpl.V(-78880255)
                val rowPolicy: S_2 = Q_2.a(androidx.compose.foundation.layout.i.a, centerVertically, composerImpl, 0)
                val keyHash = composerImpl.P
                val localMap: f0_2 = composerImpl.m()
                val materialized = androidx.compose.ui.a_2.d(composerImpl, modifier)
                val nodeFactory = g_2.b
                composerImpl.Z()
                if (composerImpl.O) {
                    composerImpl.l(nodeFactory)
                } else {
                    composerImpl.i0()
                }
                androidx.compose.runtime.d_2.Y(composerImpl, rowPolicy, g_2.f)
                androidx.compose.runtime.d_2.Y(composerImpl, localMap, g_2.e)
                val setKeyHash = g_2.i
                if (composerImpl.O || composerImpl.K() != keyHash) {
                    androidx.compose.animation.c_2.u(keyHash, composerImpl, keyHash, setKeyHash)
                }
                androidx.compose.runtime.d_2.Y(composerImpl, materialized, g_2.c)
                // The icon button is emitted before the title button, so it comes first in the
                // row.
                val iconContent = androidx.compose.runtime.internal.f_2.b(-1992971576, IconLambda(6), composerImpl)
                androidx.compose.material3.e_2.f(secondary as () -> kotlin.Unit, null, false, null, null, iconContent, composerImpl, 196608, 30)
                val titleContent = androidx.compose.runtime.internal.f_2.b(
                    688477183,
                    TitleLambda(tertiary as UiText, 6), composerImpl
                )
                androidx.compose.material3.e_2.f(primary as () -> kotlin.Unit, null, false, null, null, titleContent, composerImpl, 196608, 30)
                composerImpl.p(true)
                composerImpl.p(false)
                return done
            }
            // Kind 9 is handled by bluetoothDevicesSheet, which reads the same three fields and
            // returns kotlin.Unit.
            9 -> return bluetoothDevicesSheet(p1, p2)
            else -> {
                // Any kind outside 0 to 9 lands here: an AppTopBar with primary as its UiText
                // title, a modifier built from insets.k and 16 through F_2 and d0_2.c, and three
                // click callbacks.
                val composer = p1 as j_2
                if ((3 and (p2 as Int)) == 2) {
                    val skipping = composer as n_2
                    if (skipping.B()) {
                        skipping.O()
                        return done
                    }
                }
                val insets: c0_2 = b0.e(composer)
                val insetsModifier = d0_2.c(modifier, androidx.compose.foundation.layout.F_2(insets.k, 16))
                val composerImpl = composer as n_2
                // ActionLambda(12) depends on no field. It is built once, when K() returns the
                // empty marker, and reused on every later pass.
                var onFirst = composerImpl.K()
                if (onFirst === empty) {
                    onFirst = ActionLambda(12)
                    composerImpl.f0(onFirst)
                }
                val firstAction = onFirst as () -> kotlin.Unit
                val navigator = secondary as Navigator
                // The navigate callback wraps secondary, a Navigator, and is rebuilt only when f
                // reports that the navigator changed.
                val navigatorChanged = composerImpl.f(navigator)
                var onNavigate = composerImpl.K()
                if (navigatorChanged || onNavigate === empty) {
                    onNavigate = PaddleSpotsLambda(navigator, 1)
                    composerImpl.f0(onNavigate)
                }
                val navigateAction = onNavigate as () -> kotlin.Unit
                val onRefresh = tertiary as () -> kotlin.Unit
                val refreshChanged = composerImpl.f(onRefresh)
                var refreshClick = composerImpl.K()
                // tertiary is the refresh callback. It is wrapped in DataSourceLambda with 8 and
                // rewrapped whenever f reports it changed.
                if (refreshChanged || refreshClick === empty) {
                    refreshClick = DataSourceLambda(8, onRefresh)
                    composerImpl.f0(refreshClick)
                }
                val refreshAction = refreshClick as () -> kotlin.Unit
                // AppTopBar takes firstAction in the sixth position, navigateAction in the seventh
                // and refreshAction in the eighth. In kind 4, the navigator itself sits in the
                // seventh position and tertiary in the eighth.
                Components.AppTopBar(
                    primary as UiText, false, null, insetsModifier, null, firstAction, navigateAction, refreshAction,
                    null, true, composerImpl, 1576368, 6, 544
                )
                return done
            }
        }
    }

    /**
     * Emits the kind 9 panel: the same padded column, title row and button row as kinds 3 and 5,
     * titled bluetooth_devices, with an a_2.a list from androidx.compose.foundation.lazy in
     * between. The guard joins both conditions with &&, so B() is called only when the low bits of
     * p2 equal 2. Slot order differs from kinds 3 and 5: primary holds BluetoothDevices, secondary
     * onClose and tertiary the one-argument onSelect.
     */
    private fun bluetoothDevicesSheet(p1: Any?, p2: Any?): Any? {
        val composer = p1 as j_2
        if (((p2 as Int) and 3) == 2 && (composer as n_2).B()) {
            (composer as n_2).O()
        } else {
            // The shared locals of invoke are not visible here, so m_2.a and E.a are read again in
            // this method.
            val modifier = androidx.compose.ui.m_2.a
            val background = androidx.compose.foundation.d_2.f(modifier, u_2.b(0.3f, u_2.e), E.a)
            val horizontal = 20f
            val padded = androidx.compose.foundation.layout.c_2.p(background, horizontal, 28f, horizontal, 12f)
            val measurePolicy: q_2 = androidx.compose.foundation.layout.p.a(
                androidx.compose.foundation.layout.i.e,
                androidx.compose.ui.b_2.p0, composer, 54
            )
            val composerImpl = composer as n_2
            val keyHash = composerImpl.P
            val localMap: f0_2 = composerImpl.m()
            val materialized = androidx.compose.ui.a_2.d(composer, padded)
            val nodeFactory = g_2.b
            composerImpl.Z()
            if (composerImpl.O) {
                composerImpl.l(nodeFactory)
            } else {
                composerImpl.i0()
            }
            val setMeasurePolicy = g_2.f
            androidx.compose.runtime.d_2.Y(composer, measurePolicy, setMeasurePolicy)
            val setLocalMap = g_2.e
            androidx.compose.runtime.d_2.Y(composer, localMap, setLocalMap)
            val setKeyHash = g_2.i
            if (composerImpl.O || composerImpl.K() != keyHash) {
                androidx.compose.animation.c_2.u(keyHash, composerImpl, keyHash, setKeyHash)
            }
            val setModifier = g_2.c
            androidx.compose.runtime.d_2.Y(composer, materialized, setModifier)
            val titleRowModifier = V_2.e(modifier, 1.0f)
            val startArrangement: b0 = androidx.compose.foundation.layout.i.a
            val centerVertically = androidx.compose.ui.b_2.l0
            val titleRowPolicy: S_2 = Q_2.a(startArrangement, centerVertically, composer, 0)
            val titleRowKeyHash = composerImpl.P
            val titleRowLocalMap: f0_2 = composerImpl.m()
            val titleRowMaterialized = androidx.compose.ui.a_2.d(composer, titleRowModifier)
            composerImpl.Z()
            if (composerImpl.O) {
                composerImpl.l(nodeFactory)
            } else {
                composerImpl.i0()
            }
            androidx.compose.runtime.d_2.Y(composer, titleRowPolicy, setMeasurePolicy)
            androidx.compose.runtime.d_2.Y(composer, titleRowLocalMap, setLocalMap)
            if (composerImpl.O || composerImpl.K() != titleRowKeyHash) {
                androidx.compose.animation.c_2.u(titleRowKeyHash, composerImpl, titleRowKeyHash, setKeyHash)
            }
            androidx.compose.runtime.d_2.Y(composer, titleRowMaterialized, setModifier)
            val rowScope: U_2 = U_2.a
            // The title resource is bluetooth_devices; its styling and 16f padding match kinds 3
            // and 5.
            val title = org.osmdroid.tileprovider.modules.b_2.R(composer, R.string.bluetooth_devices)
            val typographyLocal: D0_2 = f1_2.a
            val titleStyle: K_2 = ((composer as n_2).k(typographyLocal) as d1_2).g
            val titlePadding = 16f
            R0_2.b(
                title,
                androidx.compose.foundation.layout.c_2.q(
                    androidx.compose.foundation.layout.c_2.q(modifier, titlePadding, 0.0f, 0.0f, 0.0f, 14),
                    0.0f, 0.0f, 0.0f, titlePadding, 7
                ),
                0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, titleStyle, composer, 48, 0, 65532
            )
            androidx.compose.foundation.layout.c_2.c(composer, rowScope.b(modifier, 1.0f, true))
            composerImpl.p(true)
            // The list sits directly in the outer column, with 8f as the second argument of q; no
            // extra node is opened for it.
            val centerHorizontally = androidx.compose.ui.b_2.o0
            val listModifier = androidx.compose.foundation.layout.c_2.q(modifier, 0.0f, 8f, 0.0f, 0.0f, 13)
            val devices = primary as BluetoothDevices
            // devices is compared with h, while both callbacks are compared with f. If any of the
            // three reports a change, a new DeviceListLambda is built and stored with f0.
            val devicesChanged = composerImpl.h(devices)
            val onClose = secondary as () -> kotlin.Unit
            val closeChanged = devicesChanged or composerImpl.f(onClose)
            val onSelect = tertiary as (Any?) -> kotlin.Unit
            val changed = closeChanged or composerImpl.f(onSelect)
            var listContent = composerImpl.K()
            // Read again here because this method cannot see the local of the same name in invoke.
            val empty = androidx.compose.runtime.i.a
            if (changed || listContent === empty) {
                // DeviceListLambda receives devices, 8, onClose and onSelect, and becomes the
                // content lambda of the a_2.a call below.
                listContent = DeviceListLambda(devices, 8, onClose, onSelect)
                composerImpl.f0(listContent)
            }
            // The list gets listModifier, b_2.o0 as its sixth argument and the cached
            // DeviceListLambda as its content. It is emitted after the title row closes and before
            // the button row opens.
            androidx.compose.foundation.lazy.a_2.a(
                listModifier, null, null, false, null, centerHorizontally, null, false,
                listContent as (Any?) -> kotlin.Unit, composer, 196614, 222
            )
            // The button row matches the one in kind 3 and holds only the close button.
            val buttonRowModifier = V_2.e(androidx.compose.foundation.layout.c_2.q(modifier, 0.0f, 24f, 0.0f, 0.0f, 13), 1.0f)
            val buttonRowPolicy: S_2 = Q_2.a(androidx.compose.foundation.layout.i.b, centerVertically, composer, 6)
            val buttonRowKeyHash = composerImpl.P
            val buttonRowLocalMap: f0_2 = composerImpl.m()
            val buttonRowMaterialized = androidx.compose.ui.a_2.d(composer, buttonRowModifier)
            composerImpl.Z()
            if (composerImpl.O) {
                composerImpl.l(nodeFactory)
            } else {
                composerImpl.i0()
            }
            androidx.compose.runtime.d_2.Y(composer, buttonRowPolicy, setMeasurePolicy)
            androidx.compose.runtime.d_2.Y(composer, buttonRowLocalMap, setLocalMap)
            if (composerImpl.O || composerImpl.K() != buttonRowKeyHash) {
                androidx.compose.animation.c_2.u(buttonRowKeyHash, composerImpl, buttonRowKeyHash, setKeyHash)
            }
            androidx.compose.runtime.d_2.Y(composer, buttonRowMaterialized, setModifier)
            val closeButtonChanged = composerImpl.f(onClose)
            var closeClick = composerImpl.K()
            if (closeButtonChanged || closeClick === empty) {
                // The close button wraps onClose in DataSourceLambda with 5 and shows
                // BleComposables.closeContent.
                closeClick = DataSourceLambda(5, onClose)
                composerImpl.f0(closeClick)
            }
            androidx.compose.material3.e_2.g(
                closeClick as () -> kotlin.Unit, null, false, null, null, null, null, null, null,
                BleComposables.closeContent, composer, 805306368, 510
            )
            // Closes the button row, then the outer column. Both the skip path and this path fall
            // through to the same kotlin.Unit return.
            composerImpl.p(true)
            composerImpl.p(true)
        }
        return kotlin.Unit
    }
}
