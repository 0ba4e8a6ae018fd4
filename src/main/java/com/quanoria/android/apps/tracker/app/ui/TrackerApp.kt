/*
 * Builds the app's root composition. It settles on a navigator and a TrackerViewModel, either the
 * ones passed in or newly resolved ones, and wraps the view model's intro, navigation bar and
 * theme states. These are handed, along with the drawer state, context, coroutine scope, account
 * repository and permissions handler, to the theme's content lambda. An effect keyed on intent,
 * view model and navigator follows, and a RestartGroupLambda holding the same arguments is stored
 * at the end. TrackerBottomBar composes the bar from a tab listener and the current destination.
 */
package com.quanoria.android.apps.tracker.app.ui

import android.content.Context
import android.content.Intent
import androidx.compose.material3.DrawerValue
import androidx.compose.material3.J0_2
import androidx.compose.material3.U_2
import androidx.compose.material3.l0_2
import androidx.compose.runtime.S_2
import androidx.compose.runtime.internal.f_2
import androidx.compose.runtime.j_2
import androidx.compose.runtime.k0_2
import androidx.compose.runtime.n_2
import androidx.compose.runtime.v_2
import androidx.compose.ui.platform.AndroidCompositionLocals_androidKt
import androidx.lifecycle.Y_2
import androidx.lifecycle.a0
import androidx.lifecycle.e0_2
import com.quanoria.android.apps.activities.RestartGroupLambda
import com.quanoria.android.apps.activitydetails.ScreenContentLambda
import com.quanoria.android.apps.corelocation.PermissionsHandler
import com.quanoria.android.apps.settings.additionalsensors.cadenceandspeed.BottomBarRestartLambda
import com.quanoria.android.apps.tracker.dataaccount.ScopedAccountRepository
import kotlin.coroutines.EmptyCoroutineContext
import kotlin.jvm.internal.Ref
import tablist.TrackerTabs
import tabs.NavControllerFactory
import tabs.TrackerTab
import theme.TrackerThemes
import y1.I_2
import y1.s_2
import y1.w_2

const val DEFAULT_FLAGS = 0
const val DEFAULT_MODE = 0

