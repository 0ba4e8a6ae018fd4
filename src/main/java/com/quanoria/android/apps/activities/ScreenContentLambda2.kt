/*
 * Draws one of nine screen fragments from a single invoke(p1, p2), with caseIndex choosing the
 * branch and the four captured slots carrying that branch's inputs, each cast to the type the
 * branch expects. Every branch first runs the same skip test on the composer and its Int argument,
 * then emits its content and returns the shared unit value. Layout branches open each node with
 * one repeated block of calls and close it later with n.p(true), while variable sections sit
 * between n.V(number) and n.p(false). Lambdas passed to buttons and lists are built again only
 * when a change check is true or n.K() returns composerTheme; otherwise whatever n.K() returned is
 * passed on.
 */
package com.quanoria.android.apps.activities

import app.premium.StateToggleAction
import androidx.compose.foundation.layout.Q_2
import androidx.compose.foundation.layout.V_2
import androidx.compose.foundation.layout.b0
import androidx.compose.foundation.layout.d0_2
import androidx.compose.material3.R0_2
import androidx.compose.material3.W0_2
import androidx.compose.material3.Z0_2
import androidx.compose.material3.d1_2
import androidx.compose.material3.e_2
import androidx.compose.material3.f1_2
import androidx.compose.runtime.Z
import androidx.compose.runtime.j_2
import androidx.compose.runtime.n_2
import androidx.compose.ui.graphics.u_2
import androidx.compose.ui.node.g_2
import com.quanoria.android.apps.ResourceIds
import com.quanoria.android.apps.history.DismissLambda
import com.quanoria.android.apps.map.MapCallbackLambda
import com.quanoria.android.apps.settings.additionalsensors.AdditionalSensorsAction
import com.quanoria.android.apps.settings.additionalsensors.cadenceandspeed.CadenceAndSpeedActionState
import com.quanoria.android.apps.settings.additionalsensors.cadenceandspeed.CadenceAndSpeedComposables
import com.quanoria.android.apps.settings.additionalsensors.cadenceandspeed.CadenceAndSpeedContentState
import com.quanoria.android.apps.settings.additionalsensors.cadenceandspeed.CadenceAndSpeedEmptyState
import com.quanoria.android.apps.settings.additionalsensors.cadenceandspeed.CadenceAndSpeedMessageState
import com.quanoria.android.apps.settings.additionalsensors.cadenceandspeed.CadenceAndSpeedState
import com.quanoria.android.apps.webcam.coredesignsystem.component.ActionButtonKt
import com.quanoria.android.apps.webcam.coredesignsystem.component.TextInputComponent
import com.quanoria.android.barometer.boatlog.BoatLogLambdas
import com.quanoria.android.barometer.boatlog.BoatLogTitleLambdas
import com.quanoria.android.barometer.parkresorts.details.ParkResortDetailsComposables
import com.tracker.featurehistory.R
import java.util.Calendar
import app.filters.UiCallback
import app.navigation3.CallbackAction
import app.navigation3.ScreenNavigation
import parks.ResortDetails
import profile.UserProfile
import scaffold.ScaffoldComposables
import screens.LabelContent
import app.ui.screens.ScreenRenderer
import state.ScreenState

