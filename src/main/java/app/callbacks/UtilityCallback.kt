/*
 * Maps caseId to one of thirty small factories and handlers, each taking a single argument. The
 * argument is cast to whatever its case needs: a pair, creation extras, a navigation destination,
 * an SQLite connection or statement, a context, an activity, a list, an XML serializer or a
 * result. An argument of the wrong type raises ClassCastException. The cases build view models,
 * calendar state, web views and fades, run queries on offline_map_entity, show premium and
 * rewarded-ad screens, and format pairs and adapter statuses as log strings such as "(a=1)" for
 * Pair("a", 1). Four cases do nothing.
 */
@file:Suppress("INVISIBLE_REFERENCE", "INVISIBLE_MEMBER")

package app.callbacks

import android.content.Context
import android.view.ViewGroup
import android.webkit.WebView
import androidx.compose.animation.core.tween
import androidx.compose.animation.fadeIn
import androidx.compose.animation.fadeOut
import androidx.core.os.bundleOf
import androidx.fragment.app.FragmentActivity
import androidx.lifecycle.createSavedStateHandle
import androidx.lifecycle.viewmodel.CreationExtras
import y1.i as NavBackStackEntry
import y1.s_2 as NavDestination
import androidx.sqlite.SQLiteConnection
import androidx.sqlite.SQLiteStatement
import app.filters.HandleViewModel
import app.offlinemap.OfflineMapEntity
import app.premium.LambdaHolder
import app.ui.screens.PageWebViewClient
import app.xml.attribute
import app.xml.textElement
import com.quanoria.android.apps.ads.lib.android.dialog.RewardedDialog
import com.quanoria.android.apps.ads.lib.android.helpers.AdvertHelper
import com.quanoria.android.apps.ads.lib.android.main.rewardedAd
import com.quanoria.android.apps.base.ui.lib.android.dialog.BaseDialog
import com.quanoria.android.apps.roomtrip.dao.PremiumLauncher
import com.google.android.gms.ads.initialization.AdapterStatus
import com.kizitonwose.calendar.compose.CalendarState
import com.kizitonwose.calendar.compose.VisibleItemState
import com.kizitonwose.calendar.core.OutDateStyle
import kotlin.time.DurationUnit
import kotlin.time.toDuration
import org.xmlpull.v1.XmlSerializer

/**
 * Keeps only caseId, so no state carries over between calls.
 */
class UtilityCallback(val caseId: Int) : (Any?) -> Any? {

