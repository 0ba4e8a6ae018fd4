/*
 * Builds the app's scaffold each time it is invoked with a composer. The bottom bar and the body
 * are new DrawerContentLambda and TrackerScaffoldContent objects, made on each invoke from the
 * stored state holders, navigator, context, repositories and scope.
 */
package com.quanoria.android.apps.activitydetails

import android.content.Context
import androidx.compose.foundation.layout.J_2
import androidx.compose.material3.Scaffold
import androidx.compose.material3.U_2
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.runtime.currentComposer
import androidx.compose.runtime.j_2
import com.quanoria.android.apps.corelocation.PermissionsHandler
import com.quanoria.android.apps.tracker.app.ui.DrawerContentLambda
import com.quanoria.android.apps.tracker.app.ui.TrackerNavigator
import com.quanoria.android.apps.tracker.app.ui.TrackerScaffoldContent
import com.quanoria.android.apps.tracker.app.ui.TrackerViewModel
import com.quanoria.android.apps.tracker.dataaccount.ScopedAccountRepository
import kotlin.jvm.internal.Ref

/**
 * The app's themed content (kind 1, the only one the shell builds): a scaffold whose bottom bar is
 * the tab bar (hidden while [navigationBarState] holds true) and whose body is the drawer, the nav
 * host and the intro over them.
 */
class ScreenContentLambda(
    val navigationBarState: Ref.ObjectRef<Any?>,
    val navigator: TrackerNavigator?,
    val drawerState: U_2,
    val introState: Ref.ObjectRef<Any?>,
    val viewModel: TrackerViewModel,
    val context: Context,
    val accountRepository: ScopedAccountRepository,
    val permissionsHandler: PermissionsHandler,
    val coroutineScope: Oa.d_2,
    val kind: Int,
) : (j_2, Int) -> Unit {
    override fun invoke(composer: j_2, changed: Int) {
        // A null navigator throws NullPointerException here, before anything is composed.
        val navigator = navigator!!
        val bottomBar = DrawerContentLambda(navigationBarState, navigator)
        val body = TrackerScaffoldContent(
            drawerState, introState, viewModel, navigator, context, accountRepository, permissionsHandler, coroutineScope,
        )
        // The scaffold hands its inner padding, which makes room for the bottom bar, to the body
        // as its first argument.
        val content: @Composable () -> Unit = {
            Scaffold(
                bottomBar = { bottomBar(currentComposer as j_2, 0) },
            ) { padding ->
                @Suppress("CAST_NEVER_SUCCEEDS")
                body(padding as Any as J_2, currentComposer as j_2, 0)
            }
        }
        // The composable lambda is called in its (Composer, Int) form with the given composer, and
        // only the lowest bit of changed is kept.
        @Suppress("UNCHECKED_CAST")
        (content as (Composer, Int) -> Unit)(composer, changed and 0x1)
    }
}