fun TrackerApp(
    scopedAccountRepository: ScopedAccountRepository,
    permissionsHandler: PermissionsHandler,
    windowSize: d0.b_2?,
    intent: Intent?,
    nav: TrackerNavigator?,
    v: TrackerViewModel?,
    `$composer`: j_2,
    `$changed`: Int
) {
    val composerImpl = `$composer` as n_2
    composerImpl.X(-759373062)
    // Each parameter owns a 3-bit field in $changed. A field left at 0 is filled here with the
    // lower value (2, 16, 128, 1024) when h or f returns false, and the higher one (4, 32, 256,
    // 2048) when it returns true. The nav and v fields get 0x2000 and 0x10000 whenever they are 0.
    var dirty = if ((`$changed` and 6) == 0) {
        (if (composerImpl.h(scopedAccountRepository)) 4 else 2) or `$changed`
    } else {
        `$changed`
    }
    if ((`$changed` and 0x30) == 0) {
        dirty = dirty or (if (composerImpl.h(permissionsHandler)) 32 else 16)
    }
    if ((`$changed` and 0x180) == 0) {
        dirty = dirty or (if (composerImpl.f(windowSize)) 256 else 128)
    }
    if ((`$changed` and 0xc00) == 0) {
        dirty = dirty or (if (composerImpl.h(intent)) 2048 else 1024)
    }
    if ((`$changed` and 0x6000) == 0) {
        dirty = dirty or 0x2000
    }
    if ((0x30000 and `$changed`) == 0) {
        dirty = dirty or 0x10000
    }

    val navigator: TrackerNavigator?
    var viewModel: TrackerViewModel?
    if ((0x12493 and dirty) == 74898 && composerImpl.B()) {
        composerImpl.O()
        navigator = nav
        viewModel = v
    } else {
        composerImpl.Q()
        val empty: S_2 = androidx.compose.runtime.i.a
        // With bit 0 of $changed set and z() false, the passed-in nav and v are kept instead of
        // resolving new ones.
        if ((`$changed` and 1) != 0 && !composerImpl.z()) {
            composerImpl.O()
            navigator = nav
            viewModel = v
        } else {
            val shifted = dirty shr 6
            val navigators = arrayOf<I_2>()
            val context = composerImpl.k(AndroidCompositionLocals_androidKt.b) as Context
            val inputs = navigators.copyOf(0)
            val saveState = A4.g_2(6)
            val restoreState = A1.g_2(context, 4)
            val defaultSaver = androidx.compose.runtime.saveable.k_2.a
            val saver = androidx.compose.material.ripple.l_2(1, saveState, restoreState)
            val contextChanged = composerImpl.h(context)
            var factory = composerImpl.K()
            // The factory is replaced only when the context changes or nothing was stored yet, and
            // navController is then produced through it.
            if (contextChanged || factory === empty) {
                factory = NavControllerFactory(context, 11)
                composerImpl.f0(factory)
            }
            val navController = androidx.compose.runtime.saveable.a_2.d(
                inputs, saver, null, factory as () -> Any?, composerImpl, 0, 4
            ) as w_2
            val navControllerChanged = composerImpl.f(navController)
            // dirty shr 6 moves the windowSize field to bits 1 to 3. A field of 256 becomes 4, so
            // (shifted and 6) == 4 forces a new navigator. A field of 128 becomes 2, where neither
            // test holds and only navControllerChanged decides.
            val navigatorInvalid = ((((shifted and 0xe) xor 6) > 4 && composerImpl.f(windowSize)) ||
                (shifted and 6) == 4) or navControllerChanged
            var rememberedNavigator = composerImpl.K()
            if (navigatorInvalid || rememberedNavigator === empty) {
                rememberedNavigator = TrackerNavigator(navController, windowSize)
                composerImpl.f0(rememberedNavigator)
            }
            navigator = rememberedNavigator as TrackerNavigator

            composerImpl.W(1890788296)
            val owner: e0_2 = t1.a_2.a(composerImpl)
                ?: throw IllegalStateException("No ViewModelStoreOwner was provided via LocalViewModelStoreOwner")
            val providerFactory: a0 = q0.c_2.i(owner, composerImpl)
            composerImpl.W(1729797275)
            // Owners that are androidx.lifecycle.j_2 supply their own
            // defaultViewModelCreationExtras; any other owner falls back to s1.a_2.b.
            val extras: s1.c_2 = if (owner is androidx.lifecycle.j_2) {
                owner.defaultViewModelCreationExtras
            } else {
                s1.a_2.b
            }
            val model: Y_2 = z6.e_2.a0(TrackerViewModel::class.java, owner, providerFactory, extras, composerImpl)
            // These two p(false) calls match the two W calls above and must stay paired with them.
            composerImpl.p(false)
            composerImpl.p(false)
            viewModel = model as TrackerViewModel
        }
        composerImpl.q()

        val rememberedScope = composerImpl.K()
        val coroutineScope: Oa.d_2 = (
            (if (rememberedScope === empty) {
                A.d_2.c(androidx.compose.runtime.d_2.B(EmptyCoroutineContext, composerImpl), composerImpl)
            } else {
                rememberedScope
            }) as v_2
            ).c
        val context = composerImpl.k(AndroidCompositionLocals_androidKt.b) as Context
        val drawerState: U_2 = l0_2.e(DrawerValue.Closed, composerImpl)
        val introState = Ref.ObjectRef<Any?>()
        // The states sit in Ref.ObjectRef holders that the content lambdas read through element
        // when they run. viewModel!! throws NullPointerException when the path above kept a null
        // v.
        introState.element = androidx.compose.runtime.d_2.w(viewModel!!.introShown, composerImpl)
        val navigationBarState = Ref.ObjectRef<Any?>()
        navigationBarState.element = androidx.compose.runtime.d_2.w(viewModel.navigationBarHidden, composerImpl)
        TrackerThemes.TrackerTheme(
            // The stored theme (Settings' Theme).
            androidx.compose.runtime.d_2.w(viewModel.themeMode, composerImpl),
            f_2.b(
                696915547,
                ScreenContentLambda(
                    navigationBarState,
                    navigator,
                    drawerState,
                    introState,
                    viewModel,
                    context,
                    scopedAccountRepository,
                    permissionsHandler,
                    coroutineScope,
                    1
                ),
                composerImpl
            ),
            composerImpl,
            48
        )

        val effectKey = Unit
        // The effect is rebuilt whenever intent, viewModel or navigator changes, while the key
        // passed with it is the constant Unit.
        val effectInvalid = composerImpl.h(intent) or composerImpl.h(viewModel) or composerImpl.f(navigator)
        var effect = composerImpl.K()
        if (effectInvalid || effect === empty) {
            effect = `TrackerAppKt$TrackerApp$2$1`(intent, viewModel, navigator, null)
            composerImpl.f0(effect)
        }
        androidx.compose.runtime.d_2.f(composerImpl, effectKey, effect as (Any?, Any?) -> Any?)
    }

    val scopeImpl: k0_2? = composerImpl.t()
    if (scopeImpl != null) {
        // The stored lambda captures the resolved navigator and viewModel rather than the raw nav
        // and v, together with the caller's original $changed rather than dirty.
        scopeImpl.d = RestartGroupLambda(
            scopedAccountRepository, permissionsHandler, windowSize, intent, navigator, viewModel, `$changed`, 7
        )
    }
}

fun TrackerBottomBar(
    onTabSelected: (TrackerTab) -> Unit,
    currentDestination: s_2?,
    `$composer`: j_2,
    `$changed`: Int
) {
    val tabs = TrackerTabs.items
    val composerImpl = `$composer` as n_2
    composerImpl.X(894411764)
    var dirty = if ((`$changed` and 6) == 0) {
        (if (composerImpl.h(tabs)) 4 else 2) or `$changed`
    } else {
        `$changed`
    }
    if ((`$changed` and 0x30) == 0) {
        dirty = dirty or (if (composerImpl.h(onTabSelected)) 32 else 16)
    }
    val finalDirty = if ((`$changed` and 0x180) == 0) {
        dirty or (if (composerImpl.h(currentDestination)) 256 else 128)
    } else {
        dirty
    }
    // 146 is 0x92: the bar is skipped only with bit 0 clear and the tabs, onTabSelected and
    // currentDestination fields at 2, 16 and 128. For example, dirty = 146 when all three h checks
    // return false and B() is true.
    if ((finalDirty and 0x93) == 146 && composerImpl.B()) {
        composerImpl.O()
    } else {
        J0_2.a(
            null,
            null,
            (composerImpl.k(androidx.compose.material3.s_2.a) as androidx.compose.material3.q_2).p,
            0L,
            0.0f,
            0.0f,
            null,
            f_2.b(-1477522481, TrackerBottomBarContent(currentDestination, onTabSelected), composerImpl),
            composerImpl,
            12582912,
            123
        )
    }

    val scopeImpl: k0_2? = composerImpl.t()
    if (scopeImpl != null) {
        // Only onTabSelected, currentDestination and $changed are captured, since tabs is read
        // again from TrackerTabs.items on each call.
        scopeImpl.d = BottomBarRestartLambda(onTabSelected, currentDestination, `$changed`)
    }
}
