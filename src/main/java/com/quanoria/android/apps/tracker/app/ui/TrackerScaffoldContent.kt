/*
 * Fills the scaffold slot for the given padding. It builds the body content and drawer sheet from
 * the captured navigator, view model, context, account repository, permissions handler and
 * coroutine scope. These are passed to l0_2.c together with the drawer state and whether the
 * drawer is open. It then composes the intro overlay, whose visibility comes from showIntroState
 * and whose two actions are reused between calls unless their inputs change.
 */
package com.quanoria.android.apps.tracker.app.ui

import android.content.Context
import androidx.compose.foundation.layout.J_2
import androidx.compose.material3.DrawerValue
import androidx.compose.material3.U_2
import androidx.compose.material3.l0_2
import androidx.compose.runtime.C0_2
import androidx.compose.runtime.S_2
import androidx.compose.runtime.internal.f_2
import androidx.compose.runtime.j_2
import androidx.compose.runtime.n_2
import com.quanoria.android.apps.activitydetailsmap.ScaffoldBodyContent
import com.quanoria.android.apps.corelocation.PermissionsHandler
import com.quanoria.android.apps.intro.IntroScreens
import com.quanoria.android.apps.tracker.coremodel.base.ApplicationType
import com.quanoria.android.apps.tracker.dataaccount.ScopedAccountRepository
import kotlin.jvm.internal.Ref

class TrackerScaffoldContent(
    val drawerState: U_2,
    val showIntroState: Ref.ObjectRef<Any?>,
    val viewModel: TrackerViewModel,
    val navigator: TrackerNavigator,
    val context: Context,
    val accountRepository: ScopedAccountRepository,
    val permissionsHandler: PermissionsHandler,
    val coroutineScope: Oa.d_2,
) : (J_2, j_2, Int) -> Unit {
    override fun invoke(
        padding: J_2,
        `$composer`: j_2,
        `$changed`: Int
    ) {
        val dirty = if ((`$changed` and 6) == 0) {
            `$changed` or (if ((`$composer` as n_2).f(padding)) 4 else 2)
        } else {
            `$changed`
        }

        // A value of 18 means bit 0 is clear, the padding field is at 2 and bit 4 is set; only
        // then can B() skip the body.
        if ((dirty and 0x13) == 18 && (`$composer` as n_2).B()) {
            (`$composer` as n_2).O()
        } else {
            val model = viewModel
            val drawer = drawerState
            val nav = navigator
            val ctx = context
            val bodyContent = f_2.b(1252930227, ScaffoldBodyContent(padding, drawer, nav, ctx, model, 4), `$composer`)
            // drawerOpen is true only for DrawerValue.Open, so any other value, such as Closed,
            // passes false.
            val drawerOpen = (drawer.a.g.value as DrawerValue) == DrawerValue.Open
            val scope = coroutineScope
            val repository = accountRepository
            val permissions = permissionsHandler
            l0_2.c(
                bodyContent,
                null,
                drawer,
                drawerOpen,
                0L,
                f_2.b(519169550, DrawerSheetContent(repository, permissions, nav, model, scope, drawer, padding), `$composer`),
                `$composer`,
                196614,
                18
            )

            // showIntroState.element must hold a C0_2 whose value is a Boolean, or these casts
            // throw ClassCastException.
            val introVisible = (showIntroState.element as C0_2).value as Boolean
            val composerImpl = `$composer` as n_2
            val firstActionChanged = composerImpl.h(model) or composerImpl.f(nav)
            var firstAction = composerImpl.K()
            val empty: S_2 = androidx.compose.runtime.i.a
            // firstAction captures both model and nav, so it is rebuilt when either changes;
            // secondAction captures only model and ignores navigator changes.
            if (firstActionChanged || firstAction === empty) {
                firstAction = ViewModelNavigatorAction(model, nav, 1)
                composerImpl.f0(firstAction)
            }
            val introPrimaryAction = firstAction as () -> Unit
            val modelChanged = composerImpl.h(model)
            var secondAction = composerImpl.K()
            if (modelChanged || secondAction === empty) {
                secondAction = `TrackerAppKt$TrackerApp$1$3$4$1`(model)
                composerImpl.f0(secondAction)
            }
            val introSecondaryAction = secondAction as () -> Unit
            val boatType = ApplicationType.BOAT.value
            // The overlay's fourth argument is true for every application type except BOAT, and
            // its modifier uses padding.a() as its only nonzero value.
            IntroScreens.IntroOverlay(
                introVisible,
                introPrimaryAction,
                introSecondaryAction,
                model.applicationType != boatType,
                androidx.compose.foundation.layout.c_2.q(androidx.compose.ui.m_2.a, 0.0f, 0.0f, 0.0f, padding.a(), 7),
                null,
                composerImpl,
                0
            )
        }
    }
}
