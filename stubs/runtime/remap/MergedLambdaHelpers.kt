@file:JvmName("MergedLambdaHelpers")

package remap

import androidx.compose.foundation.lazy.LazyListState
import androidx.compose.material3.CircularProgressIndicator
import androidx.compose.material3.ProgressIndicatorDefaults
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.ParcelableSnapshotMutableIntState
import androidx.compose.runtime.State
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.SolidColor
import androidx.compose.ui.graphics.StrokeCap
import androidx.compose.ui.graphics.vector.ImageVector
import androidx.compose.ui.graphics.vector.PathBuilder
import androidx.compose.ui.graphics.vector.path
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.dp
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentTransaction
import com.kizitonwose.calendar.compose.CalendarState
import com.quanoria.android.apps.firebase.manager.lib.android.FirebaseManager
import kotlinx.coroutines.ThreadContextElement

/*
 * Runtime helpers for the library lambdas that R8 merged into app.premium.ScreenContentLambda, whose
 * compiled form reads private members of the libraries' classes (kotlinx.coroutines' package-private
 * ThreadState, the calendar's CalendarState and LazyListState's scroll position) or calls members
 * in R8's argument order (stubs/mapping: kotlinx-coroutines.txt, calendar.txt, compose-foundation.txt,
 * compose-material3.txt, androidx-fragment.txt, app-statics.txt, unknown-scopes.txt). The private
 * fields are read and written by reflection, as the library's own code reads them.
 */

private fun field(owner: Class<*>, name: String) = owner.getDeclaredField(name).apply { isAccessible = true }

private val threadState: Class<*> = Class.forName("kotlinx.coroutines.internal.ThreadState")
private val threadStateContext = field(threadState, "context")
private val threadStateValues = field(threadState, "values")
private val threadStateElements = field(threadState, "elements")
private val threadStateIndex = field(threadState, "i")

fun threadStateContext(state: Any): kotlin.coroutines.CoroutineContext =
    threadStateContext.get(state) as kotlin.coroutines.CoroutineContext

@Suppress("UNCHECKED_CAST")
fun threadStateValues(state: Any): Array<Any?> = threadStateValues.get(state) as Array<Any?>

@Suppress("UNCHECKED_CAST")
fun threadStateElements(state: Any): Array<ThreadContextElement<*>?> = threadStateElements.get(state) as Array<ThreadContextElement<*>?>

fun threadStateIndex(state: Any): Int = threadStateIndex.getInt(state)

fun setThreadStateIndex(state: Any, index: Int) = threadStateIndex.setInt(state, index)

private val calendarEndMonth = field(CalendarState::class.java, "_endMonth\$delegate")
private val calendarFirstDayOfWeek = field(CalendarState::class.java, "_firstDayOfWeek\$delegate")
private val calendarOutDateStyle = field(CalendarState::class.java, "_outDateStyle\$delegate")
private val calendarFirstVisibleMonth = field(CalendarState::class.java, "firstVisibleMonth\$delegate")
private val listScrollPosition = field(LazyListState::class.java, "scrollPosition")
private val scrollPositionIndex = field(Class.forName("androidx.compose.foundation.lazy.LazyListScrollPosition"), "index\$delegate")
private val scrollPositionOffset = field(Class.forName("androidx.compose.foundation.lazy.LazyListScrollPosition"), "scrollOffset\$delegate")

fun calendarEndMonth(state: CalendarState) = calendarEndMonth.get(state) as MutableState<*>

fun calendarFirstDayOfWeek(state: CalendarState) = calendarFirstDayOfWeek.get(state) as MutableState<*>

fun calendarOutDateStyle(state: CalendarState) = calendarOutDateStyle.get(state) as MutableState<*>

fun calendarFirstVisibleMonth(state: CalendarState) = calendarFirstVisibleMonth.get(state) as State<*>

fun listScrollPosition(state: LazyListState): Any = listScrollPosition.get(state)

fun scrollPositionIndex(position: Any) = scrollPositionIndex.get(position) as ParcelableSnapshotMutableIntState