    override operator fun invoke(p1: Any?): Any? {

        val data = p1
        return when(caseId){

            // Returns the pair's first element, which must be a String.
            0 -> (data as Pair<*, *>).first as String


            // Ignores the argument and creates a fresh TransitionViewModel on every call.
            1 -> TransitionViewModel()


            2 -> {
                // items(4) in its compiled form: a Kotlin cast of the holder's lambda to the item
                // content's function type checks its arity (2) and fails.
                androidx.compose.foundation.lazy.l_2.a(data as androidx.compose.foundation.lazy.l_2, 4, null, LambdaHolder.lambda1, 6)
                Unit
            }

            // Builds a SavedStateHandle from the creation extras and hands it to a new
            // HandleViewModel.
            3 -> HandleViewModel((data as CreationExtras).createSavedStateHandle())

            // the parent graph, if this destination is its start destination
            4 -> (data as NavDestination).L?.takeIf{ it.X.H == (data).H.c }
            // Runs the same expression as case 4.
            5 -> (data as NavDestination).L?.takeIf{ it.X.H == (data).H.c }
            6 -> (data as NavDestination).H.c


            7 -> {
                // Deletes every row with a single step. The finally block closes the statement
                // even when step throws, and the case returns Unit.
                val statement = (data as SQLiteConnection).prepare("DELETE FROM offline_map_entity")
                try {
                    statement.step()
                } finally {
                    statement.close()
                }
                Unit
            }

            8 -> {
                val statement = (data as SQLiteConnection).prepare("SELECT * FROM offline_map_entity")
                val items = ArrayList<OfflineMapEntity>()
                try {
                    // Column indices are looked up by name once, before the loop, so reading each
                    // row does not depend on the table's column order.
                    val columnIndex = androidx.room.util.a_2.h(statement, "id")
                    val columnIndex2 = androidx.room.util.a_2.h(statement, "name")
                    val columnIndex3 = androidx.room.util.a_2.h(statement, "longitude_west")
                    val columnIndex4 = androidx.room.util.a_2.h(statement, "latitude_north")
                    val columnIndex5 = androidx.room.util.a_2.h(statement, "longitude_east")
                    val columnIndex6 = androidx.room.util.a_2.h(statement, "latitude_south")
                    val columnIndex7 = androidx.room.util.a_2.h(statement, "trip_id")
                    val columnIndex8 = androidx.room.util.a_2.h(statement, "ski_resort_id")
                    // step moves to the next row and returns false after the last one, so an empty
                    // table yields an empty list. trip_id and ski_resort_id become null when the
                    // column holds NULL; the other columns are read without a null check.
                    while (statement.step()) {
                        items.add(

                            OfflineMapEntity(statement.getLong(columnIndex), statement.getText(columnIndex2), statement.getDouble(columnIndex3),
                            statement.getDouble(columnIndex4), statement.getDouble(columnIndex5), statement.getDouble(columnIndex6),
                            if (statement.isNull(columnIndex7)) null else statement.getText(columnIndex7),
                            if (statement.isNull(columnIndex8)) null else statement.getLong(columnIndex8),

                        ))
                    }
                } finally {
                    statement.close()
                }
                items
            }

            9 -> (data as Sequence<*>).iterator()

            // Returns the argument unchanged.
            10 -> data


            // True only for null.
            11 -> data == null

            12 -> {
                // The list needs at least seven elements: indices 0, 1 and 2 are YearMonth, 3 is
                // DayOfWeek, 4 is OutDateStyle, and 5 and 6 are the Ints for VisibleItemState.
                // Index 3 is passed before index 2, so the list order differs from the argument
                // order.
                data as List<*>
                CalendarState((data as List<*>)[0] as java.time.YearMonth,
                    (data as List<*>)[1] as java.time.YearMonth,
                    (data as List<*>)[3] as java.time.DayOfWeek,
                    (data as List<*>)[2] as java.time.YearMonth,
                    (data as List<*>)[4] as OutDateStyle,
                    VisibleItemState(
                        (data as List<*>)[5] as Int,
                        (data as List<*>)[6] as Int
                    )
                )
            }

            13 -> {
                // Each call creates a new WebView that fills its parent, uses PageWebViewClient,
                // and has these storage and access settings applied before it is returned. No page
                // is loaded here.
                WebView((data as Context)).apply {
                    layoutParams = ViewGroup.LayoutParams(
                        ViewGroup.LayoutParams.MATCH_PARENT,
                        ViewGroup.LayoutParams.MATCH_PARENT)
                    webViewClient = PageWebViewClient()
                    with(settings) {
                        javaScriptEnabled = true

                        allowContentAccess = true
                        allowFileAccess = true
                        databaseEnabled = true
                        domStorageEnabled = true
                    }

                }
            }

            14 -> {
                val activity = data as FragmentActivity
                // requireNotNull throws IllegalArgumentException when no PremiumLauncher instance
                // is set. The catch prints the message, and the case returns Unit either way.
                println("================= OpenPremiumCallback")
                try {
                    requireNotNull(PremiumLauncher.instance).show(activity, "ViewApp")
                } catch (e: Exception) {
                    println("================= OpenPremiumCallback exc " + e.localizedMessage)
                }
                Unit
            }

            // Returns Unit and does nothing, like cases 22, 23 and 27.
            15 -> {}

            16 -> androidx.navigation.compose.a_2((data as CreationExtras).createSavedStateHandle())


            // Both fades last 700 milliseconds, so the enter and exit transitions match.
            17 -> fadeIn(tween(700))

            18 -> fadeOut(tween(700))

            19 -> (data as NavBackStackEntry).Q

            // Advances the statement by one row and returns whether a row is available.
            20 -> (data as SQLiteStatement).step()

            21 -> {
                val statement = data as SQLiteStatement
                // Collects column 0 of every row. toInt keeps only the low 32 bits, and repeated
                // values collapse, so rows 3, 3 and 5 give the set {3, 5}.
                buildSet { while (statement.step()) add(statement.getLong(0).toInt()) }
            }

            22 -> {}

            23 -> {}

            24 -> {
                val activity = data as FragmentActivity
                // The duration travels in ISO-8601 form, for example 30 seconds becomes "PT30S".
                val bundle = bundleOf(Pair("duration",
                        AdvertHelper.requireAdConfig().rewardedAd.duration.toIsoString()))
                // A dialog found under the tag is shown again without the new bundle. Otherwise a
                // new one is created through its no-argument constructor and gets the bundle
                // before being shown under the same tag.
                val manager = activity.supportFragmentManager
                // reuse a dialog that is already shown, else create one
                val dialog: BaseDialog? = manager.findFragmentByTag("RewardedAdDialog") as RewardedDialog?
                if (dialog != null) dialog.show(manager, activity, "RewardedAdDialog")
                else RewardedDialog::class.java.getDeclaredConstructor().newInstance().apply {
                    arguments = bundle
                    show(manager, activity, "RewardedAdDialog")
                }
                Unit
            }

            25 -> {
                // For example, an adapter named x that is ready with 150 ms latency gives
                // "(x=OK(150ms))". An adapter that is not ready gives "(x=NOT_READY(" plus its
                // description and "))".
                val builder = StringBuilder(); builder.append("(")
                builder.append((data as Pair<*, *>).first as String).append("=")
                if ((data.second as AdapterStatus).initializationState == AdapterStatus.State.READY) builder.append("OK(" +
                        (data.second as AdapterStatus).latency.toDuration(DurationUnit.MILLISECONDS) + ")")
                else builder.append("NOT_READY(" + (data.second as AdapterStatus).description + ")")
                builder.append(")")
                builder.toString()
            }

            // A null result counts as not failed, so only a non-null failed Result gives true.
            26 -> (data as Result<*>?)?.isFailure == true

            27 -> {}
            
            // Writes a LineStyle element with color and width child elements through textElement.
            // endTag must name the same element as startTag.
            28 -> {
                (data as XmlSerializer).run{
                    attribute("id", "red")
                    startTag("", "LineStyle")
                    textElement("color", "C81400FF")
                    textElement("width", "8")
                    endTag("", "LineStyle")
                }
                Unit
            }

            else -> "(" + (data as Pair<*, *>).first + "=" + data.second + ")"
        }
    }
}
