/*
 * Renders one of many composable contents through a single two-argument function object, picking
 * the content by the integer contentIndex. Each constructor stores its arguments in untyped
 * fields, and most of them also fix contentIndex. invoke casts the fields back to the types the
 * chosen branch needs and passes them on with p1 and an adjusted changedFlags. Branch 12 is the
 * exception: it lays out a column with a header, a wheel of values from 50 to 250 and two buttons
 * directly against composer calls. A field whose runtime type does not match the selected branch
 * fails with ClassCastException when invoke runs, not when the object is built.
 */
package com.quanoria.android.apps.settings.additionalsensors.cadenceandspeed

import android.net.Uri
import androidx.compose.foundation.layout.Q_2
import androidx.compose.foundation.layout.S_2
import androidx.compose.foundation.layout.U_2
import androidx.compose.foundation.layout.V_2
import androidx.compose.foundation.layout.b0
import androidx.compose.foundation.layout.q_2
import androidx.compose.material3.R0_2
import androidx.compose.material3.d1_2
import androidx.compose.material3.f1_2
import androidx.compose.runtime.D0_2
import androidx.compose.runtime.f0_2
import androidx.compose.runtime.j_2
import androidx.compose.runtime.n_2
import androidx.compose.ui.graphics.E
import androidx.compose.ui.p
import androidx.compose.ui.text.K_2
import boatlogmodel.BoatLogEntry
import boatlogmodel.BoatLogGroup
import com.quanoria.android.apps.tracker.app.ui.TrackerAppKt
import com.quanoria.android.apps.webcam.coredesignsystem.component.ActionButtonKt
import com.quanoria.android.apps.webcam.coredesignsystem.component.ScopeLaunchAction
import com.quanoria.android.apps.webcam.coredesignsystem.component.WheelItemState
import com.quanoria.android.apps.webpanel.WebPanelKt
import com.quanoria.android.barometer.boatlog.BoatLogItems
import com.quanoria.android.barometer.boatlog.BoatLogLists
import com.quanoria.android.barometer.boatlog.BoatLogState
import com.quanoria.android.barometer.datasource.DataSourceComposables
import com.quanoria.android.barometer.paddlespots.PaddleSpotItems
import com.quanoria.android.barometer.parkresorts.ParkResortItems
import com.quanoria.android.barometer.parkresorts.details.TrailItems
import com.testtracker.coreui.R
import com.alnebex.featurelogin.AuthScreensKt
import com.alnebex.featurelogin.CallbackLambda
import com.alnebex.featurelogin.ConfirmLambda
import com.alnebex.featurelogin.LoginComposableSingletons
import com.alnebex.featurelogin.model.LoginProvider
import app.di.NavTabs
import kotlin.jvm.internal.Ref
import navigation.ListItemAction
import app.navigation3.NavHostLambda
import paddlespotmodel.PaddleSpot
import app.parks.ParkResortListUI
import app.parks.TrailUI
import routing.Router
import sensors.Sensor
import webpanelmodel.WebPanel

/**
 * invoke always returns a value; the branch calls shown here produce Unit, but the Any return type
 * lets one class stand in for every branch.
 */
class ComposeSwitchLambda : Function2<Any?, Any?, Any> {
    /**
     * Chooses the branch in invoke. Indices 0 through 14 have their own cases, and 15 or any other
     * unlisted value falls through to the WebPanelContent branch.
     */
    val contentIndex: Int
    /**
     * Usually the branch's main data object, such as a Sensor, BoatLogEntry or WebPanel. In branch
     * 12 it is a Ref.ObjectRef whose element must be a WheelItemState.
     */
    val arg0: Any?
    val changedFlags: Int
    /**
     * Outside branch 12 it is combined with 1 before going to d_2.e0. In branch 12 it is also the
     * value shown as selected on the wheel, and it is turned into a list index by subtracting 50.
     */
    val callback: Function<*>
    /**
     * Mostly the p value handed to the target composable. In branch 12 it is the Function1 that
     * ConfirmLambda receives.
     */
    val arg1: Any?

