package com.quanoria.android.apps.tracker.app.ui

import android.content.Intent
import android.net.Uri
import androidx.compose.material3.DrawerState
import androidx.compose.material3.U_2
import androidx.lifecycle.viewModelScope
import destinations.Destination
import kotlin.coroutines.Continuation
import kotlin.coroutines.intrinsics.startCoroutineUninterceptedOrReturn
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch
import tablist.TrackerTabs
import tabs.TrackerTab

/*
 * The shell's lambdas under the names its compiled parts call them by, and the classes that stand
 * under two names in the shell (one concept: the callers keep their names).
 */

/** A tab's click (kind 2 of [TrackerAppActions]). */
typealias TabClickAction = TrackerAppActions

/** The drawer scaffold's content: the nav host with its callbacks ([TrackerAppContent]). */
typealias DrawerSheetContent = TrackerAppContent

/** The bottom bar's surface content: the tab bar ([TrackerAppScaffold]). */
typealias TrackerBottomBarContent = TrackerAppScaffold

/** The intro's login action: marks the intro seen and opens the account ([TrackerNavigationAction] kind 1). */
typealias ViewModelNavigatorAction = TrackerNavigationAction

/** A tab of the bottom bar was picked: its top-level destination opens. */
@Suppress("ClassName")
class `TrackerAppKt$TrackerApp$1$2$1$1`(val navigator: TrackerNavigator) : (TrackerTab) -> Unit {
    override fun invoke(tab: TrackerTab) = navigator.navigate(tab, null)
}

/**
 * The nav host's navigate: a destination with the route to open (null: the destination's own), or
 * a deep link as (Uri, true).
 */
@Suppress("ClassName")
class `TrackerAppKt$TrackerApp$1$3$2$1$1`(val navigator: TrackerNavigator) : (Any?, Any?) -> Unit {
    override fun invoke(destination: Any?, route: Any?) {
        if (destination is Uri) navigator.navController.navigate(destination)
        else navigator.navigate(destination as Destination, route as String?)
    }
}

/** The ongoing trip's screen shows: the tab bar hides. */
@Suppress("ClassName")
class `TrackerAppKt$TrackerApp$1$3$2$2$1`(val viewModel: TrackerViewModel) : () -> Unit {
    override fun invoke() {
        viewModel.navigationBarHidden.value = true
    }
}

/** The ongoing trip's screen closed: the tab bar shows again. */
@Suppress("ClassName")
class `TrackerAppKt$TrackerApp$1$3$2$3$1`(val viewModel: TrackerViewModel) : () -> Unit {
    override fun invoke() {
        launchJob(viewModel, `TrackerViewModel$onOngoingTripNotVisible$1`(viewModel, null))
    }
}

/** Back: the nav host's previous screen. */
@Suppress("ClassName")
class `TrackerAppKt$TrackerApp$1$3$2$4$1`(val navigator: TrackerNavigator) : () -> Unit {
    override fun invoke() {
        navigator.navController.popBackStack()
    }
}

/** The side menu opens (launched on the composition's scope). */
@Suppress("ClassName", "UNCHECKED_CAST", "UNUSED_PARAMETER")
class `TrackerAppKt$TrackerApp$1$3$2$6$1$1`(val drawerState: U_2, completion: Continuation<*>?) : (Any?, Any?) -> Any? {
    override fun invoke(scope: Any?, completion: Any?): Any? {
        @Suppress("CAST_NEVER_SUCCEEDS")
        val state = drawerState as Any as DrawerState
        val job: suspend () -> Unit = { state.open() }
        return job.startCoroutineUninterceptedOrReturn(completion as Continuation<Unit>)
    }
}

/** The intro's Skip: the intro is marked seen. */
@Suppress("ClassName")
class `TrackerAppKt$TrackerApp$1$3$4$1`(val viewModel: TrackerViewModel) : () -> Unit {
    override fun invoke() {
        launchJob(viewModel, `TrackerViewModel$introShown$1`(viewModel, null))
    }
}

/**
 * The app's start intent: a notification that asks for the history (`show_history`, the watch
 * trip's notification) opens the history tab.
 */
@Suppress("ClassName", "UNUSED_PARAMETER")
class `TrackerAppKt$TrackerApp$2$1`(
    val intent: Intent?,
    val viewModel: TrackerViewModel?,
    val navigator: TrackerNavigator?,
    completion: Continuation<*>?,
) : (Any?, Any?) -> Any? {
    override fun invoke(scope: Any?, completion: Any?): Any? {
        if (intent?.getBooleanExtra("show_history", false) == true) {
            navigator?.navigate(TrackerTabs.items.first { it.route == "history_route" }, null)
        }
        return Unit
    }
}

/** Launches a view model job (a (scope, continuation) function) on the view model's scope. */
@Suppress("UNCHECKED_CAST")
private fun launchJob(viewModel: TrackerViewModel, job: (Any?, Any?) -> Any?) {
    viewModel.viewModelScope.launch(block = job as suspend CoroutineScope.() -> Unit)
}