// Composable content shared by several screens; caseIndex selects which one is rendered.
class ScreenContentLambda2(
    val captured1: Any?,
    val captured2: Any?,
    val captured3: Any?,
    val captured4: Any?,
    val caseIndex: Int
) : s9.n_2 {

    /**
     * Keeps the argument order captured1, captured3, onResult, onDismiss but stores onDismiss in
     * captured2 and onResult in captured4. Those are the slots the branches cast to s9.a_2 and
     * s9.k_2, so the primary constructor's positions and these names must stay in step.
     */
    constructor(
        captured1: Any?,
        captured3: Any?,
        onResult: s9.k_2?,
        onDismiss: s9.a_2?,
        caseIndex: Int
    ) : this(captured1, onDismiss, captured3, onResult, caseIndex)

    /**
     * Stores onDismiss in captured2, onConfirm in captured3 and onResult in captured4, so all
     * three callbacks sit in the slots that case 0 casts to s9.a_2, s9.a_2 and s9.k_2.
     */
    constructor(
        captured1: Any?,
        onResult: s9.k_2?,
        onDismiss: s9.a_2?,
        onConfirm: s9.a_2?,
        caseIndex: Int
    ) : this(captured1, onDismiss, onConfirm, onResult, caseIndex)

    /**
     * Fixes caseIndex at 4 and places state, onDismiss, label and onResult in captured1 to
     * captured4. That matches the casts case 4 makes: Z, s9.a_2, String and s9.k_2.
     */
    constructor(
        onResult: s9.k_2?,
        onDismiss: s9.a_2?,
        state: Z?,
        label: String?
    ) : this(state, onDismiss, label, onResult, 4)

    /**
     * Each branch casts p1 to j_2 and p2 to Int before anything else, so other argument types fail
     * at those casts. Any caseIndex outside 0 to 7, for example 8 or -1, runs the else branch.
     * Every path, skipped or drawn, returns unit.
     */
    override fun invoke(p1: Any?, p2: Any?): Any? {
        val fillerA = androidx.compose.foundation.layout.U_2.a
        val modifierTheme = androidx.compose.ui.graphics.E.a
        // Compared against each n.K() result below. When they are equal, a branch builds its
        // lambda and passes it to n.f0 even if no change check was true.
        val composerTheme = androidx.compose.runtime.i.a
        val unit = f9.u_2.a
        // The fields are copied into locals once per call. Each branch casts them to its own
        // types, so a slot only has to match what the branch for its caseIndex reads. A wrong type
        // fails with ClassCastException at that branch's cast.
        val captured2Value = captured2
        val captured4Value = captured4
        val captured3Value = captured3
        val captured1Value = captured1
        when (caseIndex) {
            0 -> {
                val composer = p1 as j_2
                // Skip when nothing changed and the composer allows skipping
                if (((p2 as Int) and 3) == 2) {
                    val n = composer as n_2
                    if (n.B()) {
                        n.O()
                        return unit
                    }
                }
                // captured1 must be a ScreenState. Its title goes to ScreenScaffold as text, and
                // the whole state goes with captured4 into ScreenRenderer(1, ...), which f_2.b
                // wraps with the fixed number -902682791 before it is passed on.
                val state = captured1Value as ScreenState
                // captured2 and captured3 are passed on as two s9.a_2 callbacks in that order, so
                // swapping the slots swaps which callback ScreenScaffold receives in each
                // position.
                ScaffoldComposables.ScreenScaffold(
                    state.title,
                    androidx.compose.runtime.internal.f_2.b(
                        -902682791,
                        ScreenRenderer(1, state, captured4Value as s9.k_2),
                        composer
                    ),
                    captured2Value as s9.a_2,
                    captured3Value as s9.a_2,
                    null,
                    composer,
                    48
                )
                return unit
            }
            1 -> {
                val composer = p1 as j_2
                // Same skip test as in every branch. With p2 = 6, 6 and 3 gives 2, so n.B() is
                // consulted. With p2 = 7 the result is 3, so the content is drawn without asking.
                if (((p2 as Int) and 3) == 2) {
                    val n = composer as n_2
                    if (n.B()) {
                        n.O()
                        return unit
                    }
                }
                // The icon is read from R.drawable.ic_import. The padding passed to d0_2.c
                // combines the k value of the b0.e insets with 16 through F_2, so it follows the
                // insets read on each pass.
                val icon = n3.b_2.z(R.drawable.ic_import, 0, composer)
                val modifier = androidx.compose.ui.m_2.a
                val insets = b0.e(composer)
                val padded = d0_2.c(modifier, androidx.compose.foundation.layout.F_2(insets.k, 16))
                val n = composer as n_2
                // The toggle has no change check and is built only when n.K() returns
                // composerTheme. A different captured4 alone therefore does not lead to a new
                // StateToggleAction(6, ...).
                var onToggle = n.K()
                if (onToggle == composerTheme) {
                    onToggle = StateToggleAction(
                        6,
                        captured4Value as Z
                    )
                    n.f0(onToggle)
                }
                val toggle = onToggle as s9.a_2
                val dismissFirst = captured2Value as s9.a_2
                // Each callback is wrapped again only when n.f reports it changed or n.K()
                // returned composerTheme. The two wrappers differ only in their first argument, 2
                // for captured2 and 3 for captured3.
                val changedFirst = n.f(dismissFirst)
                var onDismiss = n.K()
                if (changedFirst || onDismiss == composerTheme) {
                    onDismiss = DismissLambda(2, dismissFirst)
                    n.f0(onDismiss)
                }
                val dismiss = onDismiss as s9.a_2
                val dismissSecond = captured3Value as s9.a_2
                val changedSecond = n.f(dismissSecond)
                var onConfirm = n.K()
                if (changedSecond || onConfirm == composerTheme) {
                    onConfirm = DismissLambda(3, dismissSecond)
                    n.f0(onConfirm)
                }
                val confirm = onConfirm as s9.a_2
                // The profile from captured1, the icon, the padded value and the three lambdas go
                // to ActionButton in toggle, dismiss, confirm order. captured1 must be a
                // UserProfile.
                ActionButtonKt.ActionButton(
                    captured1Value as UserProfile,
                    false,
                    icon,
                    padded,
                    null,
                    toggle,
                    dismiss,
                    confirm,
                    null,
                    true,
                    n,
                    1575984,
                    6,
                    544
                )
                return unit
            }
            2 -> {
                val composer = p1 as j_2
                if (((p2 as Int) and 3) == 2) {
                    val n = composer as n_2
                    if (n.B()) {
                        n.O()
                        return unit
                    }
                }
                val fill = V_2.c
                // captured1 must be an androidx.compose.ui.p. V_2.c is chained onto it with j, and
                // the result feeds a_2.d below, so the caller's value and this branch's addition
                // both reach the layout.
                val padded = (captured1Value as androidx.compose.ui.p).j(fill)
                val column = androidx.compose.foundation.layout.p.a(
                    androidx.compose.foundation.layout.i.c,
                    androidx.compose.ui.b_2.o0,
                    composer,
                    0
                )
                val n = composer as n_2
                // This block, from n.P to the last d_2.Y call, repeats for every layout in the
                // method. It reads n.P and n.m(), calls n.l(applier) when n.O is true and n.i0()
                // otherwise, then passes the layout, the n.m() value and the a_2.d value to d_2.Y
                // with g_2.f, g_2.e and g_2.c in that order. c_2.u runs only when n.O is true or
                // n.K() differs from n.P. A later n.p(true) closes each block.
                val groupA = n.P
                val groupB = n.m()
                val content = androidx.compose.ui.a_2.d(composer, padded)
                val applier = g_2.b
                n.Z()
                if (n.O) n.l(applier) else n.i0()
                androidx.compose.runtime.d_2.Y(composer, column, g_2.f)
                androidx.compose.runtime.d_2.Y(composer, groupB, g_2.e)
                val setBlock = g_2.i
                if (n.O || n.K() != groupA) {
                    androidx.compose.animation.c_2.u(groupA, n, groupA, setBlock)
                }
                androidx.compose.runtime.d_2.Y(composer, content, g_2.c)
                // captured3 must be a non-null CadenceAndSpeedState, because a null fails at this
                // cast. Four subtypes are handled, each between n.V with its own number and
                // n.p(false).
                val section = captured3Value as CadenceAndSpeedState
                if (section is CadenceAndSpeedContentState) {
                    n.V(451230547)
                    // Only the content state uses captured4, cast to s9.k_2, as its callback.
                    CadenceAndSpeedComposables.SensorContent(
                        section,
                        captured4Value as s9.k_2,
                        null,
                        composer,
                        0
                    )
                    n.p(false)
                } else if (section is CadenceAndSpeedMessageState) {
                    n.V(451492094)
                    CadenceAndSpeedComposables.MessageContent(
                        section.value,
                        null,
                        composer,
                        0
                    )
                    n.p(false)
                } else {
                    // captured2 is shared: ActionContent and EmptyContent receive the same
                    // onClick, so both views call the same callback.
                    val onClick = captured2Value as s9.a_2
                    if (section is CadenceAndSpeedActionState) {
                        n.V(451712907)
                        CadenceAndSpeedComposables.ActionContent(
                            section.value,
                            onClick,
                            null,
                            composer,
                            0
                        )
                        n.p(false)
                    } else {
                        if (section !is CadenceAndSpeedEmptyState) {
                            // Any state outside the four handled types reaches this throw, with
                            // the result of a_2.l for n and a fixed number. The branch then leaves
                            // before n.p(true) runs.
                            throw androidx.datastore.preferences.protobuf.a_2.l(n, -1093824329, false)
                        }
                        n.V(451978236)
                        CadenceAndSpeedComposables.EmptyContent(
                            0,
                            composer,
                            null,
                            onClick
                        )
                        n.p(false)
                    }
                }
                // Closes the column opened at the top of this branch. It runs after whichever of
                // the four sections was drawn.
                n.p(true)
                return unit
            }
            3 -> {
                val composer = p1 as j_2
                if (((p2 as Int) and 3) == 2) {
                    val n = composer as n_2
                    if (n.B()) {
                        n.O()
                        return unit
                    }
                }
                val modifier = androidx.compose.ui.m_2.a
                val center = androidx.compose.ui.b_2.o0
                // The outer layout takes the same arguments as case 2's column, with center as the
                // alignment and 48 as the last argument. It holds both the header column and the
                // list below.
                val row = androidx.compose.foundation.layout.p.a(
                    androidx.compose.foundation.layout.i.c,
                    center,
                    composer,
                    48
                )
                val n = composer as n_2
                val groupA = n.P
                val groupB = n.m()
                val content = androidx.compose.ui.a_2.d(composer, modifier)
                val applier = g_2.b
                n.Z()
                if (n.O) n.l(applier) else n.i0()
                androidx.compose.runtime.d_2.Y(composer, row, g_2.f)
                androidx.compose.runtime.d_2.Y(composer, groupB, g_2.e)
                val setBlock = g_2.i
                if (n.O || n.K() != groupA) {
                    androidx.compose.animation.c_2.u(groupA, n, groupA, setBlock)
                }
                androidx.compose.runtime.d_2.Y(composer, content, g_2.c)
                // Built from the inside out: V_2.e with 1.0f, then d_2.f with u_2.b and
                // modifierTheme, then c_2.m with 24. The header column below uses this value.
                val inner = androidx.compose.foundation.layout.c_2.m(
                    androidx.compose.foundation.d_2.f(V_2.e(modifier, 1.0f), u_2.b, modifierTheme),
                    24f
                )
                // A nested column spaced by i.g(12f) holds the image and the title. Because it
                // sits inside the outer layout, two n.p(true) calls follow, the first right after
                // the title text.
                val column = androidx.compose.foundation.layout.p.a(
                    androidx.compose.foundation.layout.i.g(12f),
                    center,
                    composer,
                    6
                )
                val groupC = n.P
                val groupD = n.m()
                val innerContent = androidx.compose.ui.a_2.d(composer, inner)
                n.Z()
                if (n.O) n.l(applier) else n.i0()
                androidx.compose.runtime.d_2.Y(composer, column, g_2.f)
                androidx.compose.runtime.d_2.Y(composer, groupD, g_2.e)
                if (n.O || n.K() != groupC) {
                    androidx.compose.animation.c_2.u(groupC, n, groupC, setBlock)
                }
                androidx.compose.runtime.d_2.Y(composer, innerContent, g_2.c)
                // Draws drawer_ico with the text "Main app icon", sized through V_2.n(modifier,
                // 84f) and then f_2.b with Y.e_2.a.
                androidx.compose.foundation.d_2.c(
                    n3.b_2.z(ResourceIds.drawable.drawer_ico, 0, composer),
                    "Main app icon",
                    androidx.compose.ui.draw.f_2.b(
                        V_2.n(modifier, 84f),
                        Y.e_2.a
                    ),
                    null,
                    null,
                    0.0f,
                    null,
                    composer,
                    48,
                    120
                )
                val title = org.osmdroid.tileprovider.modules.b_2.R(composer, com.testtracker.coreui.R.string.app_name)
                val typoKey = f1_2.a
                // The style is the g field of the d1_2 value that n.k returns for f1_2.a. Cases 5
                // and 6 repeat the same lookup.
                val style = ((composer as n_2).k(typoKey) as d1_2).g
                R0_2.b(
                    title,
                    null,
                    u_2.f,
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
                    style,
                    composer,
                    384,
                    0,
                    65530
                )
                n.p(true)
                // Only the second of the four sizes passed to c_2.q is set, 8, so the list gets a
                // top offset and nothing else.
                val padding = androidx.compose.foundation.layout.c_2.q(modifier, 0.0f, 8f, 0.0f, 0.0f, 13)
                val list = captured1Value as ArrayList<*>
                // All four captured values feed one change check. Kotlin's Boolean or does not
                // short-circuit, so every n.h and n.f call runs on each pass, whatever the earlier
                // ones return. The list and dialog are checked with n.h, the sheet and callback
                // with n.f.
                val changedList = n.h(list)
                val dialog = captured2Value as Oa.d_2
                val changedDialog = changedList or n.h(dialog)
                val sheet = captured3Value as androidx.compose.material3.U_2
                val changedSheet = changedDialog or n.f(sheet)
                val callback = captured4Value as s9.k_2
                val changedCallback = changedSheet or n.f(callback)
                var onItems = n.K()
                // For example, replacing only the dialog makes changedDialog true. That carries
                // through the later or calls and builds a new UiCallback(list, dialog, sheet,
                // callback, 1).
                if (changedCallback || onItems == composerTheme) {
                    onItems = UiCallback(
                        list,
                        dialog,
                        sheet,
                        callback,
                        1
                    )
                    n.f0(onItems)
                }
                // The list is drawn inside the outer layout, before its closing n.p(true). It
                // reuses center and receives onItems as its s9.k_2 content.
                androidx.compose.foundation.lazy.a_2.a(
                    padding,
                    null,
                    null,
                    false,
                    null,
                    center,
                    null,
                    false,
                    onItems as s9.k_2,
                    composer,
                    196614,
                    222
                )
                n.p(true)
                return unit
            }
            4 -> {
                val composer = p1 as j_2
                if (((p2 as Int) and 3) == 2) {
                    val n = composer as n_2
                    if (n.B()) {
                        n.O()
                        return unit
                    }
                }
                val n = composer as n_2
                // Only onClick and onBack are checked. captured1 is cast to Z when
                // StateValueCallback is built but is not compared, so a new state object alone
                // does not build a new callback.
                val onClick = captured4Value as s9.k_2
                val changedClick = n.f(onClick)
                val onBack = captured2Value as s9.a_2
                val changedBack = changedClick or n.f(onBack)
                var onAction = n.K()
                if (changedBack || onAction == composerTheme) {
                    onAction = StateValueCallback(
                        onClick,
                        onBack,
                        captured1Value as Z,
                        1
                    )
                    n.f0(onAction)
                }
                // e_2.b gets the action and a body that f_2.b builds around
                // LabelContent(captured3, 6). captured3 must be a String, as the four-argument
                // constructor supplies.
                e_2.b(
                    onAction as s9.a_2,
                    null,
                    false,
                    null,
                    null,
                    null,
                    null,
                    null,
                    null,
                    androidx.compose.runtime.internal.f_2.b(1630221644, LabelContent(captured3Value as String, 6), n),
                    n,
                    805306368,
                    510
                )
                return unit
            }
            5 -> {
                val composer = p1 as j_2
                if (((p2 as Int) and 3) == 2) {
                    val n = composer as n_2
                    if (n.B()) {
                        n.O()
                        return unit
                    }
                }
                val modifier = androidx.compose.ui.m_2.a
                // The outer column gets the background from u_2.b(0.3f, u_2.e), then the sizes 20,
                // 28, 20 and 12. The two 20 values share margin, so they stay equal if one is
                // changed.
                val background = androidx.compose.foundation.d_2.f(
                    modifier,
                    u_2.b(0.3f, u_2.e),
                    modifierTheme
                )
                val margin = 20f
                val padded = androidx.compose.foundation.layout.c_2.p(background, margin, 28f, margin, 12f)
                val column = androidx.compose.foundation.layout.p.a(
                    androidx.compose.foundation.layout.i.e,
                    androidx.compose.ui.b_2.p0,
                    composer,
                    54
                )
                val n = composer as n_2
                val groupA = n.P
                val groupB = n.m()
                val content = androidx.compose.ui.a_2.d(composer, padded)
                val applier = g_2.b
                n.Z()
                if (n.O) n.l(applier) else n.i0()
                androidx.compose.runtime.d_2.Y(composer, column, g_2.f)
                androidx.compose.runtime.d_2.Y(composer, groupB, g_2.e)
                val setBlock = g_2.i
                if (n.O || n.K() != groupA) {
                    androidx.compose.animation.c_2.u(groupA, n, groupA, setBlock)
                }
                androidx.compose.runtime.d_2.Y(composer, content, g_2.c)
                val fillWidth = V_2.e(modifier, 1.0f)
                val startAlign = androidx.compose.foundation.layout.i.a
                val centerVertical = androidx.compose.ui.b_2.l0
                // The full-width header row holds the text followed by c_2.c with
                // fillerA.b(modifier, 1.0f, true). It closes with n.p(true) before the list column
                // opens.
                val rowLayout = Q_2.a(startAlign, centerVertical, composer, 0)
                val groupC = n.P
                val groupD = n.m()
                val rowContent = androidx.compose.ui.a_2.d(composer, fillWidth)
                n.Z()
                if (n.O) n.l(applier) else n.i0()
                androidx.compose.runtime.d_2.Y(composer, rowLayout, g_2.f)
                androidx.compose.runtime.d_2.Y(composer, groupD, g_2.e)
                if (n.O || n.K() != groupC) {
                    androidx.compose.animation.c_2.u(groupC, n, groupC, setBlock)
                }
                androidx.compose.runtime.d_2.Y(composer, rowContent, g_2.c)
                val typoKey = f1_2.a
                val style = ((composer as n_2).k(typoKey) as d1_2).g
                val spacing = 16f
                // The text's padding comes from two c_2.q calls. The first sets only the first
                // size and the second sets only the last, and both read spacing, so they change
                // together.
                val textPadded = androidx.compose.foundation.layout.c_2.q(
                    androidx.compose.foundation.layout.c_2.q(modifier, spacing, 0.0f, 0.0f, 0.0f, 14),
                    0.0f,
                    0.0f,
                    0.0f,
                    spacing,
                    7
                )
                R0_2.b(
                    captured1Value as String,
                    textPadded,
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
                    style,
                    composer,
                    48,
                    0,
                    65532
                )
                androidx.compose.foundation.layout.c_2.c(composer, fillerA.b(modifier, 1.0f, true))
                n.p(true)
                val column2 = androidx.compose.foundation.layout.p.a(
                    androidx.compose.foundation.layout.i.c,
                    androidx.compose.ui.b_2.o0,
                    composer,
                    0
                )
                val groupE = n.P
                val groupF = n.m()
                val content2 = androidx.compose.ui.a_2.d(composer, modifier)
                n.Z()
                if (n.O) n.l(applier) else n.i0()
                androidx.compose.runtime.d_2.Y(composer, column2, g_2.f)
                androidx.compose.runtime.d_2.Y(composer, groupF, g_2.e)
                if (n.O || n.K() != groupE) {
                    androidx.compose.animation.c_2.u(groupE, n, groupE, setBlock)
                }
                androidx.compose.runtime.d_2.Y(composer, content2, g_2.c)
                // The loop sits between n.V(1552652672) and n.p(false). With an empty list no
                // button or divider is drawn, but this pair still runs.
                n.V(1552652672)
                // captured3 is cast to List<String> without checking its elements, so a non-String
                // entry fails when the loop reaches it. Each entry gets its own CallbackAction(15,
                // callback, s), built again when n.f reports a change for the callback or the
                // string.
                for (s in captured3Value as List<String>) {
                    val callback = captured4Value as s9.k_2
                    val changed = n.f(callback) or n.f(s)
                    var onRow = n.K()
                    if (changed || onRow == composerTheme) {
                        onRow = CallbackAction(15, callback, s)
                        n.f0(onRow)
                    }
                    // Each row button fills the width, gets c_2.o(..., 0, 4f, 1) and shows
                    // LabelContent(s, 8). e_2.d follows every button, including the last, so three
                    // strings give three buttons and three e_2.d calls.
                    e_2.g(
                        onRow as s9.a_2,
                        androidx.compose.foundation.layout.c_2.o(
                            V_2.e(modifier, 1.0f),
                            0.0f,
                            4f,
                            1
                        ),
                        false,
                        null,
                        null,
                        null,
                        null,
                        null,
                        null,
                        androidx.compose.runtime.internal.f_2.b(1479023860, LabelContent(s, 8), composer),
                        composer,
                        805306416,
                        508
                    )
                    e_2.d(null, 0.0f, 0L, composer, 0, 7)
                }
                n.p(false)
                n.p(true)
                // The bottom row sits 24 below the list, fills the width and uses arrangement i.b.
                // It holds one button that wraps captured2 as AdditionalSensorsAction(19, back)
                // and is labelled with BoatLogLambdas.closeButtonContent.
                val fillRow = V_2.e(
                    androidx.compose.foundation.layout.c_2.q(modifier, 0.0f, 24f, 0.0f, 0.0f, 13),
                    1.0f
                )
                val spaceRow = Q_2.a(androidx.compose.foundation.layout.i.b, centerVertical, composer, 6)
                val groupG = n.P
                val groupH = n.m()
                val content3 = androidx.compose.ui.a_2.d(composer, fillRow)
                val applier2 = g_2.b
                n.Z()
                if (n.O) n.l(applier2) else n.i0()
                androidx.compose.runtime.d_2.Y(composer, spaceRow, g_2.f)
                androidx.compose.runtime.d_2.Y(composer, groupH, g_2.e)
                val setBlock2 = g_2.i
                if (n.O || n.K() != groupG) {
                    androidx.compose.animation.c_2.u(groupG, n, groupG, setBlock2)
                }
                androidx.compose.runtime.d_2.Y(composer, content3, g_2.c)
                val back = captured2Value as s9.a_2
                val changedBack2 = n.f(back)
                var onBoat = n.K()
                if (changedBack2 || onBoat == composerTheme) {
                    onBoat = AdditionalSensorsAction(19, back)
                    n.f0(onBoat)
                }
                e_2.g(
                    onBoat as s9.a_2,
                    null,
                    false,
                    null,
                    null,
                    null,
                    null,
                    null,
                    null,
                    BoatLogLambdas.closeButtonContent,
                    composer,
                    805306368,
                    510
                )
                // The first call closes the bottom row and the second closes the outer column
                // opened at the start of this branch.
                n.p(true)
                n.p(true)
                return unit
            }
            6 -> {
                val composer = p1 as j_2
                if (((p2 as Int) and 3) == 2) {
                    val n = composer as n_2
                    if (n.B()) {
                        n.O()
                        return unit
                    }
                }
                val modifier = androidx.compose.ui.m_2.a
                // Uses the same frame as case 5: background, padding, a header row with text and
                // filler, and a bottom row. The differences are that the header text is
                // R.string.time and the middle column holds W0_2.g instead of a list.
                val background = androidx.compose.foundation.d_2.f(
                    modifier,
                    u_2.b(0.3f, u_2.e),
                    modifierTheme
                )
                val margin = 20f
                val padded = androidx.compose.foundation.layout.c_2.p(background, margin, 28f, margin, 12f)
                val column = androidx.compose.foundation.layout.p.a(
                    androidx.compose.foundation.layout.i.e,
                    androidx.compose.ui.b_2.p0,
                    composer,
                    54
                )
                val n = composer as n_2
                val groupA = n.P
                val groupB = n.m()
                val content = androidx.compose.ui.a_2.d(composer, padded)
                val applier = g_2.b
                n.Z()
                if (n.O) n.l(applier) else n.i0()
                androidx.compose.runtime.d_2.Y(composer, column, g_2.f)
                androidx.compose.runtime.d_2.Y(composer, groupB, g_2.e)
                val setBlock = g_2.i
                if (n.O || n.K() != groupA) {
                    androidx.compose.animation.c_2.u(groupA, n, groupA, setBlock)
                }
                androidx.compose.runtime.d_2.Y(composer, content, g_2.c)
                val fillWidth = V_2.e(modifier, 1.0f)
                val startAlign = androidx.compose.foundation.layout.i.a
                val centerVertical = androidx.compose.ui.b_2.l0
                val rowLayout = Q_2.a(startAlign, centerVertical, composer, 0)
                val groupC = n.P
                val groupD = n.m()
                val rowContent = androidx.compose.ui.a_2.d(composer, fillWidth)
                n.Z()
                if (n.O) n.l(applier) else n.i0()
                androidx.compose.runtime.d_2.Y(composer, rowLayout, g_2.f)
                androidx.compose.runtime.d_2.Y(composer, groupD, g_2.e)
                if (n.O || n.K() != groupC) {
                    androidx.compose.animation.c_2.u(groupC, n, groupC, setBlock)
                }
                androidx.compose.runtime.d_2.Y(composer, rowContent, g_2.c)
                val label = org.osmdroid.tileprovider.modules.b_2.R(composer, com.testtracker.coreui.R.string.time)
                val typoKey = f1_2.a
                val style = ((composer as n_2).k(typoKey) as d1_2).g
                val spacing = 16f
                R0_2.b(
                    label,
                    androidx.compose.foundation.layout.c_2.q(
                        androidx.compose.foundation.layout.c_2.q(modifier, spacing, 0.0f, 0.0f, 0.0f, 14),
                        0.0f,
                        0.0f,
                        0.0f,
                        spacing,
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
                    style,
                    composer,
                    48,
                    0,
                    65532
                )
                androidx.compose.foundation.layout.c_2.c(composer, fillerA.b(modifier, 1.0f, true))
                n.p(true)
                val column2 = androidx.compose.foundation.layout.p.a(
                    androidx.compose.foundation.layout.i.c,
                    androidx.compose.ui.b_2.o0,
                    composer,
                    0
                )
                val groupE = n.P
                val groupF = n.m()
                val content2 = androidx.compose.ui.a_2.d(composer, modifier)
                n.Z()
                if (n.O) n.l(applier) else n.i0()
                androidx.compose.runtime.d_2.Y(composer, column2, g_2.f)
                androidx.compose.runtime.d_2.Y(composer, groupF, g_2.e)
                if (n.O || n.K() != groupE) {
                    androidx.compose.animation.c_2.u(groupE, n, groupE, setBlock)
                }
                androidx.compose.runtime.d_2.Y(composer, content2, g_2.c)
                // captured1 must be a Z0_2. The same object goes to W0_2.g and to
                // MapCallbackLambda below, so the confirm action receives exactly what W0_2.g was
                // given.
                val icon = captured1Value as Z0_2
                W0_2.g(0, 0, 14, null, icon, composer, null)
                n.p(true)
                val fillRow = V_2.e(
                    androidx.compose.foundation.layout.c_2.q(modifier, 0.0f, 24f, 0.0f, 0.0f, 13),
                    1.0f
                )
                val spaceRow = Q_2.a(androidx.compose.foundation.layout.i.b, centerVertical, composer, 6)
                val groupG = n.P
                val groupH = n.m()
                val content3 = androidx.compose.ui.a_2.d(composer, fillRow)
                n.Z()
                if (n.O) n.l(applier) else n.i0()
                androidx.compose.runtime.d_2.Y(composer, spaceRow, g_2.f)
                androidx.compose.runtime.d_2.Y(composer, groupH, g_2.e)
                if (n.O || n.K() != groupG) {
                    androidx.compose.animation.c_2.u(groupG, n, groupG, setBlock)
                }
                androidx.compose.runtime.d_2.Y(composer, content3, g_2.c)
                val calendar = captured3Value as Calendar
                // The confirm lambda depends on four inputs: calendar and icon are checked with
                // n.h, callback and back with n.f. A change in any one builds a new
                // MapCallbackLambda(calendar, icon, callback, back, 2).
                val changedCalendar = n.h(calendar) or n.h(icon)
                val callback = captured4Value as s9.k_2
                val changedCallback = changedCalendar or n.f(callback)
                val back = captured2Value as s9.a_2
                val changedBack = changedCallback or n.f(back)
                var onDate = n.K()
                if (changedBack || onDate == composerTheme) {
                    onDate = MapCallbackLambda(
                        calendar,
                        icon,
                        callback,
                        back,
                        2
                    )
                    n.f0(onDate)
                }
                // The confirm button is labelled with BoatLogTitleLambdas.confirmButtonContent and
                // sits before the cancel button in the same row.
                e_2.g(
                    onDate as s9.a_2,
                    null,
                    false,
                    null,
                    null,
                    null,
                    null,
                    null,
                    null,
                    BoatLogTitleLambdas.confirmButtonContent,
                    composer,
                    805306368,
                    510
                )
                // The cancel lambda depends on back alone, so back is checked again here rather
                // than reusing changedBack, which also carries the other three results.
                val changedBack3 = n.f(back)
                var onTitle = n.K()
                if (changedBack3 || onTitle == composerTheme) {
                    // The cancel action wraps only captured2, as AdditionalSensorsAction(22,
                    // back). Its label is BoatLogTitleLambdas.cancelButtonContent.
                    onTitle = AdditionalSensorsAction(22, back)
                    n.f0(onTitle)
                }
                e_2.g(
                    onTitle as s9.a_2,
                    null,
                    false,
                    null,
                    null,
                    null,
                    null,
                    null,
                    null,
                    BoatLogTitleLambdas.cancelButtonContent,
                    composer,
                    805306368,
                    510
                )
                // The first call closes the bottom row and the second closes the outer column.
                n.p(true)
                n.p(true)
                return unit
            }
            7 -> {
                val composer = p1 as j_2
                if (((p2 as Int) and 3) == 2) {
                    val n = composer as n_2
                    if (n.B()) {
                        n.O()
                        return unit
                    }
                }
                val back = captured3Value as s9.a_2
                // The captured values go straight to TextInput: captured1 as the String, captured4
                // as the s9.k_2, then captured2 and captured3 as two s9.a_2. Nothing is wrapped,
                // so TextInput receives the very objects the constructor stored.
                TextInputComponent.TextInput(
                    captured1Value as String,
                    null,
                    captured4Value as s9.k_2,
                    captured2Value as s9.a_2,
                    back,
                    null,
                    composer,
                    0
                )
                return unit
            }
            else -> {
                val composer = p1 as j_2
                if (((p2 as Int) and 3) == 2) {
                    val n = composer as n_2
                    if (n.B()) {
                        n.O()
                        return unit
                    }
                }
                val fill = V_2.c
                // A single box fills with V_2.c and takes its layout from m_2.e(b_2.c, false). The
                // same V_2.c value is passed on to ResortDetailsContent.
                val boxMeasure = androidx.compose.foundation.layout.m_2.e(androidx.compose.ui.b_2.c, false)
                val n = composer as n_2
                val groupA = n.P
                val groupB = n.m()
                val content = androidx.compose.ui.a_2.d(composer, fill)
                val applier = g_2.b
                n.Z()
                if (n.O) n.l(applier) else n.i0()
                androidx.compose.runtime.d_2.Y(composer, boxMeasure, g_2.f)
                androidx.compose.runtime.d_2.Y(composer, groupB, g_2.e)
                val setBlock = g_2.i
                if (n.O || n.K() != groupA) {
                    androidx.compose.animation.c_2.u(groupA, n, groupA, setBlock)
                }
                androidx.compose.runtime.d_2.Y(composer, content, g_2.c)
                // captured1 may be null. In that case only n.V(-1188581823) and n.p(false) run,
                // and nothing is drawn inside the box.
                val resort = captured1Value as ResortDetails?
                if (resort == null) {
                    n.V(-1188581823)
                } else {
                    // A non-null resort opens the group with the neighbouring number.
                    // ResortDetailsContent then gets the resort, captured4 as s9.k_2, captured2 as
                    // s9.a_2, captured3 as ScreenNavigation and fill.
                    n.V(-1188581822)
                    val navigation = captured3Value as ScreenNavigation
                    ParkResortDetailsComposables.ResortDetailsContent(
                        resort,
                        captured4Value as s9.k_2,
                        captured2Value as s9.a_2,
                        navigation,
                        fill,
                        composer,
                        24576
                    )
                }
                // This close is shared by both resort branches; n.p(true) then closes the box
                // opened above.
                n.p(false)
                n.p(true)
                return unit
            }
        }
    }
}
