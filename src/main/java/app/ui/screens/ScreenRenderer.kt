/*
 * Backs a two-argument function object whose invoke picks one of twenty-one numbered bodies by
 * kind, or a fallback body for any other value. Most bodies emit Compose content such as top bars,
 * loading indicators, lists and a log row. Kinds 3 and 13 react to lifecycle events, and kind 20
 * fills an array with coroutine context elements. Each body gets its inputs from first and second
 * by casting them, so a kind paired with values of the wrong class fails with an exception at the
 * cast. Composable bodies get the composer in arg1 and an Int of change flags in arg2.
 */
package app.ui.screens

import actions.SimpleAction
import actions.StateAction
import analytics.ScreenAnalyticsEvents as ScreenTracker
import android.app.Activity
import android.content.Context
import androidx.compose.foundation.layout.F_2
import androidx.compose.ui.p as FillElement
import androidx.compose.foundation.layout.Q_2
import androidx.compose.foundation.layout.V_2
import androidx.compose.foundation.layout.c0_2
import androidx.compose.foundation.layout.d0_2
import androidx.compose.foundation.layout.o
import androidx.compose.foundation.layout.q_2
import androidx.compose.material3.A0_2
import androidx.compose.material3.R0_2
import androidx.compose.material3.d1_2
import androidx.compose.material3.e0_2
import androidx.compose.material3.f1_2
import androidx.compose.material3.s_2
import androidx.compose.runtime.D0_2
import androidx.compose.runtime.S_2
import androidx.compose.runtime.Z
import androidx.compose.runtime.f0_2
import androidx.compose.runtime.j_2
import androidx.compose.runtime.n_2
import androidx.compose.ui.graphics.u_2
import androidx.compose.ui.graphics.vector.E
import androidx.compose.ui.p
import androidx.compose.ui.text.K_2
import androidx.lifecycle.Lifecycle
import appicons.AppIcons
import callbacks.ActivityCallback
import callbacks.ItemCallback
import activitycharts.ActivityChartData as ChartData
import colors.ColorFilters
import com.quanoria.android.apps.activities.ActivityClickAction
import com.quanoria.android.apps.activities.ActivityComponents
import com.quanoria.android.apps.activitydetails.ActivityDetailsViews
import com.quanoria.android.apps.activitydetails.DetailsCallback
import com.quanoria.android.apps.activitydetailscharts.ChartsContentState as ChartsLoaded
import com.quanoria.android.apps.activitydetailscharts.Loading as ChartsLoading
import com.quanoria.android.apps.activitydetailscharts.ChartsUiState as ChartsState
import com.quanoria.android.apps.activitydetailscharts.ChartsViews
import com.quanoria.android.apps.activitydetailsmap.MapContentState as MapLoaded
import com.quanoria.android.apps.activitydetailsmap.MapUiState as MapState
import com.quanoria.android.apps.activitydetailsquickrides.QuickRidesContent as QuickRidesLoaded
import com.quanoria.android.apps.activitydetailsquickrides.QuickRidesContentState as QuickRidesState
import com.quanoria.android.apps.activitydetailssegmentdetails.SegmentDetailsContent as SegmentDetailsLoaded
import com.quanoria.android.apps.activitydetailssegmentdetails.SegmentDetailsState
import com.quanoria.android.apps.activitydetailssegments.SegmentsContent as SegmentsLoaded
import com.quanoria.android.apps.activitydetailssegments.SegmentsInitial as SegmentsLoading
import com.quanoria.android.apps.activitydetailssegments.SegmentsState
import com.quanoria.android.apps.activitydetailssegments.SegmentsViews
import com.quanoria.android.apps.offlinemaps.OfflineMapsUiState as OfflineMapsLoaded
import com.quanoria.android.apps.offlinemaps.OfflineMapsLoading
import com.quanoria.android.apps.offlinemaps.OfflineMapsState
import com.quanoria.android.apps.offlinemaps.OfflineMapsViews
import com.quanoria.android.apps.settings.SettingsViewModel
import com.quanoria.android.apps.webcam.coredesignsystem.component.DesignComponents
import com.quanoria.android.apps.webcam.coredesignsystem.component.IconButtonContent
import com.quanoria.android.barometer.boatlog.BoatLogViews
import com.quanoria.android.barometer.parkresorts.ParkResortsViews
import com.projectoutdoor.coreui.WebPageActivity
import com.testtracker.coreui.R
import com.alnebex.featurelogin.LoginCallback
import com.alnebex.featurelogin.model.RegisterField
import details.DetailsState
import app.navigation3.RouteNavigationLambda as LogHandler
import app.navigation3.ParameterizedInvoker as SegmentHandler
import app.activity.ui.requestReviewIfEligible
import icons.IconCache
import info.ScreenInfo
import kotlin.coroutines.CoroutineContext
import kotlin.jvm.internal.Ref
import logbook.BoatLogUiState as LogEntry
import logstore.LogEntity as LogItem
import com.quanoria.android.barometer.boatlog.title
import accountmodel.Account as ActivityOverview
import painters.Painters
import stats.ActivityStats
import theme.AppShapes
import theme.AppTypography
import androidx.compose.ui.graphics.vector.PathBuilder as VectorPathBuilder

/**
 * Composable content and callbacks of several screens, selected by [kind].
 * [first] and [second] hold the values each body captured.
 */