fun scrollPositionOffset(position: Any) = scrollPositionOffset.get(position) as ParcelableSnapshotMutableIntState

/** FragmentTransaction's package-private doAddOp: opcmd 1 adds, 2 replaces (FragmentTransaction's OP_ADD, OP_REPLACE). */
fun doAddOp(transaction: FragmentTransaction, containerViewId: Int, fragment: Fragment, tag: String?, opcmd: Int) {
    when (opcmd) {
        1 -> transaction.add(containerViewId, fragment, tag)
        2 -> transaction.replace(containerViewId, fragment, tag)
        else -> throw IllegalArgumentException("Unknown op $opcmd")
    }
}

/** CircularProgressIndicator(modifier, color, strokeWidth, trackColor, strokeCap), its arguments in R8's order; defaults bits 0-4 leave them out. */
fun circularProgress(strokeWidth: Float, strokeCap: Int, changed: Int, defaults: Int, color: Long, trackColor: Long, composer: Composer, modifier: Modifier?) {
    val indicator: @Composable () -> Unit = {
        CircularProgressIndicator(
            if (defaults and 1 != 0 || modifier == null) Modifier else modifier,
            if (defaults and 2 != 0) ProgressIndicatorDefaults.circularColor else Color(color.toULong()),
            if (defaults and 4 != 0) ProgressIndicatorDefaults.CircularStrokeWidth else Dp(strokeWidth),
            if (defaults and 8 != 0) ProgressIndicatorDefaults.circularIndeterminateTrackColor else Color(trackColor.toULong()),
            if (defaults and 16 != 0) ProgressIndicatorDefaults.CircularIndeterminateStrokeCap else if (strokeCap == 1) StrokeCap.Round else if (strokeCap == 2) StrokeCap.Square else StrokeCap.Butt,
        )
    }
    @Suppress("UNCHECKED_CAST")
    (indicator as Function2<Composer, Int, Unit>).invoke(composer, changed)
}

/** An analytics event logged through the analytics library's manager. */
fun logEvent(manager: FirebaseManager, name: String) = manager.logEvent(name)

/** The members of Q3.d_2, a subscription model of a library that no file of the tree names: each refuses to run rather than guess one. */
fun unknownSubscriptionPlan(subscription: Any?): Any? =
    throw UnsupportedOperationException("Q3.d_2: the library behind this R8 name is not known")

/*
 * The icons d, f, g, m of o5.b_2 (the app's icons), which name none the tree holds: plain placeholders that show,
 * one solid shape each (Icon tints them).
 */
private fun placeholder(name: String, shape: PathBuilder.() -> Unit): ImageVector =
    ImageVector.Builder(name, 24.dp, 24.dp, 24f, 24f).apply { path(fill = SolidColor(Color.Black), pathBuilder = shape) }.build()

private val circleIcon by lazy { placeholder("circle") { moveTo(12f, 4f); arcTo(8f, 8f, 0f, true, true, 11.99f, 4f); close() } }
private val squareIcon by lazy { placeholder("square") { moveTo(5f, 5f); lineTo(19f, 5f); lineTo(19f, 19f); lineTo(5f, 19f); close() } }
private val triangleIcon by lazy { placeholder("triangle") { moveTo(12f, 4f); lineTo(20f, 20f); lineTo(4f, 20f); close() } }
private val diamondIcon by lazy { placeholder("diamond") { moveTo(12f, 3f); lineTo(21f, 12f); lineTo(12f, 21f); lineTo(3f, 12f); close() } }

fun iconD(): ImageVector = circleIcon
fun iconF(): ImageVector = squareIcon
fun iconG(): ImageVector = triangleIcon
fun iconM(): ImageVector = diamondIcon

/** Arrangement.spacedBy(space, alignment). */
fun spacedByAligned(space: Float, alignment: androidx.compose.ui.Alignment.Horizontal): androidx.compose.foundation.layout.Arrangement.Horizontal =
    androidx.compose.foundation.layout.Arrangement.spacedBy(space.dp, alignment)