    constructor(changedFlags: Int, arg0: Ref.ObjectRef<*>, callback: Function0<*>, arg1: Function1<*, *>) {
        // Used only for branch 12: arg0 carries the wheel state, callback drives both buttons and
        // arg1 goes to the confirm action.
        contentIndex = 12
        this.arg0 = arg0
        this.changedFlags = changedFlags
        this.callback = callback
        this.arg1 = arg1
    }

    /**
     * Same four fields as the general constructor, in a different parameter order, with the index
     * fixed to 5 for BoatLogToolbar.
     */
    constructor(arg1: p, callback: Function0<*>, arg0: BoatLogState, changedFlags: Int) {
        contentIndex = 5
        this.arg1 = arg1
        this.callback = callback
        this.arg0 = arg0
        this.changedFlags = changedFlags
    }

    /**
     * General form: the caller supplies contentIndex directly. Nothing checks that the index
     * matches the argument types; a mismatch only shows up as a cast failure in invoke.
     */
    constructor(arg0: Any?, callback: Function<*>, arg1: p, changedFlags: Int, contentIndex: Int) {
        this.contentIndex = contentIndex
        this.arg0 = arg0
        this.callback = callback
        this.arg1 = arg1
        this.changedFlags = changedFlags
    }

    /**
     * Fixes index 15. No case lists 15, so the else branch renders WebPanelContent.
     */
    constructor(callback: Function0<*>, arg1: p, arg0: WebPanel, changedFlags: Int) {
        contentIndex = 15
        this.callback = callback
        this.arg1 = arg1
        this.arg0 = arg0
        this.changedFlags = changedFlags
    }

    /**
     * Fixes index 8. Branch 8 casts arg0 to a two-argument function and callback to a no-argument
     * one before calling DataSourceScreen.
     */
    constructor(callback: Function0<*>, arg0: Function2<*, *, *>, arg1: p, changedFlags: Int) {
        contentIndex = 8
        this.callback = callback
        this.arg0 = arg0
        this.arg1 = arg1
        this.changedFlags = changedFlags
    }

    /**
     * Fixes index 2. Branch 2 passes only callback, arg1 and the flags to TrackerScaffold.
     */
    constructor(callback: Function1<*, *>, arg1: Router, changedFlags: Int) {
        contentIndex = 2
        this.arg0 = NavTabs.navTabs
        this.callback = callback
        this.arg1 = arg1
        this.changedFlags = changedFlags
    }