class ScreenRenderer(
    @JvmField val kind: Int,
    @JvmField val first: Any?,
    @JvmField val second: Any?,
) : (Any?, Any?) -> Any? {

    /** Eye icon button that shows or hides the password of password fields. */
    private fun renderPasswordToggle(arg1: Any?, arg2: Any?): Any {
        // Every composable body in this class starts with the same early exit. If the low two bits
        // of the flags in arg2 equal 2 and B() on the composer returns true, only O() runs and
        // nothing is drawn. For example, flags 6 give 6 and 3 = 2, so the B() test decides. Flags
        // 4 give 0, so drawing always goes ahead.
        val composer = arg1 as j_2
        if (((arg2 as Int) and 3) == 2 && (composer as n_2).B()) {
            (composer as n_2).O()
        } else {
            // Only PASSWORD and CONFIRM_PASSWORD get the toggle. Any other field, including a null
            // first, runs just a V call and its matching p(false), so the caller can pass every
            // field through here without a check of its own.
            val passwordField = RegisterField.PASSWORD
            val field = first as RegisterField?
            if (field != passwordField && field != RegisterField.CONFIRM_PASSWORD) {
                val composerImpl = composer as n_2
                composerImpl.V(747511823)
                composerImpl.p(false)
            } else {
                val composerImpl = composer as n_2
                composerImpl.V(747020411)
                // second is read as a Z whose value is a Boolean. It picks both the icon and the
                // content description: true gives the open-eye icon with "Hide password", and
                // false gives the crossed-out icon with "Show password". A non-Boolean value fails
                // at the cast.
                val visible = second as Z
                var icon: androidx.compose.ui.graphics.vector.f_2?
                if (visible.value as Boolean) {
                    // Each icon vector is built only when IconCache still holds null for it, and
                    // it is written back into IconCache afterwards. Later calls with the same
                    // visibility reuse the cached vector instead of running the path commands
                    // again.
                    icon = IconCache.visibilityIcon
                    if (icon == null) {
                        val builder = androidx.compose.ui.graphics.vector.e_2(
                            "Filled.Visibility",
                            24.0f, 24.0f, 24.0f, 24.0f, 0L, 0, false, 96,
                        )
                        val emptyPath = E.a
                        val fill = androidx.compose.ui.graphics.Z(u_2.b)
                        val path = VectorPathBuilder()
                        // The path stays within 0 to 24 on both axes. The outer outline goes from
                        // (12, 4.5) to (1, 12), on to (12, 19.5) and (23, 12), and back, spanning
                        // x 1 to 23 and y 4.5 to 19.5. The next subpath is a ring of radius 5
                        // around (12, 12), and the last is a dot of radius 3 at the same centre.
                        path.moveTo(12.0f, 4.5f)
                        path.curveTo(7.0f, 4.5f, 2.73f, 7.61f, 1.0f, 12.0f)
                        path.curveToRelative(1.73f, 4.39f, 6.0f, 7.5f, 11.0f, 7.5f)
                        path.reflectiveCurveToRelative(9.27f, -3.11f, 11.0f, -7.5f)
                        path.curveToRelative(-1.73f, -4.39f, -6.0f, -7.5f, -11.0f, -7.5f)
                        path.close()
                        path.moveTo(12.0f, 17.0f)
                        path.curveToRelative(-2.76f, 0.0f, -5.0f, -2.24f, -5.0f, -5.0f)
                        path.reflectiveCurveToRelative(2.24f, -5.0f, 5.0f, -5.0f)
                        path.reflectiveCurveToRelative(5.0f, 2.24f, 5.0f, 5.0f)
                        path.reflectiveCurveToRelative(-2.24f, 5.0f, -5.0f, 5.0f)
                        path.close()
                        path.moveTo(12.0f, 9.0f)
                        path.curveToRelative(-1.66f, 0.0f, -3.0f, 1.34f, -3.0f, 3.0f)
                        path.reflectiveCurveToRelative(1.34f, 3.0f, 3.0f, 3.0f)
                        path.reflectiveCurveToRelative(3.0f, -1.34f, 3.0f, -3.0f)
                        path.reflectiveCurveToRelative(-1.34f, -3.0f, -3.0f, -3.0f)
                        path.close()
                        // The nodes are read only after all three subpaths have been closed, so
                        // every subpath is part of the list handed over with the fill. The result
                        // of b() is what gets cached and drawn.
                        androidx.compose.ui.graphics.vector.e_2.a(builder, path.nodes, fill)
                        icon = builder.b()
                        IconCache.visibilityIcon = icon
                    }
                } else {
                    icon = IconCache.visibilityOffIcon
                    if (icon == null) {
                        val builder = androidx.compose.ui.graphics.vector.e_2(
                            "Filled.VisibilityOff",
                            24.0f, 24.0f, 24.0f, 24.0f, 0L, 0, false, 96,
                        )
                        val emptyPath = E.a
                        val fill = androidx.compose.ui.graphics.Z(u_2.b)
                        val path = VectorPathBuilder()
                        // The crossed-out icon uses the same 0 to 24 space. Its second subpath
                        // runs from (2, 4.27) through (19.73, 22), (21, 20.73) and (3.27, 3) back
                        // to the start, giving a diagonal band from the top left to the bottom
                        // right. The other subpaths draw the parts of the eye that the band leaves
                        // visible.
                        path.moveTo(12.0f, 7.0f)
                        path.curveToRelative(2.76f, 0.0f, 5.0f, 2.24f, 5.0f, 5.0f)
                        path.curveToRelative(0.0f, 0.65f, -0.13f, 1.26f, -0.36f, 1.83f)
                        path.lineToRelative(2.92f, 2.92f)
                        path.curveToRelative(1.51f, -1.26f, 2.7f, -2.89f, 3.43f, -4.75f)
                        path.curveToRelative(-1.73f, -4.39f, -6.0f, -7.5f, -11.0f, -7.5f)
                        path.curveToRelative(-1.4f, 0.0f, -2.74f, 0.25f, -3.98f, 0.7f)
                        path.lineToRelative(2.16f, 2.16f)
                        path.curveTo(10.74f, 7.13f, 11.35f, 7.0f, 12.0f, 7.0f)
                        path.close()
                        path.moveTo(2.0f, 4.27f)
                        path.lineToRelative(2.28f, 2.28f)
                        path.lineToRelative(0.46f, 0.46f)
                        path.curveTo(3.08f, 8.3f, 1.78f, 10.02f, 1.0f, 12.0f)
                        path.curveToRelative(1.73f, 4.39f, 6.0f, 7.5f, 11.0f, 7.5f)
                        path.curveToRelative(1.55f, 0.0f, 3.03f, -0.3f, 4.38f, -0.84f)
                        path.lineToRelative(0.42f, 0.42f)
                        path.lineTo(19.73f, 22.0f)
                        path.lineTo(21.0f, 20.73f)
                        path.lineTo(3.27f, 3.0f)
                        path.lineTo(2.0f, 4.27f)
                        path.close()
                        path.moveTo(7.53f, 9.8f)
                        path.lineToRelative(1.55f, 1.55f)
                        path.curveToRelative(-0.05f, 0.21f, -0.08f, 0.43f, -0.08f, 0.65f)
                        path.curveToRelative(0.0f, 1.66f, 1.34f, 3.0f, 3.0f, 3.0f)
                        path.curveToRelative(0.22f, 0.0f, 0.44f, -0.03f, 0.65f, -0.08f)
                        path.lineToRelative(1.55f, 1.55f)
                        path.curveToRelative(-0.67f, 0.33f, -1.41f, 0.53f, -2.2f, 0.53f)
                        path.curveToRelative(-2.76f, 0.0f, -5.0f, -2.24f, -5.0f, -5.0f)
                        path.curveToRelative(0.0f, -0.79f, 0.2f, -1.53f, 0.53f, -2.2f)
                        path.close()
                        path.moveTo(11.84f, 9.02f)
                        path.lineToRelative(3.15f, 3.15f)
                        path.lineToRelative(0.02f, -0.16f)
                        path.curveToRelative(0.0f, -1.66f, -1.34f, -3.0f, -3.0f, -3.0f)
                        path.lineToRelative(-0.17f, 0.01f)
                        path.close()
                        androidx.compose.ui.graphics.vector.e_2.a(builder, path.nodes, fill)
                        icon = builder.b()
                        IconCache.visibilityOffIcon = icon
                    }
                }
                val description = if (visible.value as Boolean) "Hide password" else "Show password"
                // The click lambda is made only when K() returns the runtime marker i.a. A
                // LoginCallback over visible is then created and passed to f0. Nothing here
                // compares visible for change, so the callback keeps the Z it was first built
                // with.
                var onToggle = composerImpl.K()
                if (onToggle === androidx.compose.runtime.i.a) {
                    onToggle = LoginCallback(8, visible)
                    composerImpl.f0(onToggle)
                }
                // icon and description must both be ready before this call, because
                // IconButtonContent captures them. onToggle is passed as the first argument of the
                // button call.
                androidx.compose.material3.e_2.f(
                    onToggle as () -> Unit, null, false, null, null,
                    androidx.compose.runtime.internal.f_2.b(
                        -559438953,
                        IconButtonContent(icon, description, 2),
                        composerImpl,
                    ),
                    composerImpl, 196614, 30,
                )
                // This p(false) pairs with the V call made at the start of this branch. Each
                // outcome of the field test has exactly one V and one p(false).
                composerImpl.p(false)
            }
        }
        return Unit
    }

    /**
     * Every branch returns Unit, including the early exits. For composable kinds, a caller that
     * passes anything other than an Int in arg2 fails at the flag cast before anything is drawn.
     */
    override fun invoke(arg1: Any?, arg2: Any?): Any? {
        // Bodies compare K() by identity with this marker to decide whether a new callback must be
        // built. A callback is created only when this test passes or when a change check such as h
        // or f returns true.
        val empty: S_2 = androidx.compose.runtime.i.a
        // Every modifier chain built below starts from this value.
        val modifier = androidx.compose.ui.m_2.a
        when (kind) {
            0 -> {
                val composer = arg1 as j_2
                val changed = arg2 as Int
                // Same early exit as in renderPasswordToggle. For example, changed = 2 together
                // with B() returning true ends this call after O().
                if ((changed and 3) == 2) {
                    val composerImpl = composer as n_2
                    if (composerImpl.B()) {
                        composerImpl.O()
                        return Unit
                    }
                }
                // first is read as a nullable Boolean and compared with == true. Only true picks
                // the first string resource; false and null both pick the second.
                val title = org.osmdroid.tileprovider.modules.b_2.R(
                    composer,
                    if ((first as Boolean?) == true) R.string.garmin_connect else R.string.strava,
                )
                val insetsCache = c0_2.v
                val insets: c0_2 = androidx.compose.foundation.layout.b0.e(composer)
                // The top bar modifier combines the base modifier with F_2(insets.k, 16). The same
                // three steps, reading c0_2.v, getting the insets and building this modifier,
                // recur in kinds 4, 6, 7, 8, 9, 11, 14 and 18.
                val topModifier: p = d0_2.c(modifier, F_2(insets.k, 16))
                val composerImpl = composer as n_2
                // SimpleAction(7) captures nothing from this call, so only the marker test guards
                // it. backAction below captures the WebPageActivity from second, so it is also
                // rebuilt whenever h(activity) returns true, keeping it bound to the activity
                // passed in.
                var dismissAction = composerImpl.K()
                if (dismissAction === empty) {
                    dismissAction = SimpleAction(7)
                    composerImpl.f0(dismissAction)
                }
                val activity = second as WebPageActivity
                val activityChanged = composerImpl.h(activity)
                var backAction = composerImpl.K()
                if (activityChanged || backAction === empty) {
                    backAction = ActivityCallback(activity, 6)
                    composerImpl.f0(backAction)
                }
                DesignComponents.TitleTopBar(
                    title, topModifier, null, dismissAction as () -> Unit, null, null,
                    backAction as () -> Unit, false, composerImpl, 1576368, 0, 1440,
                )
                return Unit
            }
            1 -> {
                val composer = arg1 as j_2
                if (((arg2 as Int) and 3) == 2) {
                    val composerImpl = composer as n_2
                    if (composerImpl.B()) {
                        composerImpl.O()
                        return Unit
                    }
                }
                // first must be a non-null ActivityStats and second a (Any?) -> Unit. The children
                // are emitted in the order Header, Summary, Details. The node setup from Z() to
                // the last d_2.Y call recurs in kinds 15, 16 and 17, and each of those ends with a
                // matching p(true).
                val fillWidth = V_2.e(modifier, 1.0f)
                val columnPolicy: q_2 = androidx.compose.foundation.layout.p.a(
                    androidx.compose.foundation.layout.i.c,
                    androidx.compose.ui.b_2.o0, composer, 0,
                )
                val composerImpl = composer as n_2
                val keyHash = composerImpl.P
                val localMap: f0_2 = composerImpl.m()
                val nodeModifier = androidx.compose.ui.a_2.d(composer, fillWidth)
                val constructor = androidx.compose.ui.node.g_2.b
                composerImpl.Z()
                if (composerImpl.O) {
                    composerImpl.l(constructor)
                } else {
                    composerImpl.i0()
                }
                androidx.compose.runtime.d_2.Y(composer, columnPolicy, androidx.compose.ui.node.g_2.f)
                androidx.compose.runtime.d_2.Y(composer, localMap, androidx.compose.ui.node.g_2.e)
                val setKeyHash = androidx.compose.ui.node.g_2.i
                // c_2.u runs on passes where O is true, or where K() no longer equals the keyHash
                // read from P before Z().
                if (composerImpl.O || composerImpl.K() != keyHash) {
                    androidx.compose.animation.c_2.u(keyHash, composerImpl, keyHash, setKeyHash)
                }
                androidx.compose.runtime.d_2.Y(composer, nodeModifier, androidx.compose.ui.node.g_2.c)
                val onItemClick = second as (Any?) -> Unit
                // The two checks are joined with the non-short-circuit or, so both f(onItemClick)
                // and h(stats) are always called. ActivityClickAction is rebuilt when either of
                // them reports a change. Switching to || would skip the second call whenever the
                // first returned true.
                val clickChanged = composerImpl.f(onItemClick)
                val stats = first as ActivityStats
                val changed = clickChanged or composerImpl.h(stats)
                var onClick = composerImpl.K()
                if (changed || onClick === empty) {
                    onClick = ActivityClickAction(onItemClick, stats, 1)
                    composerImpl.f0(onClick)
                }
                ActivityComponents.Header(stats, onClick as () -> Unit, V_2.e(modifier, 1.0f), composer, 384)
                // Summary gets a full-width modifier passed through c_2.o twice, first with 12f
                // and then with 4f. Details gets the plain full-width modifier.
                val summaryModifier = androidx.compose.foundation.layout.c_2.o(
                    androidx.compose.foundation.layout.c_2.o(V_2.e(modifier, 1.0f), 12f, 0.0f, 2),
                    0.0f, 4f, 1,
                )
                ActivityComponents.Summary(stats.summary, summaryModifier, composer, 48)
                val detailsModifier = V_2.e(modifier, 1.0f)
                ActivityComponents.Details(stats.details, detailsModifier, composer, 48)
                // This p(true) pairs with the Z() call made before the children, so it has to come
                // after Details.
                composerImpl.p(true)
                return Unit
            }
            2 -> {
                val composer = arg1 as j_2
                if (((arg2 as Int) and 3) == 2) {
                    val composerImpl = composer as n_2
                    if (composerImpl.B()) {
                        composerImpl.O()
                        return Unit
                    }
                }
                // onDismiss wraps the Z from second and is built only on the marker test. first
                // must be a non-null DetailsState, because the cast has no question mark.
                val composerImpl = composer as n_2
                var onDismiss = composerImpl.K()
                if (onDismiss === empty) {
                    onDismiss = DetailsCallback(0, second as Z)
                    composerImpl.f0(onDismiss)
                }
                ActivityDetailsViews.Content(first as DetailsState, onDismiss as () -> Unit, null, composerImpl, 48)
                return Unit
            }
            3 -> {
                // arg1 is only cast to check its type and is not used otherwise. On ON_CREATE,
                // first is passed to requestReviewIfEligible only if it is an Activity; a null or
                // non-Activity context is skipped through as?. On ON_RESUME, a ViewActivityDetails
                // screen view is reported for the owner in second. All other events do nothing.
                arg1 as androidx.lifecycle.u_2
                val event = arg2 as Lifecycle.Event
                when (event) {
                    Lifecycle.Event.ON_CREATE -> {
                        val context = first as Context?
                        val activity = context as? Activity
                        if (activity != null) {
                            requestReviewIfEligible(activity)
                        }
                    }
                    Lifecycle.Event.ON_RESUME -> {
                        val lifecycleOwner = second as androidx.lifecycle.u_2
                        ScreenTracker.screenViewFirebaseAnalyticsEvent("ViewActivityDetails", lifecycleOwner)
                    }
                    else -> {}
                }
                return Unit
            }
            4 -> {
                val composer = arg1 as j_2
                if (((arg2 as Int) and 3) == 2) {
                    val composerImpl = composer as n_2
                    if (composerImpl.B()) {
                        composerImpl.O()
                        return Unit
                    }
                }
                // overview is the user of a loaded state and is null while loading or when first
                // is null. Kinds 6, 7, 8 and 9 repeat this body and differ only in the state
                // classes used. In all five, second must be a () -> Unit and SimpleAction(12) is
                // built once on the marker test.
                val state = first as ChartsState?
                val loaded = state as? ChartsLoaded
                val overview: ActivityOverview? = loaded?.user
                val insetsCache = c0_2.v
                val insets: c0_2 = androidx.compose.foundation.layout.b0.e(composer)
                val topModifier: p = d0_2.c(modifier, F_2(insets.k, 16))
                val composerImpl = composer as n_2
                var action = composerImpl.K()
                if (action === empty) {
                    action = SimpleAction(12)
                    composerImpl.f0(action)
                }
                DesignComponents.OverviewTopBar(
                    overview, true, null, topModifier, null, action as () -> Unit, null, null,
                    second as () -> Unit, false, composerImpl, 1576368, 0, 1440,
                )
                return Unit
            }
            5 -> {
                val composer = arg1 as j_2
                if (((arg2 as Int) and 3) == 2) {
                    val composerImpl = composer as n_2
                    if (composerImpl.B()) {
                        composerImpl.O()
                        return Unit
                    }
                }
                // The state in first has three outcomes. ChartsLoading shows a LoadingIndicator.
                // ChartsLoaded shows the charts, using showElevationCharts and the DisplayUnits
                // cast from second. Any other value, including null, runs only a V and p(false)
                // pair, so nothing appears. second is cast only in the loaded case.
                val state = first as ChartsState?
                if (state is ChartsLoading) {
                    val composerImpl = composer as n_2
                    composerImpl.V(1926819654)
                    DesignComponents.LoadingIndicator(V_2.c, 0.0f, 0L, composerImpl, 54, 12)
                    composerImpl.p(false)
                } else if (state is ChartsLoaded) {
                    val composerImpl = composer as n_2
                    composerImpl.V(1927101227)
                    val data: ChartData = state.chartData
                    val fill: FillElement = V_2.c
                    val chartActions = second as DisplayUnits
                    ChartsViews.Charts(data, state.showElevationCharts, chartActions, fill, composerImpl, 3080)
                    composerImpl.p(false)
                } else {
                    val composerImpl = composer as n_2
                    composerImpl.V(1927470251)
                    composerImpl.p(false)
                }
                return Unit
            }
            6 -> {
                val composer = arg1 as j_2
                if (((arg2 as Int) and 3) == 2) {
                    val composerImpl = composer as n_2
                    if (composerImpl.B()) {
                        composerImpl.O()
                        return Unit
                    }
                }
                // Same body as kind 4, with the map screen state. A MapLoaded provides the user,
                // and any other state leaves the bar without one.
                val state = first as MapState?
                val loaded = state as? MapLoaded
                val overview: ActivityOverview? = loaded?.user
                val insetsCache = c0_2.v
                val insets: c0_2 = androidx.compose.foundation.layout.b0.e(composer)
                val topModifier: p = d0_2.c(modifier, F_2(insets.k, 16))
                val composerImpl = composer as n_2
                var action = composerImpl.K()
                if (action === empty) {
                    action = SimpleAction(12)
                    composerImpl.f0(action)
                }
                DesignComponents.OverviewTopBar(
                    overview, true, null, topModifier, null, action as () -> Unit, null, null,
                    second as () -> Unit, false, composerImpl, 1576368, 0, 1440,
                )
                return Unit
            }
            7 -> {
                val composer = arg1 as j_2
                if (((arg2 as Int) and 3) == 2) {
                    val composerImpl = composer as n_2
                    if (composerImpl.B()) {
                        composerImpl.O()
                        return Unit
                    }
                }
                // Same body as kind 4, with the quick rides state. Only a QuickRidesLoaded
                // provides the user.
                val state = first as QuickRidesState?
                val loaded = state as? QuickRidesLoaded
                val overview: ActivityOverview? = loaded?.user
                val insetsCache = c0_2.v
                val insets: c0_2 = androidx.compose.foundation.layout.b0.e(composer)
                val topModifier: p = d0_2.c(modifier, F_2(insets.k, 16))
                val composerImpl = composer as n_2
                var action = composerImpl.K()
                if (action === empty) {
                    action = SimpleAction(12)
                    composerImpl.f0(action)
                }
                DesignComponents.OverviewTopBar(
                    overview, true, null, topModifier, null, action as () -> Unit, null, null,
                    second as () -> Unit, false, composerImpl, 1576368, 0, 1440,
                )
                return Unit
            }
            8 -> {
                val composer = arg1 as j_2
                if (((arg2 as Int) and 3) == 2) {
                    val composerImpl = composer as n_2
                    if (composerImpl.B()) {
                        composerImpl.O()
                        return Unit
                    }
                }
                // Same body as kind 4, with the segment details state. Only a SegmentDetailsLoaded
                // provides the user.
                val state = first as SegmentDetailsState?
                val loaded = state as? SegmentDetailsLoaded
                val overview: ActivityOverview? = loaded?.user
                val insetsCache = c0_2.v
                val insets: c0_2 = androidx.compose.foundation.layout.b0.e(composer)
                val topModifier: p = d0_2.c(modifier, F_2(insets.k, 16))
                val composerImpl = composer as n_2
                var action = composerImpl.K()
                if (action === empty) {
                    action = SimpleAction(12)
                    composerImpl.f0(action)
                }
                DesignComponents.OverviewTopBar(
                    overview, true, null, topModifier, null, action as () -> Unit, null, null,
                    second as () -> Unit, false, composerImpl, 1576368, 0, 1440,
                )
                return Unit
            }
            9 -> {
                val composer = arg1 as j_2
                if (((arg2 as Int) and 3) == 2) {
                    val composerImpl = composer as n_2
                    if (composerImpl.B()) {
                        composerImpl.O()
                        return Unit
                    }
                }
                // Same body as kind 4, with the segments state. Only a SegmentsLoaded provides the
                // user.
                val state = first as SegmentsState?
                val loaded = state as? SegmentsLoaded
                val overview: ActivityOverview? = loaded?.user
                val insetsCache = c0_2.v
                val insets: c0_2 = androidx.compose.foundation.layout.b0.e(composer)
                val topModifier: p = d0_2.c(modifier, F_2(insets.k, 16))
                val composerImpl = composer as n_2
                var action = composerImpl.K()
                if (action === empty) {
                    action = SimpleAction(12)
                    composerImpl.f0(action)
                }
                DesignComponents.OverviewTopBar(
                    overview, true, null, topModifier, null, action as () -> Unit, null, null,
                    second as () -> Unit, false, composerImpl, 1576368, 0, 1440,
                )
                return Unit
            }
            10 -> {
                val composer = arg1 as j_2
                if (((arg2 as Int) and 3) == 2) {
                    val composerImpl = composer as n_2
                    if (composerImpl.B()) {
                        composerImpl.O()
                        return Unit
                    }
                }
                // Follows the same three-way pattern as kind 5: loading shows the indicator,
                // loaded shows the list, and any other value, including null, draws nothing. The
                // segment list is state.data.
                val state = first as SegmentsState?
                if (state is SegmentsLoading) {
                    val composerImpl = composer as n_2
                    composerImpl.V(-182199148)
                    DesignComponents.LoadingIndicator(V_2.c, 0.0f, 0L, composerImpl, 54, 12)
                    composerImpl.p(false)
                } else if (state is SegmentsLoaded) {
                    val composerImpl = composer as n_2
                    composerImpl.V(-181911189)
                    val segments: List<*> = state.data
                    // ItemCallback wraps the handler from second. It is rebuilt whenever
                    // f(handler) reports a change, so clicks in the list reach the handler passed
                    // on the latest call.
                    val handler = second as SegmentHandler
                    val handlerChanged = composerImpl.f(handler)
                    var onSegmentClick = composerImpl.K()
                    if (handlerChanged || onSegmentClick === empty) {
                        onSegmentClick = ItemCallback(handler, 10)
                        composerImpl.f0(onSegmentClick)
                    }
                    SegmentsViews.SegmentList(segments, onSegmentClick as (Any?) -> Unit, V_2.c, composerImpl, 384)
                    composerImpl.p(false)
                } else {
                    val composerImpl = composer as n_2
                    composerImpl.V(-181405703)
                    composerImpl.p(false)
                }
                return Unit
            }
            11 -> {
                val composer = arg1 as j_2
                if (((arg2 as Int) and 3) == 2) {
                    val composerImpl = composer as n_2
                    if (composerImpl.B()) {
                        composerImpl.O()
                        return Unit
                    }
                }
                // first and second swap roles compared with kinds 4 to 9. Here first is the () ->
                // Unit given to the bar. second must be a Z, which is wrapped once in
                // StateAction(8, ...) on the marker test and passed as the last lambda.
                val title = org.osmdroid.tileprovider.modules.b_2.R(composer, R.string.offline_maps)
                val navigationIcon = AppIcons.navigationIcon
                val actionIcon = AppIcons.actionIcon
                val insetsCache = c0_2.v
                val insets: c0_2 = androidx.compose.foundation.layout.b0.e(composer)
                val topModifier: p = d0_2.c(modifier, F_2(insets.k, 16))
                val composerImpl = composer as n_2
                var onAction = composerImpl.K()
                if (onAction === empty) {
                    onAction = StateAction(8, second as Z)
                    composerImpl.f0(onAction)
                }
                DesignComponents.IconTopBar(
                    title, navigationIcon, topModifier, null, false, actionIcon, null, null, null,
                    first as () -> Unit, onAction as () -> Unit, composerImpl, 384, 48, 944,
                )
                return Unit
            }
            12 -> {
                val composer = arg1 as j_2
                if (((arg2 as Int) and 3) == 2) {
                    val composerImpl = composer as n_2
                    if (composerImpl.B()) {
                        composerImpl.O()
                        return Unit
                    }
                }
                // Unlike kinds 5 and 10, a state that is neither OfflineMapsLoading nor
                // OfflineMapsLoaded, including null, does not draw an empty result. It ends in a
                // throw of the value built by a_2.l.
                val state = first as OfflineMapsState?
                if (state is OfflineMapsLoading) {
                    val composerImpl = composer as n_2
                    composerImpl.V(451118352)
                    DesignComponents.LoadingIndicator(V_2.c, 0.0f, 0L, composerImpl, 54, 12)
                    composerImpl.p(false)
                } else {
                    if (state !is OfflineMapsLoaded) {
                        throw androidx.datastore.preferences.protobuf.a_2.l(composer as n_2, 1261476534, false)
                    }
                    val composerImpl = composer as n_2
                    composerImpl.V(451404606)
                    // The items are copied into a new ArrayList before they reach MapList, so the
                    // list passed on does not share storage with state.items.
                    val maps: ArrayList<*> = ArrayList(state.items)
                    val fill: FillElement = V_2.c
                    val onMapClick = second as (Any?) -> Unit
                    OfflineMapsViews.MapList(maps, state.cacheSize, onMapClick, fill, composerImpl, 3072)
                    composerImpl.p(false)
                }
                return Unit
            }
            13 -> {
                arg1 as androidx.lifecycle.u_2
                val event = arg2 as Lifecycle.Event
                when (event) {
                    Lifecycle.Event.ON_RESUME -> {
                        // Only ON_RESUME does anything. The ViewSettings screen view is reported
                        // for the owner in first, and then both refresh methods of the
                        // SettingsViewModel in second are called, in that order. Kind 3 instead
                        // keeps the owner in second.
                        val lifecycleOwner = first as androidx.lifecycle.u_2
                        ScreenTracker.screenViewFirebaseAnalyticsEvent("ViewSettings", lifecycleOwner)
                        val settings = second as SettingsViewModel
                        settings.onGarminRefresh()
                        settings.onStravaRefresh()
                    }
                    else -> {}
                }
                return Unit
            }
            14 -> {
                val composer = arg1 as j_2
                if (((arg2 as Int) and 3) == 2) {
                    val composerImpl = composer as n_2
                    if (composerImpl.B()) {
                        composerImpl.O()
                        return Unit
                    }
                }
                // The title is new_log_entry only when the entry is non-null and isEditMode is
                // true. A null entry, or one that is not in edit mode, gets log. Both arms call V,
                // and the single p(false) after the if serves either arm, so it has to stay
                // outside both.
                val entry = first as LogEntry?
                val composerImpl: n_2
                val title: String
                if (entry != null && entry.isEditMode) {
                    composerImpl = composer as n_2
                    composerImpl.V(590672042)
                    title = org.osmdroid.tileprovider.modules.b_2.R(composerImpl, R.string.new_log_entry)
                } else {
                    composerImpl = composer as n_2
                    composerImpl.V(590673440)
                    title = org.osmdroid.tileprovider.modules.b_2.R(composerImpl, R.string.log)
                }
                composerImpl.p(false)
                val insetsCache = c0_2.v
                val insets: c0_2 = androidx.compose.foundation.layout.b0.e(composer)
                DesignComponents.TitleTopBar(
                    title, d0_2.c(modifier, F_2(insets.k, 16)), null, null, null, null,
                    second as () -> Unit, false, composer, 3504, 6, 480,
                )
                return Unit
            }
            15 -> {
                val composer = arg1 as j_2
                if (((arg2 as Int) and 3) == 2) {
                    val composerImpl = composer as n_2
                    if (composerImpl.B()) {
                        composerImpl.O()
                        return Unit
                    }
                }
                // first is passed on as a nullable List, and second must be the LogHandler. The
                // node setup matches kind 1 but uses the m_2.e policy with b_2.c and the fill
                // modifier.
                val fill: FillElement = V_2.c
                val boxPolicy: androidx.compose.ui.layout.F_2 = androidx.compose.foundation.layout.m_2.e(
                    androidx.compose.ui.b_2.c,
                    false,
                )
                val composerImpl = composer as n_2
                val keyHash = composerImpl.P
                val localMap: f0_2 = composerImpl.m()
                val nodeModifier = androidx.compose.ui.a_2.d(composer, fill)
                val constructor = androidx.compose.ui.node.g_2.b
                composerImpl.Z()
                if (composerImpl.O) {
                    composerImpl.l(constructor)
                } else {
                    composerImpl.i0()
                }
                androidx.compose.runtime.d_2.Y(composer, boxPolicy, androidx.compose.ui.node.g_2.f)
                androidx.compose.runtime.d_2.Y(composer, localMap, androidx.compose.ui.node.g_2.e)
                val setKeyHash = androidx.compose.ui.node.g_2.i
                if (composerImpl.O || composerImpl.K() != keyHash) {
                    androidx.compose.animation.c_2.u(keyHash, composerImpl, keyHash, setKeyHash)
                }
                androidx.compose.runtime.d_2.Y(composer, nodeModifier, androidx.compose.ui.node.g_2.c)
                val logHandler = second as LogHandler
                BoatLogViews.LogList(first as List<*>?, logHandler, fill, composer, 3072)
                composerImpl.p(true)
                return Unit
            }
            16 -> {
                val composer = arg1 as j_2
                if (((arg2 as Int) and 3) == 2) {
                    val composerImpl = composer as n_2
                    if (composerImpl.B()) {
                        composerImpl.O()
                        return Unit
                    }
                }
                // first must be the caller's modifier, made full width here, and second the
                // LogItem. The body nests three layouts: an outer one holding two Q_2 rows, each
                // with 4f of padding from c_2.o. The first row uses 8f spacing and shows an 18f
                // notes icon beside the title. The second row uses 16f spacing and shows the notes
                // text beside a 24f engine icon.
                val fillWidth = V_2.e(first as p, 1.0f)
                val horizontalAlignment: androidx.compose.ui.g_2 = androidx.compose.ui.b_2.o0
                val columnPolicy: q_2 = androidx.compose.foundation.layout.p.a(
                    androidx.compose.foundation.layout.i.c,
                    horizontalAlignment, composer, 48,
                )
                val composerImpl = composer as n_2
                val columnKeyHash = composerImpl.P
                val columnLocals: f0_2 = composerImpl.m()
                val columnModifier = androidx.compose.ui.a_2.d(composer, fillWidth)
                val constructor = androidx.compose.ui.node.g_2.b
                composerImpl.Z()
                if (composerImpl.O) {
                    composerImpl.l(constructor)
                } else {
                    composerImpl.i0()
                }
                val setMeasurePolicy = androidx.compose.ui.node.g_2.f
                androidx.compose.runtime.d_2.Y(composer, columnPolicy, setMeasurePolicy)
                val setLocals = androidx.compose.ui.node.g_2.e
                androidx.compose.runtime.d_2.Y(composer, columnLocals, setLocals)
                val setKeyHash = androidx.compose.ui.node.g_2.i
                if (composerImpl.O || composerImpl.K() != columnKeyHash) {
                    androidx.compose.animation.c_2.u(columnKeyHash, composerImpl, columnKeyHash, setKeyHash)
                }
                val setModifier = androidx.compose.ui.node.g_2.c
                androidx.compose.runtime.d_2.Y(composer, columnModifier, setModifier)
                val verticalAlignment: androidx.compose.ui.h_2 = androidx.compose.ui.b_2.m0
                val narrowSpacing: androidx.compose.foundation.layout.g_2 = androidx.compose.foundation.layout.i.g(8f)
                val baseModifier = androidx.compose.ui.m_2.a
                val verticalPadding = 4f
                val titleRowPadding = androidx.compose.foundation.layout.c_2.o(baseModifier, 0.0f, verticalPadding, 1)
                val titleRowPolicy: androidx.compose.foundation.layout.S_2 =
                    Q_2.a(narrowSpacing, verticalAlignment, composer, 54)
                val titleKeyHash = composerImpl.P
                val titleLocals: f0_2 = composerImpl.m()
                val titleRowModifier = androidx.compose.ui.a_2.d(composer, titleRowPadding)
                // The second Z() opens the title row. It is paired with the p(true) after the
                // title text, and it reuses constructor and the setter values read for the outer
                // layout.
                composerImpl.Z()
                if (composerImpl.O) {
                    composerImpl.l(constructor)
                } else {
                    composerImpl.i0()
                }
                androidx.compose.runtime.d_2.Y(composer, titleRowPolicy, setMeasurePolicy)
                androidx.compose.runtime.d_2.Y(composer, titleLocals, setLocals)
                if (composerImpl.O || composerImpl.K() != titleKeyHash) {
                    androidx.compose.animation.c_2.u(titleKeyHash, composerImpl, titleKeyHash, setKeyHash)
                }
                androidx.compose.runtime.d_2.Y(composer, titleRowModifier, setModifier)
                val notesIcon = Painters.load(R.drawable.ic_log_notes, 0, composer)
                val notesIconModifier = V_2.n(baseModifier, 18f)
                val colorSchemeLocal: D0_2 = s_2.a
                // The notes icon tint comes from the o color of the q_2 read through s_2.a, so the
                // tint follows whatever value that local provides.
                androidx.compose.foundation.d_2.c(
                    notesIcon, null, notesIconModifier, null, null, 0.0f,
                    ColorFilters.tint((composerImpl.k(colorSchemeLocal) as androidx.compose.material3.q_2).o),
                    composer, 432, 56,
                )
                val item = second as LogItem
                val title = item.title()
                val typographyLocal: D0_2 = f1_2.a
                val titleStyle: K_2 = (composerImpl.k(typographyLocal) as d1_2).j
                R0_2.b(
                    title, baseModifier, 0L, 0L, null, androidx.compose.ui.text.font.k_2.l0, null, 0L, null, null,
                    0L, 0, false, 0, 0, null, titleStyle, composer, 196656, 0, 65500,
                )
                composerImpl.p(true)
                val wideSpacing: androidx.compose.foundation.layout.g_2 = androidx.compose.foundation.layout.i.g(16f)
                val statusRowPadding = androidx.compose.foundation.layout.c_2.o(baseModifier, 0.0f, verticalPadding, 1)
                val statusRowPolicy: androidx.compose.foundation.layout.S_2 =
                    Q_2.a(wideSpacing, verticalAlignment, composer, 54)
                val statusKeyHash = composerImpl.P
                val statusLocals: f0_2 = composerImpl.m()
                val statusRowModifier = androidx.compose.ui.a_2.d(composer, statusRowPadding)
                composerImpl.Z()
                if (composerImpl.O) {
                    composerImpl.l(constructor)
                } else {
                    composerImpl.i0()
                }
                androidx.compose.runtime.d_2.Y(composer, statusRowPolicy, setMeasurePolicy)
                androidx.compose.runtime.d_2.Y(composer, statusLocals, setLocals)
                if (composerImpl.O || composerImpl.K() != statusKeyHash) {
                    androidx.compose.animation.c_2.u(statusKeyHash, composerImpl, statusKeyHash, setKeyHash)
                }
                androidx.compose.runtime.d_2.Y(composer, statusRowModifier, setModifier)
                val rowScope: androidx.compose.foundation.layout.U_2 = androidx.compose.foundation.layout.U_2.a
                val textStyle: K_2 = (composerImpl.k(typographyLocal) as d1_2).k
                // The notes text gets a weight of 1.0f with fill set to true. It takes the row's
                // spare width and pushes the engine icon to the end.
                val textModifier = rowScope.b(baseModifier, 1.0f, true)
                R0_2.b(
                    item.notes, textModifier, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null,
                    textStyle, composer, 0, 0, 65532,
                )
                val engineIcon = Painters.load(R.drawable.ic_engine, 0, composer)
                val engineColorRes: Int
                // The engine icon color is the success color when engine.isOn is true and the
                // error color otherwise. The V in each arm pairs with the p(false) after the color
                // lookup.
                if (item.engine.isOn) {
                    composerImpl.V(1209866598)
                    engineColorRes = com.quanoria.android.apps.webcam.coredesignsystem.R.color.success
                } else {
                    composerImpl.V(1209869377)
                    engineColorRes = com.quanoria.android.apps.webcam.coredesignsystem.R.color.error
                }
                val engineColor = com.facebook.appevents.cloudbridge.c_2.i(composer, engineColorRes)
                composerImpl.p(false)
                val engineTint = ColorFilters.tint(engineColor)
                androidx.compose.foundation.d_2.c(
                    engineIcon, null, V_2.n(baseModifier, 24f), null, null, 0.0f, engineTint, composer, 432, 56,
                )
                // These two p(true) calls pair with the status row's Z() and then the outer
                // layout's Z(). Removing either one would leave the matching Z() unpaired.
                composerImpl.p(true)
                composerImpl.p(true)
                return Unit
            }
            17 -> {
                val composer = arg1 as j_2
                if (((arg2 as Int) and 3) == 2) {
                    val composerImpl = composer as n_2
                    if (composerImpl.B()) {
                        composerImpl.O()
                        return Unit
                    }
                }
                val fill: FillElement = V_2.c
                val boxPolicy: androidx.compose.ui.layout.F_2 = androidx.compose.foundation.layout.m_2.e(
                    androidx.compose.ui.b_2.c,
                    false,
                )
                val composerImpl = composer as n_2
                val keyHash = composerImpl.P
                val localMap: f0_2 = composerImpl.m()
                val nodeModifier = androidx.compose.ui.a_2.d(composer, fill)
                val constructor = androidx.compose.ui.node.g_2.b
                composerImpl.Z()
                if (composerImpl.O) {
                    composerImpl.l(constructor)
                } else {
                    composerImpl.i0()
                }
                androidx.compose.runtime.d_2.Y(composer, boxPolicy, androidx.compose.ui.node.g_2.f)
                androidx.compose.runtime.d_2.Y(composer, localMap, androidx.compose.ui.node.g_2.e)
                val setKeyHash = androidx.compose.ui.node.g_2.i
                if (composerImpl.O || composerImpl.K() != keyHash) {
                    androidx.compose.animation.c_2.u(keyHash, composerImpl, keyHash, setKeyHash)
                }
                androidx.compose.runtime.d_2.Y(composer, nodeModifier, androidx.compose.ui.node.g_2.c)
                val boxScope: o = o.a
                // first is a nullable List. null shows ParkResortsViews.Placeholder. An empty list
                // shows a LoadingIndicator placed through boxScope.a with b_2.P. Only a non-empty
                // list shows ResortList, with second as the item callback. The outer V from the
                // non-null arm is paired with the p(false) after the inner if.
                val resorts = first as List<*>?
                if (resorts == null) {
                    composerImpl.V(1747499604)
                    ParkResortsViews.Placeholder(null, composer, 0)
                    composerImpl.p(false)
                } else {
                    composerImpl.V(1747588016)
                    if (resorts.isEmpty()) {
                        composerImpl.V(1747621868)
                        DesignComponents.LoadingIndicator(
                            boxScope.a(modifier, androidx.compose.ui.b_2.P), 0.0f, 0L, composer, 6, 12,
                        )
                        composerImpl.p(false)
                    } else {
                        composerImpl.V(1747891971)
                        ParkResortsViews.ResortList(resorts, second as (Any?) -> Unit, fill, composer, 384)
                        composerImpl.p(false)
                    }
                    composerImpl.p(false)
                }
                composerImpl.p(true)
                return Unit
            }
            18 -> {
                val composer = arg1 as j_2
                if (((arg2 as Int) and 3) == 2) {
                    val composerImpl = composer as n_2
                    if (composerImpl.B()) {
                        composerImpl.O()
                        return Unit
                    }
                }
                val info = first as ScreenInfo?
                val title: String = info?.title ?: ""
                val navigationIcon = AppIcons.navigationIcon
                val insetsCache = c0_2.v
                val insets: c0_2 = androidx.compose.foundation.layout.b0.e(composer)
                DesignComponents.IconTopBar(
                    title, navigationIcon, d0_2.c(modifier, F_2(insets.k, 16)), null, false, null, null, null,
                    null, second as () -> Unit, null, composer, 384, 0, 3056,
                )
                return Unit
            }
            19 -> return renderPasswordToggle(arg1, arg2)
            20 -> {
                // Copies each coroutine context element into the array at the running index.
                arg1 as Unit
                val element = arg2 as CoroutineContext.Element
                // The IntRef in second is post-incremented, so the first element lands at index 0
                // and the counter ends equal to the number of elements. For example, three
                // elements fill indices 0, 1 and 2 and leave the counter at 3. The array in first
                // needs at least that many slots, or the store throws.
                val index = (second as Ref.IntRef).element++
                (first as Array<CoroutineContext>)[index] = element
                return Unit
            }
            else -> {
                // Runs for every kind outside 0 to 20. It passes the value in first,
                // AppShapes.shapes, AppTypography.typography and the content from second to
                // e0_2.a.
                val composer = arg1 as j_2
                if (((arg2 as Int) and 3) == 2) {
                    val composerImpl = composer as n_2
                    if (composerImpl.B()) {
                        composerImpl.O()
                        return Unit
                    }
                }
                val shapes: A0_2 = AppShapes.shapes
                val typography: d1_2 = AppTypography.typography
                e0_2.a(
                    first as androidx.compose.material3.q_2, shapes, typography,
                    second as androidx.compose.runtime.internal.a_2, composer, 432, 0,
                )
                return Unit
            }
        }
    }
}