    /**
     * Casts are unchecked because the Function types erase their parameters. A wrong pairing of
     * fields and index fails only inside the chosen branch.
     */
    @Suppress("UNCHECKED_CAST")
    override fun invoke(p1: Any?, p2: Any?): Any {
        return when (contentIndex) {
            12 -> {
                // Height selection: header row, 50..250 cm wheel row and a row of two buttons
                val composer = p1 as j_2
                val flags = p2 as Int

                val composer2 = composer as n_2

                // When the low two bits of flags equal 2 and B() returns true, O() runs and
                // nothing below is emitted. For example, flags 6 gives 6 and 3 = 2, so the B()
                // check decides; flags 7 gives 3, so the body always runs.
                if ((flags and 3) == 2 && composer2.B()) {
                    composer2.O()
                    return Unit
                }

                // The same base modifier seeds every child below, so each child adds its own
                // padding or weight to it.
                val modifier = androidx.compose.ui.m_2.a
                val background = androidx.compose.foundation.d_2.f(
                    modifier,
                    androidx.compose.ui.graphics.u_2.b(0.3f, androidx.compose.ui.graphics.u_2.e),
                    E.a,
                )
                val horizontalPadding = 20f
                val verticalPadding = 12f
                val paddedModifier = androidx.compose.foundation.layout.c_2.p(
                    background, horizontalPadding, 28f, horizontalPadding, verticalPadding,
                )
                val columnPolicy: q_2 = androidx.compose.foundation.layout.p.a(
                    androidx.compose.foundation.layout.i.e,
                    androidx.compose.ui.b_2.p0,
                    composer,
                    54,
                )
                // Reads P and m() before Z(). The hash is compared with K() after the node is set
                // up, and c_2.u runs only when O is true or the two differ.
                val keyHash = composer2.P
                val localMap: f0_2 = composer2.m()
                val materialized = androidx.compose.ui.a_2.d(composer, paddedModifier)
                val nodeFactory = androidx.compose.ui.node.g_2.b
                // Z() opens the outer column. The if/else that follows calls l(nodeFactory) when O
                // is true and i0() otherwise, and the same pattern repeats for each of the three
                // rows.
                composer2.Z()
                if (composer2.O) {
                    composer2.l(nodeFactory)
                } else {
                    composer2.i0()
                }
                val setMeasurePolicy = androidx.compose.ui.node.g_2.f
                androidx.compose.runtime.d_2.Y(composer, columnPolicy, setMeasurePolicy)
                val setLocalMap = androidx.compose.ui.node.g_2.e
                androidx.compose.runtime.d_2.Y(composer, localMap, setLocalMap)
                val setKeyHash = androidx.compose.ui.node.g_2.i
                if (composer2.O || composer2.K() != keyHash) {
                    androidx.compose.animation.c_2.u(keyHash, composer2, keyHash, setKeyHash)
                }
                val setModifier = androidx.compose.ui.node.g_2.c
                androidx.compose.runtime.d_2.Y(composer, materialized, setModifier)

                // Header row
                val headerModifier = V_2.e(modifier, 1.0f)
                val startArrangement: b0 = androidx.compose.foundation.layout.i.a
                val topAlignment: androidx.compose.ui.h_2 = androidx.compose.ui.b_2.l0
                val headerPolicy: S_2 = Q_2.a(startArrangement, topAlignment, composer, 0)
                val headerKeyHash = composer2.P
                val headerLocalMap: f0_2 = composer2.m()
                val headerMaterialized = androidx.compose.ui.a_2.d(composer, headerModifier)
                composer2.Z()
                if (composer2.O) {
                    composer2.l(nodeFactory)
                } else {
                    composer2.i0()
                }
                androidx.compose.runtime.d_2.Y(composer, headerPolicy, setMeasurePolicy)
                androidx.compose.runtime.d_2.Y(composer, headerLocalMap, setLocalMap)
                if (composer2.O || composer2.K() != headerKeyHash) {
                    androidx.compose.animation.c_2.u(headerKeyHash, composer2, headerKeyHash, setKeyHash)
                }
                androidx.compose.runtime.d_2.Y(composer, headerMaterialized, setModifier)
                val rowScope = U_2.a
                val title = org.osmdroid.tileprovider.modules.b_2.R(composer, R.string.choose_your_height)
                val typographyLocal: D0_2 = f1_2.a
                val titleStyle: K_2 = (composer2.k(typographyLocal) as d1_2).g
                val titlePadding = 16f
                R0_2.b(
                    title,
                    androidx.compose.foundation.layout.c_2.q(
                        androidx.compose.foundation.layout.c_2.q(modifier, titlePadding, 0f, 0f, 0f, 14),
                        0f, 0f, 0f, titlePadding, 7,
                    ),
                    0L, 0L, null, null, null, 0L, null, null,
                    0L, 0, false, 0, 0, null, titleStyle, composer, 48, 0, 65532,
                )
                // Passes a weight of 1.0f with true, so the spacer takes the header row's leftover
                // width.
                androidx.compose.foundation.layout.c_2.c(composer, rowScope.b(modifier, 1.0f, true))
                // Closes the header row. The p(true) calls at 241, 292 and 293 close the wheel
                // row, the button row and the outer column, matching the four Z() calls in reverse
                // order.
                composer2.p(true)

                // Wheel row
                val pickerPolicy: S_2 = Q_2.a(startArrangement, androidx.compose.ui.b_2.m0, composer, 48)
                val pickerKeyHash = composer2.P
                val pickerLocalMap: f0_2 = composer2.m()
                val pickerMaterialized = androidx.compose.ui.a_2.d(composer, modifier)
                composer2.Z()
                if (composer2.O) {
                    composer2.l(nodeFactory)
                } else {
                    composer2.i0()
                }
                androidx.compose.runtime.d_2.Y(composer, pickerPolicy, setMeasurePolicy)
                androidx.compose.runtime.d_2.Y(composer, pickerLocalMap, setLocalMap)
                if (composer2.O || composer2.K() != pickerKeyHash) {
                    androidx.compose.animation.c_2.u(pickerKeyHash, composer2, pickerKeyHash, setKeyHash)
                }
                androidx.compose.runtime.d_2.Y(composer, pickerMaterialized, setModifier)

                // Holds 201 strings, from "50" to "250", so list index i shows the value i + 50.
                val items = (50..250).map { it.toString() }

                // The field is cast here and not at the top of the branch. The same local is also
                // captured by ConfirmLambda below.
                val arg0 = arg0 as Ref.ObjectRef<*>

                // The current height is shown as an index into the list that starts at 50
                ActionButtonKt.WheelPicker(
                    items,
                    arg0.element as WheelItemState,
                    androidx.compose.foundation.layout.c_2.o(rowScope.b(modifier, 1.0f, true), 0f, verticalPadding, 1),
                    changedFlags - 50,
                    5,
                    null,
                    null,
                    0L,
                    composer,
                    24576,
                )

                // The unit label sits after the wheel in the same row, with the wheel taking the
                // remaining width through its 1.0f weight.
                val unitLabel = org.osmdroid.tileprovider.modules.b_2.R(composer, R.string.cm)
                val unitPadding = 24f
                R0_2.b(
                    unitLabel,
                    androidx.compose.foundation.layout.c_2.o(modifier, unitPadding, 0f, 2),
                    0L, 0L, null, null, null, 0L,
                    null, null, 0L, 0, false, 0, 0, null, null, composer, 48, 0, 131068,
                )
                composer2.p(true)

                // Button row
                val buttonsModifier = V_2.e(
                    androidx.compose.foundation.layout.c_2.q(modifier, 0f, unitPadding, 0f, 0f, 13),
                    1.0f,
                )
                // The button row uses arrangement i.b, unlike the i.a used by the header and wheel
                // rows.
                val buttonsPolicy: S_2 = Q_2.a(androidx.compose.foundation.layout.i.b, topAlignment, composer, 6)
                val buttonsKeyHash = composer2.P
                val buttonsLocalMap: f0_2 = composer2.m()
                val buttonsMaterialized = androidx.compose.ui.a_2.d(composer, buttonsModifier)
                val buttonsNodeFactory = androidx.compose.ui.node.g_2.b
                composer2.Z()
                if (composer2.O) {
                    composer2.l(buttonsNodeFactory)
                } else {
                    composer2.i0()
                }
                androidx.compose.runtime.d_2.Y(composer, buttonsPolicy, androidx.compose.ui.node.g_2.f)
                androidx.compose.runtime.d_2.Y(composer, buttonsLocalMap, androidx.compose.ui.node.g_2.e)
                val buttonsSetKeyHash = androidx.compose.ui.node.g_2.i
                if (composer2.O || composer2.K() != buttonsKeyHash) {
                    androidx.compose.animation.c_2.u(buttonsKeyHash, composer2, buttonsKeyHash, buttonsSetKeyHash)
                }
                androidx.compose.runtime.d_2.Y(composer, buttonsMaterialized, androidx.compose.ui.node.g_2.c)

                val callback = callback as Function0<Unit>
                // The dismiss action is remembered across calls. It is rebuilt with
                // CallbackLambda(6, callback) and stored by f0 only when f(callback) reports true
                // or K() returns i.a; otherwise the stored instance is reused.
                val changed = composer2.f(callback)
                var dismissAction = composer2.K()
                if (changed || dismissAction == androidx.compose.runtime.i.a) {
                    dismissAction = CallbackLambda(6, callback)
                    composer2.f0(dismissAction)
                }
                androidx.compose.material3.e_2.g(
                    dismissAction as Function0<Unit>,
                    null, false, null, null, null, null, null, null,
                    LoginComposableSingletons.dismissButtonContent, composer, 805306368, 510,
                )

                // Unlike the dismiss action, this one is rebuilt on every invoke. It receives the
                // wheel holder arg0, the same callback and the arg1 function.
                val confirmAction = ConfirmLambda(
                    0,
                    arg0,
                    callback,
                    arg1 as Function1<Any?, Unit>,
                )

                androidx.compose.material3.e_2.g(
                    confirmAction,
                    null, false, null, null, null, null, null, null,
                    LoginComposableSingletons.confirmButtonContent, composer, 805306368, 510,
                )
                composer2.p(true)
                composer2.p(true)
                Unit
            }
            // Each single-call branch passes p1 as the composer and changedFlags with bit 0 set.
            // For example, 6 becomes 7, and 7 stays 7.
            0 -> CadenceAndSpeedComposables.SensorCard(arg0 as Sensor, callback as Function0<Unit>, arg1 as p, p1 as j_2, androidx.compose.runtime.d_2.e0(1 or changedFlags))
            1 -> CadenceAndSpeedComposables.CadenceAndSpeedContent(arg0 as CadenceAndSpeedState, callback as Function1<Any?, Unit>, arg1 as p, p1 as j_2, androidx.compose.runtime.d_2.e0(1 or changedFlags))
            3 -> ActionButtonKt.ActionButton(arg0 as NavHostLambda, callback as ScopeLaunchAction, arg1 as p, p1 as j_2, androidx.compose.runtime.d_2.e0(1 or changedFlags))
            4 -> BoatLogItems.BoatLogEntryItem(arg0 as BoatLogEntry, callback as Function1<Any?, Unit>, arg1 as p, p1 as j_2, androidx.compose.runtime.d_2.e0(1 or changedFlags))
            6 -> BoatLogLists.BoatLogList(arg0 as List<*>, callback as ListItemAction, arg1 as p, p1 as j_2, androidx.compose.runtime.d_2.e0(1 or changedFlags))
            // The argument order differs from the other branches here: arg1 comes first, matching
            // the constructor that fixes index 5.
            5 -> BoatLogItems.BoatLogToolbar(arg1 as p, callback as Function0<Unit>, arg0 as BoatLogState, p1 as j_2, androidx.compose.runtime.d_2.e0(1 or changedFlags))
            // This branch does not read arg0; only callback, arg1 and the flags reach
            // TrackerScaffold.
            2 -> TrackerAppKt.TrackerScaffold(callback as Function1<Any?, Unit>, arg1 as Router, p1 as j_2, androidx.compose.runtime.d_2.e0(1 or changedFlags))
            7 -> BoatLogLists.BoatLogGroupItem(arg0 as BoatLogGroup, callback as Function1<Any?, Unit>, arg1 as p, p1 as j_2, androidx.compose.runtime.d_2.e0(1 or changedFlags))
            8 -> DataSourceComposables.DataSourceScreen(callback as Function0<Unit>, arg0 as Function2<Any?, Any?, Unit>, arg1 as p, p1 as j_2, androidx.compose.runtime.d_2.e0(1 or changedFlags))
            9 -> PaddleSpotItems.PaddleSpotItem(arg0 as PaddleSpot, callback as Function1<Any?, Unit>, arg1 as p, p1 as j_2, androidx.compose.runtime.d_2.e0(1 or changedFlags))
            11 -> TrailItems.TrailItem(arg0 as TrailUI, callback as Function1<Any?, Unit>, arg1 as p, p1 as j_2, androidx.compose.runtime.d_2.e0(1 or changedFlags))
            10 -> ParkResortItems.ParkResortItem(arg0 as ParkResortListUI, callback as Function1<Any?, Unit>, arg1 as p, p1 as j_2, androidx.compose.runtime.d_2.e0(1 or changedFlags))
            // Branches 13, 14 and the else write the operands as changedFlags or 1; the result
            // equals that of 1 or changedFlags in the other branches.
            13 -> AuthScreensKt.LoginProviderButton(arg0 as LoginProvider, callback as Function2<Any?, Any?, Unit>, arg1 as p, p1 as j_2, androidx.compose.runtime.d_2.e0(changedFlags or 1))
            14 -> AuthScreensKt.ProfileImage(arg0 as Uri, callback as Function0<Unit>, arg1 as p, p1 as j_2, androidx.compose.runtime.d_2.e0(changedFlags or 1))
            else -> WebPanelKt.WebPanelContent(callback as Function0<Unit>, arg1 as p, arg0 as WebPanel, p1 as j_2, androidx.compose.runtime.d_2.e0(changedFlags or 1))
        }
    }
}
